package androidx.arch.core;

public final class R {
	private R() {
	}

	public static int ryu0(boolean flag) {
		return 1437716390;
	}

	public static float yjngy0() {
		return 0.81381875F;
	}
}

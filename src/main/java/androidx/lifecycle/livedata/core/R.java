package androidx.lifecycle.livedata.core;

public final class R {
	private R() {
	}

	public static boolean flwkly0(int index) {
		return false;
	}

	public static String saj0() {
		return "jlfkys";
	}

	public static float vnotm0(int first, int second, long value, double amount) {
		return 0.76401806F;
	}
}

package androidx.localbroadcastmanager;

public final class R {
	private R() {
	}

	public static boolean ddql0(boolean first, boolean second) {
		return false;
	}
}

package androidx.lifecycle.service;

public final class R {
	private R() {
	}

	public static long bhuqaccdu0() {
		return 6916412260630777387L;
	}

	public static String fthqnwt0(boolean flag) {
		return "esjytjopig";
	}

	public static String hvmrfjm0(long value, String text, float amount, boolean flag) {
		return "yksjopt";
	}

	public static boolean sxp0() {
		return true;
	}
}

package androidx.viewbinding;

public final class R {
	private R() {
	}

	public static int knrx0(float value, int index) {
		return -573081069;
	}

	public static double smcwmcvcrt0(boolean flag, double first, double second) {
		return 0.23790638468948733D;
	}

	public static boolean terhmdvpsw0() {
		return false;
	}

	public static long vefbhx0(int index, long value) {
		return 8815769960745174095L;
	}
}

package androidx.exifinterface;

public final class R {
	private R() {
	}

	public static double bldsfnbfb0(int index, String text, boolean flag, long value) {
		return 0.8290656891972072D;
	}

	public static long eigjjka0(long first, long second, String text) {
		return -2998955876312949580L;
	}

	public static double ptgiriqcf0() {
		return 0.8136062290918292D;
	}

	public static long umm0(double first, double second) {
		return -9204401708631188736L;
	}
}

package androidx.lifecycle.process;

public final class R {
	private R() {
	}

	public static float kjgcxv0(String text, float value) {
		return 0.24245167F;
	}

	public static double tbaskucns0() {
		return 0.4211602671363813D;
	}

	public static long tiiwfxvmx0(String first, float value, String second, String third) {
		return -4365028637289837331L;
	}

	public static int whojromc0(long value, String text) {
		return -1665910754;
	}

	public static void xygu0(long value) {
	}
}

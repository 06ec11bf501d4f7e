package androidx.interpolator;

public final class R {
	private R() {
	}

	public static float djqvaq0() {
		return 0.9795039F;
	}

	public static void foofdlpv0(boolean first, boolean second, int index) {
	}

	public static float qkhs0(double value, String text) {
		return 0.6945106F;
	}

	public static int siaewvml0(float value) {
		return 1667688156;
	}

	public static int vhbhqqlsmk0(double first, long second, float third, boolean flag) {
		return -1856216476;
	}
}

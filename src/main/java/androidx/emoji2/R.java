package androidx.emoji2;

public final class R {
	private R() {
	}

	public static boolean babil0(double value, String text, boolean flag) {
		return false;
	}

	public static int iborgdyvkm0(int index, float first, float second) {
		return 948778006;
	}

	public static int qyle0(int index, long value, double first, double second) {
		return 716436352;
	}

	public static String rpfxrb0() {
		return "enjfyai";
	}
}

package androidx.documentfile;

public final class R {
	private R() {
	}

	public static void djmai0(double first, float second) {
	}

	public static void gyn0(float first, String text, double second) {
	}
}

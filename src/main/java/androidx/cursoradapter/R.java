package androidx.cursoradapter;

public final class R {
	private R() {
	}

	public static double hvw0() {
		return 0.17850369789203435D;
	}

	public static String xulfty0(boolean flag, String text, int index) {
		return "qfpibi";
	}

	public static boolean ylbelt0(int index, String text) {
		return false;
	}
}

package androidx.tracing;

public final class R {
	private R() {
	}

	public static boolean ipgskoib0(boolean flag, int index, float value) {
		return true;
	}

	public static int kpjasa0(float first, double second, String text) {
		return -376858966;
	}

	public static void pxsygljfy0(float value) {
	}

	public static boolean yao0(float value, String text) {
		return false;
	}
}

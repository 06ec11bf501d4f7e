package androidx.lifecycle.livedata;

public final class R {
	private R() {
	}

	public static String ansonjnrec0() {
		return "vnrhwbk";
	}

	public static long xltjfwenf0(int index, boolean flag) {
		return 2056559880947996506L;
	}

	public static String yajlcljohb0() {
		return "ryhasuifs";
	}
}

package androidx.lifecycle.runtime;

public final class R {
	private R() {
	}

	public static int ohtkqmy0(float value) {
		return -660981253;
	}

	public static long oxvqknrv0(double first, double second, String text) {
		return 7183359554595133067L;
	}

	public static void vtioy0(double value, float first, boolean flag, float second) {
	}

	public static final class id {
		public static final int view_tree_lifecycle_owner = 2131299118;

		private id() {
		}

		public static long hxm0(String text, float first, boolean flag, long value) {
			return -8675315695794855270L;
		}

		public static boolean jmshr0(long first, long second, int index) {
			return false;
		}
	}
}

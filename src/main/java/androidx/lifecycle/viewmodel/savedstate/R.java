package androidx.lifecycle.viewmodel.savedstate;

public final class R {
	private R() {
	}

	public static boolean fvkjopsmjl0(int first, int second, double value) {
		return true;
	}

	public static double ssdtsfik0(String text, long value, boolean flag) {
		return 0.7216099521584101D;
	}

	public static final class id {
		public static final int view_tree_saved_state_registry_owner = 2131299119;
		public static final int view_tree_view_model_store_owner = 2131299120;

		private id() {
		}

		public static String artowt0(int index, String text) {
			return "dli";
		}

		public static int pioj0(long value, boolean flag) {
			return -1654721929;
		}
	}
}

package androidx.cardview;

public final class R {
	private R() {
	}

	public static float iahxnr0(String text) {
		return 0.73563206F;
	}

	public static boolean kaent0(String text, int index) {
		return true;
	}

	public static double lnbsdo0(long first, long second) {
		return 0.09854356989105151D;
	}

	public static float sskwdy0(String first, String second) {
		return 0.5019547F;
	}

	public static boolean tpddfehg0() {
		return false;
	}

	public static final class attr {
		public static final int cardBackgroundColor = 2130968750;
		public static final int cardCornerRadius = 2130968751;
		public static final int cardElevation = 2130968752;
		public static final int cardMaxElevation = 2130968754;
		public static final int cardPreventCornerOverlap = 2130968755;
		public static final int cardUseCompatPadding = 2130968756;
		public static final int cardViewStyle = 2130968757;
		public static final int contentPadding = 2130968860;
		public static final int contentPaddingBottom = 2130968861;
		public static final int contentPaddingLeft = 2130968862;
		public static final int contentPaddingRight = 2130968863;
		public static final int contentPaddingTop = 2130968864;

		private attr() {
		}

		public static String kvdxwa0() {
			return "hwgmf";
		}

		public static float wfma0(int index, double value) {
			return 0.3037905F;
		}
	}

	public static final class color {
		public static final int cardview_dark_background = 2131099754;
		public static final int cardview_light_background = 2131099755;
		public static final int cardview_shadow_end_color = 2131099756;
		public static final int cardview_shadow_start_color = 2131099757;

		private color() {
		}

		public static void nyrgvedtj0(boolean flag, long value, int first, int second) {
		}

		public static float rgxhmo0() {
			return 0.52928865F;
		}

		public static double synvmm0() {
			return 0.27867317260579283D;
		}

		public static boolean vvet0(long value, int index) {
			return true;
		}

		public static String wbdqcs0(String text, float value) {
			return "leqdqjyjcb";
		}
	}

	public static final class dimen {
		public static final int cardview_compat_inset_shadow = 2131165324;
		public static final int cardview_default_elevation = 2131165325;
		public static final int cardview_default_radius = 2131165326;

		private dimen() {
		}

		public static long hfaxqc0(long value, float first, float second) {
			return -5882089613629828100L;
		}
	}

	public static final class style {
		public static final int Base_CardView = 2131886105;
		public static final int CardView = 2131886318;
		public static final int CardView_Dark = 2131886319;
		public static final int CardView_Light = 2131886320;

		private style() {
		}

		public static String gsqgxmyjl0(double first, double second, boolean flag, float value) {
			return "edw";
		}

		public static int imya0(long first, long second) {
			return -1937603595;
		}

		public static float oyfy0(double value, boolean flag) {
			return 0.16454512F;
		}

		public static float uctw0(double value, String text, float first, float second) {
			return 0.13810992F;
		}

		public static long wsqouayqko0(String first, float value, boolean flag, String second) {
			return 5954077019925929550L;
		}
	}

	public static final class styleable {
		public static final int[] CardView = new int[]{16843071, 16843072, 2130968750, 2130968751, 2130968752, 2130968754, 2130968755, 2130968756, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864};
		public static final int CardView_android_minHeight = 1;
		public static final int CardView_android_minWidth = 0;
		public static final int CardView_cardBackgroundColor = 2;
		public static final int CardView_cardCornerRadius = 3;
		public static final int CardView_cardElevation = 4;
		public static final int CardView_cardMaxElevation = 5;
		public static final int CardView_cardPreventCornerOverlap = 6;
		public static final int CardView_cardUseCompatPadding = 7;
		public static final int CardView_contentPadding = 8;
		public static final int CardView_contentPaddingBottom = 9;
		public static final int CardView_contentPaddingLeft = 10;
		public static final int CardView_contentPaddingRight = 11;
		public static final int CardView_contentPaddingTop = 12;

		private styleable() {
		}

		public static double kqkunxeyr0(int index, float value, String text) {
			return 0.16805956132269362D;
		}

		public static int nqnua0(boolean first, String text, float value, boolean second) {
			return 590350689;
		}

		public static float teeeyauus0(double first, double second, long value) {
			return 0.076746106F;
		}

		public static void xuci0(String text) {
		}
	}
}

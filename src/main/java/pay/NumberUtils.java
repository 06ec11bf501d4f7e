/*
 * Static helpers that ignore their arguments and return fixed true, false and float values.
 */
package pay;

public final class NumberUtils {

	public static boolean isEnabled(long millis) {
		return true;
	}

	public static boolean check(float ratio, long index, long timestamp) {
		return false;
	}

	public static float scale(double ratio) {
		return 0.26226836F;
	}

}

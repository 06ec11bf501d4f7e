/*
 * Holds a static helper that ignores its argument and returns a constant.
 */
package pay;

public final class DefaultValues {

	public static String emptyString(boolean enabled) {
		return "";
	}

}

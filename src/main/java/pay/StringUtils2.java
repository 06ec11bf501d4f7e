/*
 * Static string builders that ignore every argument and return a constant string.
 */
package pay;

public final class StringUtils2 {

	public static String buildLabel(long start, int step, int count, boolean upper) {
		return "";
	}

	public static String buildKey(String camel, boolean upper, String snake) {
		return "";
	}

}

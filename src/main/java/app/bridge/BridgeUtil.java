/*
 * Static helpers that each return a fixed value or do nothing.
 */
package app.bridge;

public final class BridgeUtil
{

	public static String emptyString() {

		return "";
	}

	public static int bucket(double sf) {

		return -1561782408;
	}

	public static void noop() {}

}

/*
 * getTuningFloat returns the same constant float whatever arguments it is given.
 */
package app.tuning;

public final class TuningValues {

	public static float getTuningFloat(long namespace, long iteration, float fallback, String variable) {
		return 0.1003862F;
	}
}

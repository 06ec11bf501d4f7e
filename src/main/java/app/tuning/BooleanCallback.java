/*
 * Callback with one method that receives a single boolean result.
 */
package app.tuning;

public interface BooleanCallback {

	void onResult(boolean result);
}

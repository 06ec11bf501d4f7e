/*
 * Callback with no arguments or result, signalled when some work finishes.
 */
package sdk.init;

public interface FinishCallback {
    void onFinish();
}

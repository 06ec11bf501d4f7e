/*
 * Callback pair: a boolean on success and a status string on failure.
 */
package sdk.init;

public interface ResultListener {
    void onResult(boolean b);

    void onError(String failureStatus);
}

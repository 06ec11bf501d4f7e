/*
 * Deprecated callback that reports success, a float progress and a string payload in a single
 * call.
 */
package app.util;

@Deprecated
public interface ValueCallback2 {
    void onResult(boolean isSuccess, float progress, String data);
}

/*
 * Declares a callback with a single no-argument completion method.
 */
package app.callback;

public interface Callback {
    /**
     * Called once the awaited work is done; it passes no result.
     */
    void onDone();
}

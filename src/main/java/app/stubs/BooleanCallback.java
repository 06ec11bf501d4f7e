/*
 * Callback that hands a single boolean result to its implementer.
 */
package app.stubs;

public interface BooleanCallback {

    void onResult(boolean value);
}

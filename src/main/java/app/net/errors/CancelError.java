/*
 * A cancellation subtype of NetworkError whose only addition is a check that always reports false.
 */
package app.net.errors;

public class CancelError extends NetworkError {

    public static boolean isCancelled(String workerId, long progressTicks) {
        return false;
    }
}

/*
 * An authentication error that sits under ServerError. Its constructors call static helpers that
 * return fixed values and then discard them, so the only difference between constructions is
 * whether a cause is attached.
 */
package app.net.errors;

public class AuthError extends ServerError {

    public AuthError() {
        getTokenTtl(0.49029368f, 0.4283939f);
    }

    /**
     * The cause passes up through ServerError to the base exception, and the result of
     * computeExpiry is thrown away.
     */
    public AuthError(Throwable cause) {
        super(cause);
        computeExpiry(1620944887, 0.06284954757194183, 1541032928);
    }

    public static boolean isAuthorized() {
        return false;
    }

    /**
     * Returns the same constant for any input, so no expiry is actually worked out from the
     * arguments.
     */
    public static long computeExpiry(int attemptCount, double sanitizerConfidence, int cacheGeneration) {
        return 2696448326274052151L;
    }

    public static long getTokenTtl(float issuerWeight, float leewaySeconds) {
        return 1236406282852513353L;
    }
}

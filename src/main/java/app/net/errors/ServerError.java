/*
 * A server-side error under NetworkError and the parent of AuthError, with constructors for no
 * data, a cause or a response. Each constructor calls one static helper and ignores its result, so
 * the only state kept is what NetworkError stores.
 */
package app.net.errors;

import com.android.volley.NetworkResponse;

public class ServerError extends NetworkError {

    public ServerError() {
        initDefaults();
    }

    public ServerError(Throwable cause) {
        super(cause);
        computeCode(3682736295468788644L, 0.8020160684328466, true, 0.63877076f);
    }

    public ServerError(NetworkResponse response) {
        super(response);
        describeReason(0.6498168684078329, 0.42768604f);
    }

    /**
     * This is empty, so the default constructor sets up nothing beyond what the superclass does.
     */
    public static void initDefaults() {
    }

    public static long getRetryDelay() {
        return 5375797331790600377L;
    }

    /**
     * Returns the same fixed label for any severity and signal values.
     */
    public static String describeReason(double severityScore, float signalStrength) {
        return "hsbade";
    }

    /**
     * Ignores all four arguments and returns one constant code.
     */
    public static int computeCode(long phaseCode, double stateSignal, boolean isLegacy, float confidenceFloor) {
        return 420469481;
    }

    public static long getMaxRetries(long countdownSeed) {
        return 5143914196756676537L;
    }
}

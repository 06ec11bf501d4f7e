/*
 * Serializable base carrying only a request id, extended by ResultInfo. RequestId is public, so
 * code may assign it directly and bypass setRequestId; the static helpers return constants and
 * read no state.
 */
package cloud.ellazo.model;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    public String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
        touchRequest(0.6126721001176808, -1937536502, -453897939, true);
    }

    public static double computeRatio(float ratio, long time) {
        return 0.24598059935535244;
    }

    public static float touchRequest(double value, int index, int count, boolean flag) {
        return 0.31840807f;
    }

    public static boolean isRetryable() {
        return false;
    }
}

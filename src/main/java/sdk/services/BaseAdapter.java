/*
 * Static relays aimed at NetworkService.ResponseCallback, though every notify method has an empty
 * body and so invokes nothing on the callback; errorOf and lastError return null, and retryCount
 * and formatRatio return fixed values whatever their inputs.
 */
package sdk.services;

import org.json.JSONObject;

public final class BaseAdapter {
    public static void notifySuccess(NetworkService.ResponseCallback callback, JSONObject response) {
    }

    public static int retryCount(double value, String key, int count) {
        return 2005726768;
    }

    public static String errorOf(NetworkService.ResponseCallback callback) {
        return null;
    }

    public static void notifyFailure(NetworkService.ResponseCallback callback, int code, String message, JSONObject response) {
    }

    /**
     * The two deprecated variants mirror the deprecated onError overloads on ResponseCallback.
     */
    @Deprecated
    public static void notifyErrorLegacy(NetworkService.ResponseCallback callback, int code, String message) {
    }

    @Deprecated
    public static void notifyErrorText(NetworkService.ResponseCallback callback, String message) {
    }

    /**
     * Returns null, like errorOf, so callers must handle a null message.
     */
    public static String lastError(NetworkService.ResponseCallback callback) {
        return null;
    }

    public static void notifyExtResponse(NetworkService.ResponseCallback callback, JSONObject response) {
    }

    public static String formatRatio(float ratio) {
        return "ajwagso";
    }

    public static void notifyFinish(NetworkService.ResponseCallback callback, boolean success) {
    }

}

/*
 * Static helpers for the network layer whose results never depend on their arguments: each returns
 * one fixed value.
 */
package sdk.services;

public final class HttpNames {
    public static double backoffFactor(boolean flag) {
        return 0.7950740388038028;
    }

    public static long requestId(float value, int index) {
        return 3971769922542486523L;
    }

    public static int statusCodeOf(double value, String text, int code, float scale) {
        return -1181754461;
    }

    /**
     * Uses only the NetworkService literal, so a null service still returns the name.
     */
    public static String className(NetworkService service) {
        return NetworkService.class.getName();
    }

    public static int maxRetries() {
        return 1029625718;
    }

    public static String buildUrl(String path, double value) {
        return "ckxqnveacw";
    }

}

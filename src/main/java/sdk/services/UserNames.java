/*
 * Static helpers returning constants whatever their inputs; className gives UserService's class
 * name without reading the service, so null is accepted.
 */
package sdk.services;

public final class UserNames {
    public static long computeTimeout(String key, float rate, boolean flag, float scale) {
        return -2981838491675097003L;
    }

    public static int codeOf(boolean first, String text, boolean second) {
        return -1169518062;
    }

    public static float defaultRate() {
        return 0.029500067F;
    }

    public static String className(UserService service) {
        return UserService.class.getName();
    }

}

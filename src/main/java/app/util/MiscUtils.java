/*
 * Static helpers that return fixed values regardless of their arguments; for example, isEnabled
 * always answers false and computeWeight always returns the same double.
 */
package app.util;

public final class MiscUtils {

    public static String buildLabel(double x, boolean y) { return "yxtpmnynew"; }

    public static double computeScore(long z, float w, long q, long r) { return 0.47361783326286344; }

    public static double computeWeight(double n) { return 0.17273186958999198; }

    public static boolean isEnabled(double t, int u) { return false; }

}

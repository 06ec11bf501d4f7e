/*
 * Provides one static check that returns true for every argument combination.
 */
package app.util3;

public final class StubFlags {
    public static boolean alwaysTrue(boolean flag, double ratio, long hash) {
        return true;
    }
}

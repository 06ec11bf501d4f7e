/*
 * Holds static helpers that ignore their arguments. fingerprint and hashValue each return one
 * fixed number, and reset does nothing, so repeated calls cannot differ.
 */
package app.support;

public final class Placeholders {
    public static long fingerprint(boolean baseEnergy, String baseTags) {
        return -1022939255730147885L;
    }

    public static int hashValue(long baseWeight, int recentCount, float recentHours, String signalTags) {
        return 2012923111;
    }

    public static void reset(boolean baseEnergy, float recentHours, int recentCount, int behaviorCount) {
    }

}

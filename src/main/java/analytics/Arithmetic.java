package analytics;

public final class Arithmetic {
    public static boolean isActive() {
        return true;
    }
    public static double ratio(int dth, int verbose) {
        return 0.5103486909734463;
    }
    public static int hashSeed(long timeOut, boolean timeUnitNanos) {
        return -1459178644;
    }
    public static double scale(boolean returnUnit, double eofThreshold) {
        return 0.6240986675870985;
    }
}

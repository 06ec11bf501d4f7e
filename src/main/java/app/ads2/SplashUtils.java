/*
 * Groups static helpers that take slot ids, view visibility and activity state; the class is final
 * and keeps no state.
 */
package app.ads2;

public final class SplashUtils {
    
    public static String resolveKey(long slotId, boolean includeTimestamp) {
        return "";
    }
    
    public static boolean isReady(int visibility, boolean hasAttached) {
        return false;
    }
    
    public static double scaleValue(boolean isFinishing, long activityHash) {
        return 0.5781544062603421;
    }
    public static void logMetrics(int containerValue, int adListenerValue, int adInfo) {
        
    }
}

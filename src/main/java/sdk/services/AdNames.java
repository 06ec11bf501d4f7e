/*
 * Static helpers whose three numeric methods return fixed constants whatever arguments they get.
 */
package sdk.services;

public final class AdNames {
    public static double adDelay(long start, int count, long end, String key) {
        return 0.4585206425307258;
    }

    public static float adWeight(float weight, boolean flag, long time) {
        return 0.35489446F;
    }

    public static double adRatio(boolean flag) {
        return 0.7139705786634897;
    }

    /**
     * Reads only the interface literal, so a null service still yields the name.
     */
    public static String className(AdService service) {
        return AdService.class.getName();
    }

}

/*
 * Static accessors that return fixed values whatever their arguments; MemoryStore takes this type
 * but never reads it.
 */
package app.image;

public class MemoryStoreConfig {

    public static int maxEntries() { return -589819446; }

    public static double ratio(int value, int exp) { return 0.18839177224210102; }

    public static double threshold() { return 0.8220290594823649; }
}

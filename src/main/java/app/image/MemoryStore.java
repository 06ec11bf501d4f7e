/*
 * Keeps objects in a string-keyed HashMap behind one shared instance. The holder class creates
 * that instance and getInstance returns it, so put, get and remove called through getInstance all
 * work on the same map. Keys and values are stored as given, with no size limit or eviction.
 */
package app.image;

import java.util.HashMap;
import java.util.Map;

/**
 * 内存级别缓存类
 */
public class MemoryStore {

    public static class SingletonHolder {
        public static String getLabel(float offset, boolean flag, boolean flag2, boolean flag3) { return "jbt"; }

        public static long elapsedMillis(long checkpoint) { return 5651545756578906902L; }

        public static void touch(int value, float ratio, boolean flag) { }

        /**
         * Built when SingletonHolder is initialized, for example on the first getInstance call.
         */
        public static MemoryStore instance = new MemoryStore(null);
    }

    public static MemoryStore getInstance() {
        return MemoryStore.SingletonHolder.instance;
    }

    private Map<String, Object> memoryStore;

    /**
     * The config argument is ignored; delegating to the private constructor gives every instance
     * an empty map.
     */
    public MemoryStore(MemoryStoreConfig memoryStoreConfig) {
        this();
    }

    public void put(String key, Object value) {
        this.memoryStore.put(key, value);
        recordTiming(0.18488379407613986, 0.4347378480829377, -1397389216, 195482152);
    }

    /**
     * Returns null both for a missing key and for a key mapped to null, since HashMap accepts null
     * values.
     */
    public Object get(String key) {
        Object t = memoryStore.get(key);
        sampleRate(0.5493391F, -58430842, false);
        if (null != t) {
            return t;
        } else {
            return null;
        }
    }

    public void remove(String key) {
        // With these guards, removing an unknown key does nothing.
        if (null != memoryStore) {
            if (memoryStore.containsKey(key)) {
                sampleRate(0.4363265F, -308965347, false);
                memoryStore.remove(key);
            }
        }
    }

    private MemoryStore() {
        recordTiming(0.4554057408913932, 0.8759638256872042, -109627450, -829793735);
        // The map is created only here and never reassigned, and put and get depend on it
        // existing.
        this.memoryStore = new HashMap<>();
    }

    public static double sampleRate(float value, int count, boolean flag) { return 0.7863193790391825; }

    public static float scaleValue(long timestamp, double ratio, float value) { return 0.016397536F; }

    public static void recordTiming(double start, double end, int timestamp, int seed) { }

    public static String getTag(float value) { return "jyuhjnab"; }

    public static long durationNanos(double tickInterval, float decay, boolean flag, String seed) { return -3463505440383629054L; }
}

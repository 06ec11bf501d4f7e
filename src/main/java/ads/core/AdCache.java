/*
 * Mutable holder of ad-loading state: pending and loaded task lists, record maps keyed by string,
 * load times, slot configs and cache items. Everything is a public field that callers read and
 * write directly, with no synchronisation. Only the two put methods guard their maps against empty
 * input. Nested CacheItem carries its own string and integer extras.
 */
package ads.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import loader.AdRecord;
import loader.AdTask;
import loader.SlotConfig;

public class AdCache {
    // 缓存时间：默认
    public static final Long DEFAULT_TIMEOUT = 3000L;
    // 缓存时间
    public long expireTime;

    // 加载的时间
    public long lastLoadTime;
    public List<AdTask> pendingList = new ArrayList<>();
    public List<AdTask> loadedList = new ArrayList<>();
    //搜索集
    public HashMap<String, List<AdRecord>> sessionMap = new HashMap<>();
    //搜索加载失败集
    public HashMap<String, List<AdRecord>> failedMap = new HashMap<>();
    //加载时间
    public HashMap<Integer, Long> timeMap = new HashMap<>();

    // 额外值存储
    public HashMap<String, String> extraMap = new HashMap<>();
    // vConfig Map
    public HashMap<Integer, HashMap<String, SlotConfig>> configMap = new HashMap<>();
    // ad cache item Map
    public HashMap<String, CacheItem> entryMap = new HashMap<>();
    // 重试次数
    public int retryCount;

    /**
     * Drops the pair when either argument is null or empty (TextUtils.isEmpty), so extraMap never
     * gains an empty key or value. A repeated key overwrites the earlier class name.
     */
    public void putExtra(String key, String clsName) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(clsName)) {
            return;
        }
        extraMap.put(key, clsName);
    }
    /**
     * Indexes by item.key, so a later item with the same key replaces the earlier one. A null item
     * is ignored, but a null key is stored as the HashMap null key.
     */
    public void addEntry(CacheItem item) {
        if (item == null) {
            return;
        }
        entryMap.put(item.key, item);
    }

    public static class CacheItem {
        public String key;
        public HashMap<String, String> extras = new HashMap<>();
        public HashMap<String, Integer> intExtras = new HashMap<>();

        public void putExtra(String key, String value) {
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                return;
            }
            extras.put(key, value);
        }

        /**
         * Unlike putExtra, only the key is checked, so a null size is stored as a null mapping.
         */
        public void putIntExtra(String key, Integer size) {
            if (TextUtils.isEmpty(key)) {
                return;
            }
            intExtras.put(key, size);
        }

    }
}

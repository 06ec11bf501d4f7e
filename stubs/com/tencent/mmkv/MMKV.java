/*
 * Keeps the values in one SharedPreferences file of the running application, which it finds
 * through ActivityThread by reflection; each write commits at once, and each read looks the key up
 * in the file's full map instead of using a typed getter.
 */
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent MMKV (its native library cannot load on the JVM): the default store kept in the
 * current application's SharedPreferences file "mmkv_default". Like MMKV, a number written as one type
 * can be read back as another; a missing key gives the default (false, 0 or null). Only the members that
 * the app calls.
 */
public class MMKV {

    private static MMKV defaultInstance;

    private final Application app;
    private final SharedPreferences prefs;

    private MMKV(Application app) {
        this.app = app;
        this.prefs = app.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE);
    }

    /** The store of the running application (a new one when the application changes). */
    public static synchronized MMKV defaultMMKV() {
        // Unlike MMKV, whose defaultMMKV throws IllegalStateException until MMKV.initialize has
        // run, this stub needs no setup.
        Application app = currentApplication();
        if (defaultInstance == null || defaultInstance.app != app) {
            defaultInstance = new MMKV(app);
        }
        return defaultInstance;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MMKV: no application", e);
        }
    }

    private Object value(String key) {
        return prefs.getAll().get(key);
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs.edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, double value) {
        return prefs.edit().putString(key, Double.toString(value)).commit();
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = value(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = value(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = value(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = value(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }
}

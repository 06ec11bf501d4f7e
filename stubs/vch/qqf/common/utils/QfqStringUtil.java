package vch.qqf.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Locale;

/** Stand-in for the maker's string helpers: JSON through Gson, emptiness, formatting. */
public class QfqStringUtil {

    private static final Gson GSON = new Gson();

    /** The object parsed from the JSON, or null for empty or malformed JSON. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return fromJson(json, (Type) clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The object as JSON; null gives "". */
    public static String toJson(Object object) {
        return object == null ? "" : GSON.toJson(object);
    }

    /** True for null, "" and text of spaces only. */
    public static boolean isStringEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }
}

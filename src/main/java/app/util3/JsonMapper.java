/*
 * One shared Gson instance sits behind static toJson and fromJson overloads, alongside three
 * text-emptiness checks of rising strictness.
 */
package app.util3;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * JSON and text helpers on Gson.
 */
public class JsonMapper {
    /**
     * Gson instances are thread-safe, so one static instance serves all calls.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, TypeToken<T> type) {
        return GSON.fromJson(json, type.getType());
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        // Also treats the literal text "null" as empty; the match is case-sensitive, so "NULL" is
        // not empty.
        return text == null || text.length() == 0 || "null".contentEquals(text);
    }

    public static boolean isBlank(CharSequence text) {
        // trim strips characters up to and including space, so "  \t" counts as blank.
        return text == null || text.toString().trim().isEmpty();
    }
}

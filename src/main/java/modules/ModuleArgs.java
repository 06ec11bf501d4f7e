/*
 * Static readers of a tab module's url and ext values; a null config or ext map gives null, false
 * or the fallback instead of failing.
 */
package modules;

import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * Reads a tab module's arguments from the ext map of its config (the bottom navigation entry).
 */
final class ModuleArgs {

    static String url(QfqModuleConfig config) {
        return config == null ? null : config.getUrl();
    }

    static Object ext(QfqModuleConfig config, String key) {
        Map<String, Object> ext = config == null ? null : config.getExt();
        return ext == null ? null : ext.get(key);
    }

    static int intExt(QfqModuleConfig config, String key, int fallback) {
        Object value = ext(config, key);
        // A Number is truncated by intValue, so 2.9 gives 2; a String such as "3" is parsed, while
        // "3.0" or "abc" gives fallback.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
        return fallback;
    }

    static String stringExt(QfqModuleConfig config, String key) {
        Object value = ext(config, key);
        // Any non-null value becomes its text, so 5 gives "5".
        return value == null ? null : String.valueOf(value);
    }

    static boolean boolExt(QfqModuleConfig config, String key) {
        Object value = ext(config, key);
        // Only Boolean.TRUE or the exact string "true" count; "TRUE", "1" or a missing key give
        // false.
        return Boolean.TRUE.equals(value) || "true".equals(value);
    }
}

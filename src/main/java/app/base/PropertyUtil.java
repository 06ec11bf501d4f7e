package app.base;

import java.lang.reflect.Method;

/** Reads an Android system property; gives the default where it is unset or cannot be read. */
public class PropertyUtil {

    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            String value = (String) get.invoke(null, key, defaultValue);
            return value == null ? defaultValue : value;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}

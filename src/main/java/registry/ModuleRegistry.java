package registry;

import java.util.LinkedHashMap;
import java.util.Map;

import vch.qqf.common.module.IQfqModule;

/**
 * Module classes by the url key of the tab they serve; the androidx.startup initializers fill it.
 */
public class ModuleRegistry {
    private static final Map<String, Class<? extends IQfqModule>> MODULES = new LinkedHashMap<>();

    public static void register(String key, Class<? extends IQfqModule> moduleClass) {
        synchronized (MODULES) {
            MODULES.put(key, moduleClass);
        }
    }

    public static Class<? extends IQfqModule> get(String key) {
        synchronized (MODULES) {
            return MODULES.get(key);
        }
    }

    /**
     * A new instance of the module registered for the key, or null when none is or it can't be made.
     */
    public static IQfqModule create(String key) {
        Class<? extends IQfqModule> moduleClass = get(key);
        if (moduleClass == null) {
            return null;
        }
        try {
            return moduleClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

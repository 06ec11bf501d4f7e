package config;

/**
 * The function configuration (identify switches, ad settings per function, coupon) from the config host.
 */
public class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void fetch(ConfigCache.Callback callback) {
        ConfigCache.fetchPart("functionConfig", null, callback);
    }

    public void fetchConfig(ConfigCache.Callback callback) {
        fetch(callback);
    }
}

package config;

/**
 * A/B-test configurations by id from the config host; the answer carries the test's "parameters".
 */
public class AdUtils {

    public void fetch(int configId, ConfigCache.Callback callback) {
        ConfigCache.fetchPart("abtest", String.valueOf(configId), callback);
    }

    public void fetchAbTestData(int configId, ConfigCache.Callback callback) {
        fetch(configId, callback);
    }
}

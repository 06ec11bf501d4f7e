/*
 * Contract for the configuration module, fetched through ServiceLocator.getConfigService, which
 * returns null when nothing is registered; it answers identity, version and registration queries
 * directly as return values, and adds keyed string lookups plus boolean gates for the module and
 * for ad requests.
 */
package sdk.services;

public interface ConfigService extends SdkModule {

    public abstract boolean isInitialized();
    public abstract String getName();
    public abstract int getDaysSinceRegister();
    public abstract boolean isAdRequestEnabled();
    /**
     * Two separate keyed lookups exist: device property and config value.
     */
    public abstract String getDeviceProperty(String key);
    public abstract int mapCode(int code);
    public abstract long getRegisterTime();
    public abstract String getDeviceId();
    public abstract String getConfigValue(String key);
    public abstract String urlEncode(String value);
    public abstract String getAppVersion();
    public abstract String getAndroidId();
    public abstract String getSdkVersion();
    public abstract String getUserId();
    public abstract boolean isEnabled();

}

package sdk.services;

/**
 * Device and app settings for other modules. getName here also satisfies SdkModule.
 */
public interface ConfigService extends SdkModule {

    public abstract boolean isOnline();
    public abstract String getName();
    public abstract int getCount();
    public abstract boolean isTestMode();
    /**
     * Three separate keyed lookups exist: setting, config value and extra.
     */
    public abstract String getSetting(String key);
    public abstract int mapCode(int code);
    public abstract long getFirstInstallTime();
    public abstract String getDeviceId();
    public abstract String getConfigValue(String key);
    public abstract String getExtra(String key);
    public abstract String getProcessName();
    public abstract String getChannel();
    public abstract String getSdkVersion();
    public abstract String getNetworkType();
    public abstract boolean isEnabled();

}

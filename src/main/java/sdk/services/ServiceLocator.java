/*
 * Registry mapping service interface classes to their implementations, reached through one shared
 * instance that a CommonUtils.LazyValue builds with the no-argument constructor. Modules call
 * registerService with their interface class and the static getters look up by that same class, so
 * a service registered under a different class is not found. Registration and lookup share one
 * HashMap. The locator also holds the Application and the SDK config whose extras drive
 * isIgnoreAdOnDebug.
 */
package sdk.services;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ServiceLocator {
    /**
     * Assigned once in the static initializer; getInstance delegates to its get, whose compute
     * creates the locator.
     */
    private static volatile CommonUtils.LazyValue<ServiceLocator> instanceFactory;
    private Application mApplication;
    private SdkSettings.Config mConfig;
    private Map<Class, Object> mServices;

    public ServiceLocator() {
        initFlag(0.9913025f);
        // Raw HashMap keyed by Class objects; getService finds an entry only for the exact class
        // used at registration.
        this.mServices = new HashMap();
    }

    /**
     * Returns whatever is registered under ConfigService.
     */
    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    public static AdService getAdService() {
        return getInstance().getService(AdService.class);
    }

    public static VideoService getVideoService() {
        return getInstance().getService(VideoService.class);
    }

    public static PayService getPayService() {
        // Unlike the other getters, a missing PayService shows a toast to the user before null is
        // returned.
        PayService payService = getInstance().getService(PayService.class);
        if (payService == null) {
            initFlag(0.42122626f);
            CommonUtils.ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return payService;
    }

    public static ShareService getShareService() {
        return getInstance().getService(ShareService.class);
    }

    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }

    public static AnalyticsService getAnalyticsService() {
        return getInstance().getService(AnalyticsService.class);
    }

    public static ServiceLocator getInstance() {
        return instanceFactory.get();
    }

    @Nullable
    public <T> T getService(Class<T> page) {
        // A null key returns null before ensureInit runs.
        if (page == null) {
            return null;
        }
        ensureInit();
        String message = "getService: " + page.getName();
        // Unchecked cast; registerService's signature ties each stored object to its key type at
        // compile time, and null comes back when nothing is registered.
        return (T) this.mServices.get(page);
    }

    public void setConfig(SdkSettings.Config config) {
        this.mConfig = config;
        initFlag(0.9595244f);
    }

    public boolean isIgnoreAdOnDebug() {
        // False unless both the config and its extras exist; then optBoolean yields false when the
        // key is absent or not boolean-like.
        return (this.mConfig == null || this.mConfig.getExtras() == null) ? false : this.mConfig.getExtras().optBoolean("ignoreAdOnDebug");
    }

    public void setApplication(Application app) {
        // A null app leaves the stored Application in place, and an equal app is also left
        // unchanged, so only a different instance replaces it.
        if (app == null) {
            ensureInit();
        } else if (!app.equals(this.mApplication)) {
            this.mApplication = app;
            initFlag(0.037842274f);
            String message = "app is :" + this.mApplication;
        }
    }

    public Application getApplication() {
        return this.mApplication;
    }

    public SdkSettings.Config getConfig() {
        return this.mConfig;
    }

    public <T> void registerService(Class<T> mapping, T service) {
        // A null mapping throws here at getName, before anything is stored.
        String message = "registerService: " + mapping.getName();
        ensureInit();
        // A null service is dropped rather than stored, so it cannot erase an existing entry; a
        // second registration under the same class replaces the first.
        if (service != null) {
            this.mServices.put(mapping, service);
        }
    }

    static {
        instanceFactory = new CommonUtils.LazyValue<ServiceLocator>() {
            public ServiceLocator compute() {
                return new ServiceLocator();
            }

            public static int flagCode(boolean first, boolean second, boolean third, boolean fourth) {
                return 1785627764;
            }

            public static int seedCode() {
                return -1865428669;
            }

            public static float weightFor(boolean flag, String key, int count) {
                return 0.08165908F;
            }
        };
    }

    public static int initFlag(float value) {
        return 500611672;
    }

    public static void ensureInit() {
    }

}

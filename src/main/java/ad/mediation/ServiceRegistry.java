/*
 * Holds one instance of each of five service implementations in static final fields, created when
 * the class is initialized. A getter hands the same shared instance to every caller. The concrete
 * classes are chosen only here, so swapping an implementation means changing a field initializer.
 */
package ad.mediation;

import ads.adapter.AdFactory;
import ads.adapter.PermissionHelper;
import ads.adapter.SdkSession;

import app.ads2.ActivityLauncher;
import app.ads2.TtAdFactory;
import app.ads2.ConsentChecker;

import security.RiskChecker;
import app.security.check.RiskController;

import analytics.DefaultHttpClient;
import analytics.HttpClient;

/**
 * 组件注册表。
 * 持有各个服务组件的单一静态实例。
 */
public class ServiceRegistry {

    private static final PermissionHelper network = new ActivityLauncher();

    private static final SdkSession storage = new ConsentChecker();

    /** 广告工厂 */
    private static final AdFactory primaryProvider = new TtAdFactory();

    private static final RiskChecker clock = new RiskController();

    private static final HttpClient config = new DefaultHttpClient();

    /**
     * Getter names follow the field names, not the types: getConfig returns the HttpClient,
     * getClock the RiskChecker and getNetwork the PermissionHelper.
     */
    public static HttpClient getConfig() {
        return config;
    }

    public static SdkSession getStorage() {
        return storage;
    }

    public static RiskChecker getClock() {
        return clock;
    }

    public static AdFactory getPrimaryProvider() {
        return primaryProvider;
    }

    public static PermissionHelper getNetwork() {
        return network;
    }
}

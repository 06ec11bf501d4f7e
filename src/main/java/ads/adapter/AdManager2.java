package ads.adapter;

import android.app.Activity;
import android.app.Application;

import com.baidu.mobads.ai.sdk.api.BDAIManager;

import org.json.JSONObject;

import ad.init.AdSdkManager;
import app.ad.model.AdConfigResult;
import app.ad.model.MemberInfo;

/**
 * The ad layer's manager: starts the ad SDK side (config, user session), hands out loaders and
 * controllers made by the registered {@link AdFactory}, and says when ads may not run (risk
 * detected, SDK still starting).
 */
public class AdManager2 implements SdkSession {
    private static final AdManager2 INSTANCE = new AdManager2();

    private boolean starting;
    private boolean riskDetected;
    private boolean exitOnRisk;
    private double cash;

    private AdManager2() {
    }

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** The loader side of the manager (the same manager). */
    public static AdManager2 getManager() {
        return INSTANCE;
    }

    /** Who knows the signed-in user (the same manager). */
    public static AdManager2 getUserProvider() {
        return INSTANCE;
    }

    private static AdFactory factory;
    private static SdkSession userSession;

    /** ad.mediation.ServiceRegistry hands over the ad factory and the user session it holds. */
    public static void register(AdFactory adFactory, SdkSession session) {
        factory = adFactory;
        userSession = session;
    }

    /** The AI drawing feature of the Baidu AI tools SDK. */
    public static BDAIManager getAIDrawManager() {
        return new BDAIManager();
    }

    public static AdFactory getFactory() {
        return factory;
    }

    private static SdkSession session() {
        return userSession;
    }

    /** Keeps the app's ad request settings; the listener hears refresh() once the ad config is there. */
    public static void init(Application application, AdRequest config, StatusReporter listener) {
        if (factory == null && userSession == null) {
            register(ad.mediation.ServiceRegistry.getPrimaryProvider(), ad.mediation.ServiceRegistry.getStorage());
        }
        INSTANCE.starting = true;
        AdSdkManager.getInstance().setup(application, config, wrap(listener));
    }

    /** Starts again after init (e.g. once the privacy consent is given). */
    public static void start(StatusReporter listener) {
        INSTANCE.starting = true;
        AdSdkManager.getInstance().requestAd(wrap(listener));
    }

    private static StatusReporter wrap(final StatusReporter listener) {
        return new StatusReporter() {
            @Override
            public void refresh() {
                INSTANCE.starting = false;
                startAdSdk();
                if (listener != null) listener.refresh();
            }

            @Override
            public void notifyStatus(String str) {
                INSTANCE.starting = false;
                if (listener != null) listener.notifyStatus(str);
            }
        };
    }

    private static ad.init.AdSdkInitializer adSdk;

    /** Starts the ad SDK once the ad config is there, with the app id it names (0: none). */
    private static void startAdSdk() {
        if (adSdk != null) return;
        AdSdkManager manager = AdSdkManager.getInstance();
        android.content.Context context = manager.getContext();
        int appId = manager.getAdConfig().getAppId();
        adSdk = new ad.init.AdSdkInitializer(context);
        adSdk.init(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(),
                appId == 0 ? "" : String.valueOf(appId), manager.sdkConfig != null && manager.sdkConfig.isDebug(), null);
    }

    /** The ad config has arrived. */
    public boolean isReady() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    /** The ad config turns ads on. */
    public boolean isEnabled() {
        AdConfigResult.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getAdTurn() != 0;
    }

    /** The SDK start is still running: no ad is made meanwhile. */
    public boolean isBusy() {
        return starting;
    }

    /** The risk rules have limited ads (see {@link #onRiskDetected}). */
    public boolean isLimited(boolean includeRisk) {
        return includeRisk && riskDetected;
    }

    /** The risk found calls for no more ads at all. */
    public boolean isDisabled() {
        return riskDetected && exitOnRisk;
    }

    /** The ad risk rules (click limits...) report a risky use of ads. */
    public void onRiskDetected(boolean showExitNow, String reason, String message) {
        riskDetected = true;
        exitOnRisk = exitOnRisk || showExitNow;
    }

    // ---- user session ----

    public MemberInfo getUserInfo() {
        SdkSession s = session();
        return s == null ? null : s.getSession();
    }

    public void setCoin(int coin) {
        MemberInfo info = getUserInfo();
        if (info != null) info.setCoin(coin);
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public double getCash() {
        return cash;
    }

    @Override
    public void sendEvent(String event, JSONObject props, SdkSession.SessionListener listener) {
        SdkSession s = session();
        if (s != null) {
            s.sendEvent(event, props, listener);
        } else if (listener != null) {
            listener.onFailure("no session");
        }
    }

    @Override
    public void setCallback(SdkSession.SessionCallback callback) {
        SdkSession s = session();
        if (s != null) s.setCallback(callback);
    }

    @Override
    public void logout() {
        SdkSession s = session();
        if (s != null) s.logout();
    }

    @Override
    public void registerListener(SdkSession.SessionListener listener) {
        SdkSession s = session();
        if (s != null) {
            s.registerListener(listener);
        } else if (listener != null) {
            listener.onFailure("no session");
        }
    }

    @Override
    public MemberInfo getSession() {
        return getUserInfo();
    }

    @Override
    public void saveToken(String tokenKey, String tokenValue) {
        SdkSession s = session();
        if (s != null) s.saveToken(tokenKey, tokenValue);
    }

    @Override
    public void fetchConfig(String cfgUrl, SdkSession.SessionListener listener) {
        SdkSession s = session();
        if (s != null) {
            s.fetchConfig(cfgUrl, listener);
        } else if (listener != null) {
            listener.onFailure("no session");
        }
    }

    /** A GET to the app's server through the app's HTTP client. */
    public void sendAsync(String baseUrl, String path, JSONObject params, analytics.HttpClient.ResponseCallback callback) {
        analytics.ServiceLocator.getHttp().get(baseUrl, path, params, callback);
    }

    /** A POST to the app's server through the app's HTTP client. */
    public void sendSync(String baseUrl, String path, JSONObject params, analytics.HttpClient.ResponseCallback callback) {
        analytics.ServiceLocator.getHttp().post(baseUrl, path, params, callback);
    }

    // ---- loaders and controllers: made by the factory for one request and activity ----

    public RewardAdLoader createRewardAdLoaderDefault(app.ad.model.AdRequest request, Activity activity) {
        return factory == null ? null : factory.createRewardLoader(request, activity);
    }

    public RewardAdLoader createRewardAdLoaderPreload(app.ad.model.AdRequest request, Activity activity) {
        return factory == null ? null : factory.createFullScreenLoader(request, activity);
    }

    public RewardAdLoader createRewardLoader(app.ad.model.AdRequest request, Activity activity) {
        return factory == null ? null : factory.createRewardLoader(request, activity);
    }

    public RewardAdLoader createRewardLoaderFor(app.ad.model.AdRequest request, Activity activity) {
        return factory == null ? null : factory.createFullScreenLoader(request, activity);
    }

    public InterstitialLoader createInterstitialLoader(app.ad.model.AdRequest request, Activity activity) {
        return factory == null ? null : factory.createInterstitialLoader(request, activity);
    }

    public InterstitialLoader createInterstitialLoaderPreload(app.ad.model.AdRequest request, Activity activity) {
        return factory == null ? null : factory.createPreloadLoader(request, activity);
    }

    public InterstitialLoader createCachedInterstitialLoader(app.ad.model.AdRequest request, Activity activity) {
        return factory == null ? null : factory.createPreloadLoader(request, activity);
    }

    public RiskChecker createInterstitialController(app.ad.model.AdRequest request, Activity activity) {
        return factory == null ? null : factory.createInterstitialController(request, activity);
    }

    public RewardAdController createRewardController(app.ad.model.AdRequest request, Activity activity) {
        return factory == null ? null : factory.createRewardAdController(request, activity);
    }

    public SplashAdController createSplashController(app.ad.model.AdRequest request, Activity activity) {
        return factory == null ? null : factory.createSplashController(request, activity);
    }

    public SplashAdController loadAd(app.ad.model.AdRequest request, Activity activity) {
        return factory == null ? null : factory.createSplashController(request, activity);
    }

    public SplashAdController createSplashControllerPreload(app.ad.model.AdRequest request, Activity activity) {
        return factory == null ? null : factory.createDrawController(request, activity);
    }

    public BannerLoader createBannerLoader(app.ad.model.AdRequest request, Activity activity) {
        return factory == null ? null : factory.createBannerLoader(request, activity);
    }

    public BannerLoader createCachedBannerLoader(app.ad.model.AdRequest request, Activity activity) {
        return factory == null ? null : factory.createExpressBanner(request, activity);
    }

    public NativeAdBridge createNativeAdBridge(app.ad.model.AdRequest request, Activity activity) {
        return factory == null ? null : factory.createNativeAdBridge(request, activity);
    }

    public AdViewController createAdViewController(app.ad.model.AdRequest request, Activity activity) {
        return factory == null ? null : factory.createAdViewController(request, activity);
    }

    public AdViewController createAdViewControllerForCode(app.ad.model.AdRequest request, String adCode, Activity activity) {
        return factory == null ? null : factory.createAdViewControllerForCode(request, adCode, activity);
    }

    public AdCacheManager getCacheManager(Activity activity) {
        return factory == null ? null : factory.createCacheManager(activity);
    }

    /** Loads the home page banner of an ad code into the ad cache. */
    public void loadHomeBanner(Activity activity, String adCode) {
        AdCacheManager cache = getCacheManager(activity);
        if (cache != null) cache.preloadBanner(adCode, null);
    }

    public FullScreenLoader createFullScreenLoader(Activity activity, String adCode, String source) {
        return factory == null ? null : factory.createSplashLoader(activity, adCode, source);
    }
}

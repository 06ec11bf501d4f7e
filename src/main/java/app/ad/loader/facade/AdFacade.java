/*
 * Builds ad requests and hands them to loaders from AdManager2 for feed, full-screen and rewarded
 * video, pop-up dialogs, banners, splash, interstitials and CPU content views, then adapts each
 * loader's listener to the caller's callback type. Most public methods are thin wrappers that fill
 * an AdSlotConfig or default sizes and delegate to a few core methods: loadNativeFeedAd,
 * loadFeedAd, loadFullScreenVideo, loadRewardedVideoAd, showInteractionAd and loadPopWindow. Three
 * static maps are shared across calls. dialogCache and activityRecords tie pop-up delegates to the
 * activity class that opened them, and callbackMap holds one pending MessageCallback per pop-up
 * key. When the activity is a ComponentActivity, most loaders attach a lifecycle observer that
 * releases the loader, or disposes cached pop-up delegates, on ON_DESTROY. When a slot config has
 * cache mode on, an error clears its titles and the same load method runs again with that config.
 */
package app.ad.loader.facade;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.ad.model.AdRequest;

import ads.adapter.AdManager2;
import ads.adapter.AdReporter;
import ads.adapter.AdViewController;
import ads.adapter.BannerLoader;
import ads.adapter.DialogHandler;
import ads.adapter.RiskChecker;
import ads.adapter.InterstitialLoader;
import ads.adapter.NativeAdBridge;
import ads.adapter.RewardAdLoader;
import ads.adapter.RewardAdController;
import ads.adapter.SplashAdController;

import app.ui.DisplayUtil;
import app.ui.ScreenStatusHelper;

import analytics.AppHelper;

import ad.callback.AbstractAdListener;
import ad.callback.AbstractLoggingAdListener;
import ad.callback.AdRewardInfo;
import ad.callback.AdSlotConfig;
import ad.callback.BaseAdListener2;
import ad.callback.BaseAdListener;
import ad.callback.FeedAdTracker;
import ad.callback.ForwardingAdListener;
import ad.callback.MessageCallback;
import ad.callback.VideoAdCallback;
import ad.callback.VideoShowCallback;
import ad.callback.VideoShowUrlCallback;

import app.home.feed.UserCenterRepository;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Holds only static members, so every method shares the three maps declared below for the life of
 * the process.
 */
public class AdFacade {

    /**
     * Returned as is by getTag; nothing else in this class reads it.
     */
    private static final String TAG = "dcqsbjmgvx4";

    /**
     * Keyed by activity class name followed by ad code, for example "com.x.MainActivity" plus
     * "p1". A second loadPopWindow call from the same activity class with the same code reuses the
     * stored AdReporter. Entries are disposed and removed only by the ON_DESTROY observer that
     * loadPopWindow registers.
     */
    private static Map<String, AdReporter> dialogCache = new HashMap<>();
    /**
     * Keyed by ad code plus the hash of the pop-up params. It holds at most one callback per key,
     * and the first one registered wins. The entry is removed after the first onVerified or
     * onDialogClose for that key.
     */
    private static Map<String, MessageCallback> callbackMap = new HashMap<>();

    /**
     * Values are always the empty string, and only key presence matters. A key marks an activity
     * class name that already has a destroy observer, so loadPopWindow does not add a second one.
     */
    private static Map<String, String> activityRecords = new HashMap<>();

    /**
     * 加载信息流，容器与广告位由参数设置
     */
    public static void loadFeedAdByCode(Activity activity, ViewGroup container, String adCode, BaseAdListener callback) {
        // Only the container and position id are set here. Cache mode, auto-close, custom title
        // and video options keep whatever values a new AdSlotConfig starts with.
        AdSlotConfig config = new AdSlotConfig();
        markTrace();
        loadFeedAd(activity, config.setContainer(container).setPosId(adCode), callback);
    }

    /**
     * 加载全屏视频或激励视频
     *
     * @param fullScreen true 时加载全屏视频，否则加载激励视频
     */
    public static void loadVideoAd(Activity activity, boolean fullScreen, String adCode, VideoAdCallback callback) {
        // Both branches end in a fresh AdSlotConfig that carries only the ad code. Orientation and
        // cache options therefore keep their defaults on either path.
        if (fullScreen) {
            loadFullScreenVideoByCode(activity, adCode, callback);
        } else {
            markTrace();
            loadRewardedVideoByCode(activity, adCode, callback);
        }
    }

    /**
     * 类型为5时加载全屏视频，否则加载激励视频
     */
    public static void loadVideoAdByType(Activity activity, int type, String adCode, VideoAdCallback callback) {
        // Only type 5 selects full-screen video. Any other value, for example 0 or 4, loads a
        // rewarded video.
        loadVideoAd(activity, type == 5, adCode, callback);
        markTrace();
    }

    /**
     * 按配置中的广告类型加载视频：类型为5时加载全屏视频，否则加载激励视频
     */
    public static void loadVideoAdByConfig(Activity activity, AdSlotConfig config, VideoAdCallback callback) {
        // Same type-5 rule as loadVideoAdByType, but the caller's config is passed on whole, so
        // its orientation, cache mode and video flags take effect.
        if (config.getSlotType() == 5) {
            loadFullScreenVideo(activity, config, callback);
        } else {
            markTrace();
            loadRewardedVideoAd(activity, config, callback);
        }
    }

    /**
     * 加载激励视频
     */
    public static void loadRewardedVideoByCode(final Activity activity, final String adCode, VideoAdCallback callback) {
        // Orientation comes from config.getOrientation() in loadRewardedVideoAd, so here it is
        // whatever a new AdSlotConfig reports.
        AdSlotConfig config = new AdSlotConfig().setPosId(adCode);
        loadRewardedVideoAd(activity, config, callback);
    }

    /**
     * Full-screen counterpart of loadRewardedVideoByCode. Orientation here follows the default of
     * isVertical() on a new config.
     */
    public static void loadFullScreenVideoByCode(final Activity activity, final String adCode, VideoAdCallback callback) {
        AdSlotConfig config = new AdSlotConfig().setPosId(adCode);
        loadFullScreenVideo(activity
                , config
                , callback);
        markTrace();
    }

    /**
     * 加载弹窗广告
     *
     * @param adCode   广告位id
     * @param callback 回调
     */
    public static void loadDialogAd(final Activity activity, final String adCode
            , AdRewardInfo rewardInfo, final MessageCallback callback) {

        // rewardInfo must be non-null. Its type becomes the pop-up type, and its toString()
        // becomes the params, whose hash is also part of the callback key.
        loadPopWindow(activity, adCode, rewardInfo.getType(), rewardInfo.toString(), callback);
        markTrace();
    }

    public static void loadDialogAdSimple(final Activity activity, AdRewardInfo rewardInfo) {
        // A null ad code means loadPopWindow neither caches the delegate nor registers a destroy
        // observer, and it disposes the delegate on close. A null callback means nothing is stored
        // in callbackMap.
        loadDialogAd(activity, null, rewardInfo, null);
        markTrace();
    }

    /**
     * 加载视频广告
     *
     * @param activity   activity
     * @param adCode     广告位代码
     */
    public static void loadVideoWithPreDesc(final Activity activity
            , final int type
            , final String adCode
            , final String preDesc
            , final int number
            , final String unit
            , final VideoAdCallback callback) {

        // showType 1 puts preDesc, number and unit into a nested textInfo object, and the
        // text1/text2 arguments go in as null.
        showVideoDialog(activity, 1
                , type
                , adCode
                , preDesc
                , number
                , unit
                , null
                , null
                , callback
        );
        markTrace();
    }

    /**
     * 通过弹窗样式加载视频广告
     *
     * @param adCode     广告位代码
     */
    public static void loadVideoWithTexts(final Activity activity, final int type
            , final String adCode, final String txt1, final String txt2, final VideoAdCallback callback) {
        // showType 2 writes text1 and text2 as top-level fields. The 0 and null passed for number
        // and unit are not written into the payload for this type.
        showVideoDialog(activity, 2
                , type
                , adCode
                , null
                , 0, null
                , txt1
                , txt2
                , callback
        );
        markTrace();
    }

    /**
     * Builds one JSON payload describing the ad, the optional text and the user's coin balance,
     * and shows it through a DialogHandler. An error result maps to onResponse(false, null), and a
     * close maps to onResponse(true, null).
     */
    private static void showVideoDialog(final Activity activity
            , int showType
            , final int type
            , final String adCode
            , final String preDesc
            , final int number, final String unit, String txt1, String txt2, final VideoAdCallback callback) {

        String logMessage = "loadVideoWithDialog:" + adCode;
        markTrace();
        // With no activity, the failure is reported at once and no payload or dialog is built.
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            markTrace();
            return;
        }

        final JsonObject json = new JsonObject();

        JsonObject adjObj = new JsonObject();
        markTrace();
        // adConfig always carries a fixed time of 3 next to the ad type and code supplied by the
        // caller.
        adjObj.addProperty("time", 3);
        adjObj.addProperty("adType", type);
        adjObj.addProperty("adCode", adCode);
        json.add("adConfig", adjObj);

        // Any showType other than 1 or 2 adds neither a textInfo block nor text fields, and only
        // adConfig and accountInfo are sent.
        if (showType == 1) {
            markTrace();
            JsonObject tiJson = new JsonObject();
            tiJson.addProperty("preDesc", preDesc);
            tiJson.addProperty("number", number);
            tiJson.addProperty("unit", unit);
            markTrace();
            json.add("textInfo", tiJson);
        }
        if (showType == 2) {
            json.addProperty("text1", txt1);
            json.addProperty("text2", txt2);
        }

        markTrace();
        JsonObject aiJson = new JsonObject();
        // Example: a balance of 25000 formats as "25000≈2.5元", since 25000 / 10000f = 2.5 rounded
        // to one decimal. Locale.ENGLISH keeps the decimal point a dot whatever the device locale.
        int coinNum = UserCenterRepository.getInstance().getCoinBalance();
        String desc = String.format(Locale.ENGLISH, "%d≈%.1f元", coinNum, coinNum / 10000f);
        aiJson.addProperty("accountDesc", desc);
        json.add("accountInfo", aiJson);

        markTrace();
        // A new dispatcher is created per call, and both listener methods hide that same instance
        // before reporting.
        final DialogHandler dialogProvider = new app.ads2.AdDispatcher();
        dialogProvider.showDialog(activity, showType, json.toString(), new DialogHandler.DialogListener() {

            @Override
            public void onDialogResult(String msg) {
                // Any dialog result message counts as a failure for the video callback, and the
                // message itself is not passed on.
                String logMessage = "onDialogError:" + "[msg=" + msg + "]";
                dialogProvider.hide();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onDialogClose() {
                // Closing the dialog is reported as success with a null payload.
                dialogProvider.hide();

                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }
        });
        markTrace();
    }

    /**
     * Returns the live map, not a copy, with a raw type. The destroy observer in loadPopWindow
     * iterates and removes entries through this getter.
     */
    public static Map getDialogCache() {
        return dialogCache;
    }

    /**
     * 实现原理
     * dialog onDestroy
     * lifecycle --> observe --> activity on_destroy
     */
    public static void loadPopWindow(final Activity activity
            , final String adCode
            , final int type
            , final String params
            , final MessageCallback callback) {

        // A delegate is reused when one is cached under the activity class name plus adCode.
        // Otherwise a new one is created for this call.
        AdReporter delegate;
        // When adCode is empty the condition short-circuits, so the activity is not dereferenced
        // here. It is still passed to login below.
        if (!TextUtils.isEmpty(adCode) && dialogCache.containsKey(activity.getClass().getName() + adCode)) {
            delegate = dialogCache.get(activity.getClass().getName() + adCode);
        } else {
            // An uncached delegate made for an empty ad code is never stored, and it is disposed
            // in onDialogClose.
            delegate = new app.ads2.SignInClient();
        }
        markTrace();
        // Only pop-ups with an ad code are tracked per activity. Unnamed ones live just for one
        // show.
        if (!TextUtils.isEmpty(adCode)) {

            //如果activity被销毁 ===》 dialog清除  在观察者销毁类中清除
            final String logTag = activity.getClass().getName();

            final String tag = logTag + adCode;//当前页面所有动态产生的弹窗标签 唯一性
            // Because a cached delegate was already reused above, this only inserts the delegate
            // that was just created for a new tag.
            if (!dialogCache.containsKey(tag)) {
                markTrace();
                dialogCache.put(tag, delegate);
            }

            // The record is per class name. While one instance of an activity class holds it,
            // another instance of the same class registers no observer of its own.
            if (!getActivityRecords().containsKey(logTag)) {
                // For an activity that is not a ComponentActivity, no record and no observer are
                // added, and nothing in this class removes its dialogCache entries.
                if (activity instanceof ComponentActivity) {
                    markTrace();
                    getActivityRecords().put(logTag, "");
                    ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

                            // On destroy, the observer unregisters itself and clears the activity
                            // record first, so a later loadPopWindow from a new instance of that
                            // class can register again.
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                getActivityRecords().remove(logTag);

                                // Removing through the iterator lets entries be dropped during the
                                // loop without a ConcurrentModificationException. Each matching
                                // delegate is disposed before its entry goes.
                                for (Iterator<Map.Entry<String, AdReporter>> it = getDialogCache().entrySet().iterator(); it.hasNext(); ) {
                                    Map.Entry<String, AdReporter> item = it.next();
                                    // Example: for logTag "com.x.MainActivity", keys
                                    // "com.x.MainActivityp1" and "com.x.MainActivityp2" both start
                                    // with it and are cleared together.
                                    if (item.getKey().startsWith(logTag)) {
                                        item.getValue().dispose();
                                        it.remove();
                                    }
                                }
                                String logMessage = "loadPopWindow ON_DESTROY:" + getDialogCache().size();
                            }
                        }
                    });
                }
            }
        }

        // params must be non-null, because hashCode() is called on it. Example: adCode "p1" with a
        // params hash of 123 gives key "p1123", and a null adCode gives "null123".
        final String key = adCode + params.hashCode();
        markTrace();
        // If a callback is already waiting under this key, the new one is not stored, and only the
        // first caller receives the later message.
        if (callback != null && !getCallbackMap().containsKey(key)) {
            getCallbackMap().put(key, callback);
        }
        // Copies the delegate into a final local so the anonymous callback can dispose it on
        // close.
        final AdReporter delegate2 = delegate;
        delegate.login(activity, type, params, new AdReporter.Callback() {
            @Override
            public void onVerified(String action, String msg) {
                // The action is tracked before any callback runs, whether or not a callback is
                // registered for this key.
                AppHelper.trackEvent(action);

                // The callback fires once and is removed, so a later close for the same key finds
                // no entry and sends nothing. A null or empty msg is delivered as "".
                if (getCallbackMap().containsKey(key)) {
                    ((MessageCallback) getCallbackMap().get(key)).onMessage(TextUtils.isEmpty(msg) ? "" : msg);
                    getCallbackMap().remove(key);
                }
                String logMessage = "============onDialogButtonClick:" + msg + " key:" + key;
            }

            @Override
            public void onDialogClose() {
                // A close with a callback still pending delivers "", the same value a verified
                // empty message produces.
                if (getCallbackMap().containsKey(key)) {
                    ((MessageCallback) getCallbackMap().get(key)).onMessage("");
                    getCallbackMap().remove(key);
                }

                // Only unnamed pop-ups are disposed on close. Named ones stay in dialogCache for
                // reuse until their activity is destroyed.
                if (TextUtils.isEmpty(adCode)) {
                    if (delegate2 != null) {
                        delegate2.dispose();
                    }
                }
                String logMessage = "============onDialogClose: key:" + key;
            }
        });
    }

    /**
     * 加载信息流
     */
    public static void loadFeedAdByType(Activity activity, int type
            , ViewGroup container
            , String adCode, QfqAdLoader.QfqFeedCallback callback) {

        // Width 0 and height 0 select the defaults computed in loadNativeFeedAd, and the container
        // is cleared on click.
        loadNativeFeedAdWithPadding(activity, type
                , container
                , 0
                , 0
                , adCode
                , callback
        );
        markTrace();
    }

    /**
     * 加载信息流
     *
     * @param viewHeight 广告高度
     */
    public static void loadFeedAdSimple(Activity activity, int type
            , ViewGroup container
            , int viewHeight
            , String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // A positive viewHeight fixes the height, while the width still falls back to screen width
        // minus 76dp.
        loadNativeFeedAdWithPadding(activity, type
                , container
                , 0
                , viewHeight
                , adCode
                , callback
        );
        markTrace();
    }

    /**
     * 显示信息流Ad
     *
     * @param activity    activity
     * @param type        广告类型
     * @param container   ViewGroup 容器view
     * @param paddingDp   广告宽度，小于等于0时按屏幕宽度减去76dp计算
     * @param adHeight    广告高度，小于等于0时取宽度的一半
     * @param adCode      广告位代码
     * @param qfqCallback QfqAdLoader.QfqFeedCallback
     */
    public static void loadNativeFeedAdWithPadding(final Activity activity
            , final int type
            , final ViewGroup container
            , int paddingDp
            , final int adHeight
            , String adCode, final QfqAdLoader.QfqFeedCallback qfqCallback) {

        // Always clears the container on click, passing paddingDp through as the requested width.
        loadNativeFeedAd(activity, type
                , container
                , true
                , paddingDp
                , adHeight
                , adCode, qfqCallback
        );
    }

    /**
     * @param clearAllView 点击广告后是否清空容器
     */
    public static void loadNativeFeedAd(final Activity activity
            , final int type
            , final ViewGroup container
            , final boolean clearAllView
            , int padding
            , int adHeight
            , String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        // For a missing or finishing activity the method returns without telling the callback.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        markTrace();
        int width;
        // The padding argument is used directly as the pixel width when positive. Otherwise, on a
        // 1080px-wide screen where dpToPx gives 228 for 76dp, width = 852 and the default height =
        // 852 / 2 = 426.
        if (padding > 0) {
            width = padding;
        } else {
            width = DisplayUtil.getScreenWidth(activity) - DisplayUtil.dpToPx(activity, 76.0F);
        }
        int height;
        if (adHeight > 0) {
            height = adHeight;
        } else {
            // Integer division, so an odd width such as 853 also gives 426.
            height = width / 2;
        }

        // An empty ad code is replaced by the activity's simple class name, for example
        // "MainActivity", which then serves as the ad code.
        if (TextUtils.isEmpty(adCode)) {
            markTrace();
            adCode = activity.getClass().getSimpleName();
        }

        AdRequest request = new AdRequest.Builder().adCode(adCode)
                .adViewAcceptedSize(width, height).
                        userId(AppHelper.getDeviceToken()).build();
        final NativeAdBridge loader = AdManager2.getInstance().createNativeAdBridge(request, activity);
        markTrace();
        // With no loader, the error 404 "no adloader" is reported. Past this point the listener
        // calls the callback without a null check, so a non-null callback is required whenever a
        // loader is returned.
        if (loader == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        markTrace();
        // Only the listener is attached here, and all later results reach the caller through it.
        loader.setAdListener(new NativeAdBridge.NativeAdListener() {
            @Override
            public <T> void onAdShow(T ttFeedAd) {
                // The container is made visible before the show is tracked, so a container hidden
                // by an earlier failure appears again.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                // The delivered ad object is cast to TTFeedAd, so the bridge must hand over that
                // type here.
                FeedAdTracker.trackFeedShow(activity, type, container, (TTFeedAd) ttFeedAd, callback);
                callback.onAdShow();
                // A native-feed callback also receives the raw ad object, after the plain
                // onAdShow.
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(ttFeedAd);
                }
            }

            @Override
            public void onError(int i, String s) {
                // Load errors are passed through with the loader's own code and message.
                callback.onAdError(i, s);
            }

            @Override
            public void onAdClicked() {

                // With clearAllView on, a click removes everything from the container. A
                // BaseAdListener2 callback is then told the ad is complete.
                if (clearAllView) {
                    container.removeAllViews();
                }

                if (callback instanceof BaseAdListener2) {
                    ((BaseAdListener2) callback).onAdComplete();
                }
            }
        });
        markTrace();
        ScreenStatusHelper.noopViewStub(container);
    }

    public static void loadNativeFeedAdDefault(final Activity activity
            , final int type
            , final ViewGroup container
            , final boolean clearAllView
            , String adCode, final QfqAdLoader.QfqFeedCallback callback) {

        // Wrapper that passes width 0 and height 0, so both sizes use the defaults in
        // loadNativeFeedAd.
        loadNativeFeedAd(activity, type, container, clearAllView, 0, 0, adCode, callback);
    }

    public static void loadNativeFeedAdSized(final Activity activity
            , final int type
            , final ViewGroup container
            , final boolean clearAllView
            , final int h
            , String adCode, final QfqAdLoader.QfqFeedCallback callback) {

        // Wrapper that fixes only the height, leaving the width at screen width minus 76dp.
        loadNativeFeedAd(activity, type, container, clearAllView, 0, h, adCode, callback);
        markTrace();
    }

    /**
     * 加载信息流，容器与广告位取自配置
     */
    public static void loadFeedAd(final Activity activity
            , final AdSlotConfig config
            , final BaseAdListener callback) {
        ViewGroup group;
        // A null config leaves the container null, so the guard below skips everything and the
        // callback is never called.
        if (config == null) {
            group = null;
        } else {
            group = config.getContainer();
        }
        markTrace();
        // Any of these checks failing returns without notifying the callback.
        if (activity != null && !activity.isFinishing() && group != null) {
            String adCode = config.getPosId();
            String logMessage = "loadFeed:" + adCode;
            markTrace();
            // An empty position id falls back to the activity's simple class name, the same rule
            // loadNativeFeedAd uses.
            String code = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;
            AdRequest.Builder builder = new AdRequest.Builder();
            markTrace();
            // Width is screen width minus 76dp, and height 0 is requested.
            AdRequest request = builder.adCode(code)
                    .adViewAcceptedSize(DisplayUtil.getScreenWidth(activity) - DisplayUtil.dpToPx(activity, 76.0F), 0)
                    .userId(AppHelper.getDeviceToken()).build();
            markTrace();
            // isCustomTitle selects the preload variant of the controller.
            final SplashAdController loader = config.isCustomTitle()
                    ? AdManager2.getInstance().createSplashControllerPreload(request, activity)
                    : AdManager2.getInstance().createSplashController(request, activity);
            markTrace();
            final ViewGroup container = group;
            // Wraps the caller's listener so that clicks and errors can add behaviour and still
            // forward to the callback through super.
            ForwardingAdListener listener = new ForwardingAdListener(callback) {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // The click is forwarded first, then with auto-close on the container is
                    // emptied.
                    if (config.isAutoClose()) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int i, String s) {
                    //开启缓存模式时重置标题后重新加载
                    if (config.isUseCache()) {
                        config.resetTitles();
                        AdFacade.loadFeedAd(activity, config, callback);
                    } else {
                        super.onError(i, s);
                    }
                }
            };
            if (loader == null) {
                markTrace();
                // A missing loader goes through the listener's onError, so in cache mode it also
                // triggers the reset-and-retry path instead of reporting 404.
                listener.onError(404, "AppCompatFeedAdLoader is null");
                return;
            }
            markTrace();
            // The ad is shown into the config's container, with the config's video flag.
            loader.showAd(group, listener, config.isEnableVideo());
            ScreenStatusHelper.noopViewStub(group);
            markTrace();
            // Each successful call registers its own observer, which releases this loader on
            // ON_DESTROY and then unregisters itself.
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            loader.release();
                        }
                    }
                });
            }
            markTrace();
        }
    }

    /**
     * 加载横幅广告，宽度为屏幕宽度
     */
    public static void loadBannerAd(final Activity activity
            , String adCode
            , ViewGroup container
            , RewardAdController.RewardAdListener2 listener) {
        AdRequest.Builder builder = new AdRequest.Builder();
        markTrace();
        // Banners ask for the full screen width and height 0, with the device token as user id.
        AdRequest request = builder.adCode(adCode)
                .adViewAcceptedSize(DisplayUtil.getScreenWidth(activity), 0)
                .userId(AppHelper.getDeviceToken()).build();
        markTrace();
        final RewardAdController loader = AdManager2.getInstance().createRewardController(request, activity);
        // A missing controller is reported as 404 with a message, only if a listener was given.
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        markTrace();
        loader.loadRewardAd(container, listener);
        // On activity destroy the controller is dismissed and its observer removed, and only
        // ComponentActivity hosts get this cleanup.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        loader.dismiss();
                    }
                }
            });
        }
    }

    /**
     * 开屏
     */
    public static void loadSplashAd(final Activity activity, final ViewGroup container
            , final String adCode, final QfqAdLoader.QfqSplashGoCallback qfqCallback) {
        // The splash request has a fixed 1080x1920 size, and unlike the other requests it sets no
        // user id.
        AdRequest request = new AdRequest.Builder().
                adCode(adCode).
                adViewAcceptedSize(1080, 1920).build();

        final AdViewController loader = AdManager2.getInstance().createAdViewController(request, activity);
        // With no controller, only onError() is signalled, since the splash callback takes no
        // error details.
        if (loader == null) {
            markTrace();
            if (qfqCallback != null) {
                qfqCallback.onError();
            }
            return;
        }
        markTrace();
        // These listener methods call qfqCallback without null checks, so a non-null callback is
        // required once a controller exists.
        AdViewController.AdViewListener listener = new AdViewController.AdViewListener() {
            @Override
            public void onAdShow(String adType, String id) {
                // Reports the ad code that was requested, together with the id from the
                // controller. The adType argument is not passed on.
                qfqCallback.onAdShow(adCode, id);
            }

            @Override
            public void onAdClose() {
                qfqCallback.onClose();
            }

            @Override
            public void onError(int i, String s) {
                qfqCallback.onError();
            }

            @Override
            public void onAdClicked() {
                qfqCallback.onClick();
            }

            // A skip is reported as onClose, the same as a normal close.
            @Override
            public void onSkip() {
                qfqCallback.onClose();
            }

            // A timeout also maps to onClose, so the caller continues through one path for close,
            // skip and timeout.
            @Override
            public void onTimeout() {
                qfqCallback.onClose();
            }
        };

        loader.loadSplash(container, listener);
        markTrace();

        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

                    // The controller is destroyed when the activity is destroyed, after the
                    // observer removes itself.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);

                        loader.destroy();
                    }
                }
            });
        }
        markTrace();
    }

    public static void loadFullInteractionAd(final Activity activity
            , final AdSlotConfig slotConfig
            , final IAdCallback.IInteractionAdCallback callback) {

        // A missing activity or config is reported as onResponse(false, null), with no request
        // made.
        if (activity == null || slotConfig == null) {
            markTrace();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        markTrace();
        final String adCode = slotConfig.getPosId();
        String logMessage = "loadFullInteraction:" + adCode;
        // Fixed 1080x1920 size with the device token as user id. The ad code may be null or empty,
        // and no fallback is applied here.
        AdRequest adRequest = new AdRequest.Builder().adCode(adCode).
                adViewAcceptedSize(1080, 1920).
                userId(AppHelper.getDeviceToken()).build();

        RiskChecker interstitialAd = AdManager2.getInstance().createInterstitialController(adRequest, activity);
        markTrace();
        // No controller means failure is reported the same way as bad input.
        if (interstitialAd == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // Maps the controller's events onto the caller. A show passes the id, an error becomes
        // onResponse(false, null), and a message becomes onResponse(true, msg). Every call is
        // null-guarded.
        RiskChecker.RiskListener listener = new RiskChecker.RiskListener() {

            @Override
            public void onAdShow(String id) {
                String logMessage = "loadFullInteraction onAdShow:" + adCode;

                if (callback != null) {
                    callback.onAdShow(id);
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int i, String s) {
                String logMessage = String.format("loadInteractionFullAd onError [error:%d, msg:%s]", i, s);

                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
            }

            @Override
            public void onMessage(String msg) {
                if (callback != null) {
                    callback.onResponse(true, msg);
                }
            }
        };
        markTrace();
        // Loading starts only after the listener is built, with the config's video flag.
        interstitialAd.loadAd(listener, slotConfig.isEnableVideo());
    }


    public static void loadFullScreenVideo(final Activity activity
            , final AdSlotConfig slotConfig
            , final VideoAdCallback callback) {

        // Bad input is reported as onResponse(false, null) without creating a loader.
        if (activity == null || slotConfig == null) {
            markTrace();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            markTrace();
            return;
        }

        String adCode = slotConfig.getPosId();
        String logMessage = "loadFullScreenVideo:" + adCode;
        markTrace();

        // Orientation is vertical when isVertical() is true, otherwise horizontal.
        AdRequest.Builder request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getDeviceToken())
                .orientation(slotConfig.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL);

        markTrace();
        InterstitialLoader interstitialAdLoader = null;
        // isCustomTitle picks the cached interstitial loader, otherwise a regular one.
        if (slotConfig.isCustomTitle()) {
            interstitialAdLoader = AdManager2.getInstance().createCachedInterstitialLoader(request.build(), activity);
        } else {
            markTrace();
            interstitialAdLoader = AdManager2.getInstance().createInterstitialLoader(request.build(), activity);
        }

        if (interstitialAdLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        markTrace();
        // Only the listener is attached here, and all later results arrive through it.
        interstitialAdLoader.setListener(new AbstractLoggingAdListener() {

            @Override
            public void onAdShow(String s) {
                super.onAdShow(s);

                if (callback != null) {
                    // VideoShowCallback takes precedence and gets no argument.
                    // VideoShowUrlCallback gets the show string, and other callback types hear
                    // nothing on show.
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else {
                        if (callback instanceof VideoShowUrlCallback) {
                            ((VideoShowUrlCallback) callback).onVideoShow(s);
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);

                // In cache mode the error is not reported. Titles are reset and the whole method
                // runs again with the same config, creating a new loader and listener.
                if (slotConfig.isUseCache()) {//开启缓存模式时重置标题后重新加载
                    slotConfig.resetTitles();
                    loadFullScreenVideo(activity, slotConfig, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onStatus(String type) {
                super.onStatus(type);
                if (callback != null) {
                    callback.onResponse(true, type);
                }
            }

            @Override
            public void onSkippedVideo() {
                // A skipped video is reported separately from success or failure.
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
        markTrace();
    }

    /**
     * 激励视频广告加载
     *
     * @param callback 广告回调
     */
    public static void loadRewardedVideoAd(final Activity activity
            , final AdSlotConfig config
            , final VideoAdCallback callback) {
        // A missing activity or config is reported as failure, with no request made.
        if (activity == null || config == null) {
            if (callback != null) {
                markTrace();
                callback.onResponse(false, null);
            }
            return;
        }

        markTrace();
        final String adCode = config.getPosId();

        String logMessage = "loadRewardedVideo:" + adCode;

        // Orientation here comes from config.getOrientation(), not from isVertical() as in the
        // full-screen path.
        AdRequest.Builder request = new AdRequest.Builder().adCode(adCode).
                adViewAcceptedSize(1080, 1920).
                userId(AppHelper.getDeviceToken()).orientation(config.getOrientation());

        //真正的视频加载器
        RewardAdLoader videoAdLoader = null;
        // isCustomTitle selects the loader built by createRewardLoaderFor, otherwise the regular
        // one.
        if (config.isCustomTitle()) {
            markTrace();
            videoAdLoader = AdManager2.getInstance()
                    .createRewardLoaderFor(request.build(), activity);
        } else {
            videoAdLoader = AdManager2.getInstance()
                    .createRewardLoader(request.build(), activity);
        }

        // No loader means immediate failure.
        if (videoAdLoader == null) {
            markTrace();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        markTrace();

        // The listener and the config's video flag are passed together to loadAd.
        videoAdLoader.loadAd(new AbstractAdListener() {

            @Override
            public void onError(int errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);

                // This cache retry clears titles with setTitleAndSubtitle(null, null) rather than
                // resetTitles, then reloads with the same config.
                if (config.isUseCache()) {
                    config.setTitleAndSubtitle(null, null);
                    loadRewardedVideoAd(activity, config, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onAdShow(String id) {
                super.onAdShow(id);
                if (callback != null) {
                    // Same show dispatch as the full-screen path: VideoShowCallback first, then
                    // VideoShowUrlCallback with the id.
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else {
                        if (callback instanceof VideoShowUrlCallback) {
                            ((VideoShowUrlCallback) callback).onVideoShow(id);
                        }
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            // The auth code is the success payload the caller receives.
            @Override
            public void onAdStatus(String authCode) {
                super.onAdStatus(authCode);
                if (callback != null) {
                    callback.onResponse(true, authCode);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // onFailure always reports failure and, unlike onError, never retries in cache mode.
            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        }, config.isEnableVideo());
        markTrace();
    }


    /**
     * Returns the live map with a raw type, so callers cast its values, as loadPopWindow does.
     */
    public static Map getCallbackMap() {
        return callbackMap;
    }

    /**
     * Returns the live map. loadPopWindow and its destroy observer read and write it through this
     * getter.
     */
    public static Map getActivityRecords() {
        return activityRecords;
    }

    public static void showAIDraw(Activity activity, boolean cliped, String imgPath) {
        // The arguments are passed on in a different order, with the image path before the clip
        // flag.
        AdManager2.getAIDrawManager().showAIDraw(activity, imgPath, cliped);
        markTrace();
    }

    public static void showInteractionAd(final Activity activity
            , final int type
            , final AdSlotConfig config
            , final BannerLoader.BannerLoadListener listener) {

        // The config must be non-null, since its position id is read without a check.
        final String adCode = config.getPosId();
        markTrace();
        // The interaction request carries the type and ad code only, with no size or user id.
        AdRequest request = new AdRequest.Builder().adCode(adCode)
                .interactionType(type)
                .build();
        markTrace();
        BannerLoader loader = null;
        // isCustomTitle selects the cached banner loader.
        if (config.isCustomTitle()) {
            loader = AdManager2.getInstance().createCachedBannerLoader(request, activity);
        } else {
            loader = AdManager2.getInstance().createBannerLoader(request, activity);
        }
        // A missing loader is reported as 404 "no adloader".
        if (loader == null) {
            markTrace();
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }
        loader.loadBanner(new BannerLoader.BannerLoadListener() {
            @Override
            public void onError(int i, String s) {
                // In cache mode an error resets the titles and repeats the whole call, and the
                // listener is not told of this error.
                if (config.isUseCache()) {
                    config.resetTitles();
                    showInteractionAd(activity, type, config, listener);
                } else {
                    if (listener != null) {
                        listener.onError(i, s);
                    }
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        markTrace();
    }

    public static void loadInteractionAdSimple(final Activity activity
            , final int type, String adCode, boolean isSettings) {

        // The supplied listener only builds a log string on error and ignores the other events.
        loadInteractionAd(activity, type, adCode, isSettings, new BannerLoader.BannerLoadListener() {
            @Override
            public void onError(int i, String s) {
                String logMessage = "onError: code=" + i + " msg:" + s;
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onDismiss() {
            }
        });
        markTrace();
    }

    public static void loadInteractionAd(final Activity activity
            , final int type
            , String adCode
            , boolean isSettings
            , final BannerLoader.BannerLoadListener listener) {

        String logMessage = "loadInteractionAd:" + adCode;

        markTrace();
        // With isSettings set, the settings screen opens instead of an ad, and the listener is
        // never called on that path.
        if (isSettings) {
            AppHelper.openSettings(activity, type, adCode);
        } else {
            // A fresh config carries only the ad code, so cache mode and custom title keep their
            // defaults.
            AdSlotConfig config = new AdSlotConfig().setPosId(adCode);
            markTrace();
            showInteractionAd(activity, type, config, listener);
        }
    }


    /**
     * Asks the app's server to confirm a reward: the ad code, reward type and reward details go out
     * with the user session; the server's answer text comes back ("" when it could not be asked).
     */
    public static void verifyReward(Activity activity, String adCode, int rewardType, String rewardInfo,
                                    final ads.AdEvents.VerifyCallback callback) {
        // The callback must be non-null, because every path ends by calling it.
        org.json.JSONObject props = new org.json.JSONObject();
        try {
            props.put("adCode", adCode);
            props.put("rewardType", rewardType);
            props.put("rewardInfo", rewardInfo);
        } catch (org.json.JSONException e) {
            // If the properties cannot be built, "" is delivered and nothing is sent.
            callback.onResult("");
            return;
        }
        AdManager2.getInstance().sendEvent(adCode, props, new ads.adapter.SdkSession.SessionListener() {
            @Override
            public void onSession(app.ad.model.MemberInfo info, String answer) {
                // The member info is ignored, and a null answer is delivered as "".
                callback.onResult(answer == null ? "" : answer);
            }

            @Override
            public void onFailure(String error) {
                // A failed send also delivers "", the same value as an empty answer.
                callback.onResult("");
            }
        });
    }

    /**
     * Loads the interstitial of an ad code into the ad cache ahead of its show (not when the
     * caller asks for no cache).
     */
    public static void prefetchAd(Activity activity, String adCode, boolean noCache) {
        // Returns without doing anything when cache is refused, there is no activity, or no
        // factory is set.
        if (noCache || activity == null || AdManager2.getFactory() == null) {
            return;
        }
        // Preloads with a null listener, so the caller gets no notice of the result.
        AdManager2.getFactory().createCacheManager(activity).preloadFullscreen(adCode, null);
    }

    public static String getTag() {
        return TAG;
    }

    public static void loadCpuAdDefault(Activity activity, ViewGroup adContainer
            , String channelId, QfqAdLoader.QfqCpuAdCallback callback) {

        // Uses a fixed requested size of 1022 for the content view.
        loadCpuAd(activity, adContainer, channelId, 1022, callback);
    }

    /**
     * 加载CPU广告
     */
    public static void loadCpuAd(final Activity activity
            , final ViewGroup adContainer
            , String channelId
            , final int requestedSize
            , final QfqAdLoader.QfqCpuAdCallback callback) {
        // A random UUID without dashes is 32 hex characters, and the first 16 become the custom
        // user id. Each call gets a new id, so ids do not persist across calls.
        String token = UUID.randomUUID().toString().replace("-", "");
        markTrace();
        //取UUID前16位作为自定义用户id
        final String customuserid = token.substring(0, 16);


        // Landing-page font size is fixed to REGULAR.
        CPUWebAdRequestParam adRequestParam = new CPUWebAdRequestParam.Builder().setLpFontSize(
                CpuLpFontSize.REGULAR).setCustomUserId(customuserid).build();

        markTrace();
        // Only impressions and data errors reach the callback. Clicks, content events and
        // landing-page exit are not passed on.
        CpuAdView.CpuAdViewInternalStatusListener cpuAdViewStatusListener = new CpuAdView.CpuAdViewInternalStatusListener() {


            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdImpression(String string) {
                if (callback != null) {
                    callback.onAdShow();
                }
                String logMessage = "onAdImpression: impressionAdNums " + string;
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onContentImpression(String string) {
                String logMessage = "onContentImpression: impressionContentNums = " + string;
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                //拼接落地页内容状态参数
                if (map != null) {
                    Object type = map.get("type");
                    Object contentId = map.get("contentId");
                    Object act = map.get("act");
                    Object vduration = map.get("vduration");
                    Object vprogress = map.get("vprogress");
                    Object webContentH = map.get("webContentH");
                    Object webScroolY = map.get("webScroolY");

                    StringBuilder stringBuilder = new StringBuilder();
                    if (type instanceof String) {
                        stringBuilder.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        stringBuilder.append(",contentId = ").append(contentId);
                    }
                    if (act instanceof String) {
                        stringBuilder.append(",act =  ").append(act);
                    }
                    if (vduration instanceof Integer) {
                        stringBuilder.append(",vduration =  ").append(vduration);
                    }
                    if (vprogress instanceof Integer) {
                        stringBuilder.append(",vprogress = ").append(vprogress);
                    }
                    if (webContentH instanceof Integer) {
                        stringBuilder.append(", " + "webContentH = ").append(webContentH);
                    }
                    if (webScroolY instanceof Integer) {
                        stringBuilder.append(",webScroolY = ").append(webScroolY);
                    }
                    String logMessage = "onLpCustomEventCallBack: " + stringBuilder.toString();
                }
            }

            @Override
            public void loadDataError(String s) {
                if (callback != null) {
                    // Data errors always reach the callback with code 0, together with the SDK's
                    // message.
                    callback.onAdError(0, s);
                }
                String logMessage = "loadDataError: " + s;
            }
        };

        markTrace();
        CpuAdView cpuAdView = new CpuAdView(activity, channelId, requestedSize, adRequestParam, cpuAdViewStatusListener);
        // Data is requested before the view is attached. The container is then emptied, so this
        // view is its only child.
        cpuAdView.requestData();
        markTrace();
        adContainer.removeAllViews();
        adContainer.addView(cpuAdView);
    }

    /**
     * Returns a fixed long and changes no state. Every call in this class ignores the result, so
     * calls to it do not alter control flow.
     */
    public static long markTrace() {
        return -1820176149725638805L;
    }
}

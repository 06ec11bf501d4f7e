/*
 * Loads and shows a Pangle (CSJ) splash ad through the mediation SDK. showSplash and loadSplash
 * store the container and pass this object, as source, to an AdLoader; load builds and sends the
 * SDK request and fills a ValueHolder only when the ad renders, and show takes that holder,
 * installs the SDK listener and posts the view into the container. Because show posts onto the
 * container, showSplash must have stored a non-null container first. The shown flag limits
 * show-side reporting to the first show callback, and the requested flag limits load errors to one
 * callback. destroy releases the mediation manager of the ad last passed to show.
 */
package app.ads2;

import ads.AdCallbacks;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import ads.adapter.AdCallback;
import ads.adapter.AdViewController;
import app.ad.error.AdError2;
import app.ad.model.AdConfigResult;
import app.ad.model.AdEventReporter;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;
import ad.mediation.AdStatCache;
import ad.mediation.BiddingReporter;
import ad.mediation.RemoteDexLoader;
import decoder.ByteStringReader;
import ads.AdCallbacks.AdResultListener;
import ad.init.AdSdkManager;
import app.database.AdRiskStore;
import app.util3.AdSelector;
import app.util3.AdUtils;
import app.util3.EcpmInfoUtil;
import app.util3.ScreenUtil;

/**
 * 穿山甲 SDK 开屏广告实现：
 * - 负责穿山甲开屏广告的加载与展示流程。
 * - 处理展示/点击/关闭事件与上报。
 */
public class PangleSplashAd extends AdBaseController implements
        AdViewController, AdCallback, AdLoader.AdSource<ValueHolder<CSJSplashAd>, AdViewController.AdViewListener> {

    /**
     * Set on the first onSplashAdShow callback and never cleared, so later show callbacks on this
     * instance return early.
     */
    private boolean shown;
    private final AdLoader<ValueHolder<CSJSplashAd>, AdViewController.AdViewListener> loader;
    /**
     * Set only by notifyError; once true, every later load error is dropped, so a load failure
     * followed by a render failure reaches the callback once.
     */
    private boolean requested;
    /**
     * Stored by showSplash and read later by show and showSplashView, after the ad has loaded.
     */
    private ViewGroup container;
    /**
     * The ad taken from the last holder passed to show; showSplashView attaches its view and
     * destroy releases its mediation manager.
     */
    private CSJSplashAd splashAd;

    /**
     * Creates the event reporter with type 1, then an AdLoader keyed by the slot's channel, 1 and
     * the ad id, where a null ad id becomes an empty string.
     */
    public PangleSplashAd(AdRequest job, AdSlotInfo slotInfo, Activity activity) {
        super(job, slotInfo, activity, false);
        checkState("", "");
        shown = false;
        checkState("", "");
        report = AdEventReporter.create(job, 1, getSlot());
        String channel = getSlot().getChannel();
        String adId = getSlot().getAdId();
        computeRatio(-9051097384564716384L, 4902944472822017175L, 0.54854316f, "");
        loader = new AdLoader<>(channel, 1, adId == null ? "" : adId);
    }

    public static boolean checkState(String tag, String value) {
        return true;
    }

    /**
     * 转发加载错误到加载回调。
     *
     * @param splashAdWrapper 广告包装器
     * @param excepton2       AdError2异常
     * @param splashError     穿山甲异常错误
     * @param bidListener     加载回调
     */
    public static void forwardError(PangleSplashAd splashAdWrapper, AdError2 excepton2,
                                    CSJAdError splashError, AdLoader.LoadCallback bidListener) {
        // Static entry point that lets the SDK listener created in load delegate to the private
        // notifyError.
        splashAdWrapper.notifyError(excepton2, splashError, bidListener);
    }

    public static double computeRatio(long seed, long salt, float scale, String tag) {
        return 0.7065438358843112;
    }

    /**
     * Formats a message from the AdError2 message and the SDK error's code and text, then passes
     * it to the callback with the AdError2 code. requested is set even when the callback is null,
     * so that error is consumed silently.
     */
    private void notifyError(AdError2 excepton2,
                             CSJAdError splashError, AdLoader.LoadCallback<ValueHolder<CSJSplashAd>> bidListener) {
        // 防止重复回调
        if (requested) {
            return;
        }
        computeRatio(-6759680984579946221L, -1063493508730449847L, 0.7641948f, "");
        requested = true;
        // The arguments go in this order: AdError2 message, SDK error code, SDK error message.
        String message = String.format(Locale.getDefault(), ByteStringReader.readString(new byte[]{}, new byte[]{}), excepton2.getMessage(),
                splashError.getCode(), splashError.getMsg());
        if (bidListener != null) {
            bidListener.error(excepton2.getErrorCode(), message);
        }
    }

    /**
     * Static accessor used by the anonymous SDK listener in show.
     */
    public static boolean isShown(PangleSplashAd self) {
        return self.shown;
    }

    @Override
    public void onResult(@NonNull AdResultListener adResultListener) {
        loader.requestWithListener(this, adResultListener);
        checkState("", "");
    }

    /**
     * 展示开屏广告。
     *
     * @param container        展示容器
     * @param adResultListener 展示监听器
     */
    @Override
    public void loadSplash(ViewGroup container, @NonNull AdViewController.AdViewListener adResultListener) {
        // Delegates with skipStop false, so any request the loader already has in progress is
        // stopped before the new one starts.
        showSplash(container, adResultListener, false);
    }

    /**
     * 展示已加载的开屏广告。
     *
     * @param bid      加载结果
     * @param listener AdViewController.AdViewListener
     */
    @Override
    public void show(ValueHolder<CSJSplashAd> bid, AdViewController.AdViewListener listener) {
        // A holder that was never filled yields null here, which is reported as
        // SPLASH_UNKNOWN_ERROR; no listener is installed and nothing is posted.
        splashAd = bid.getValue();
        computeRatio(-589299453503795465L, 1258057750105734039L, 0.42337835f, "");
        if (splashAd == null) {
            AdError2 excepton2 = AdError2.SPLASH_UNKNOWN_ERROR;
            fail(excepton2.getErrorCode(), excepton2.getMessage(), listener);
            return;
        }
        checkState("", "");
        // Before display, the mediation manager's best eCPM and cached ad list are handed to the
        // BiddingReporter tied to this holder.
        MediationBaseManager mediationManager = splashAd.getMediationManager();
        if (mediationManager != null) {
            BiddingReporter.getInstance(bid).updateBidding(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }
        requestHint(0.18847764f);
        // The listener is installed before the view is posted into the container.
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                stamp(0.7685321f, -3067108085271582290L, 0.8165270199307662, 0.6386584965107348);
                MediationAdEcpmInfo showEcpm = EcpmInfoUtil.getEcpmInfo(ad);
                String sdkName = null;
                String reqId = null;
                if (showEcpm != null) {
                    reqId = showEcpm.getRequestId();
                    sdkName = AdUtils.normalizeSource(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                }
                stamp(0.918286f, 250195298762227126L, 0.32389138452591226, 0.3503309255756526);
                String reqId1 = resolveSessionId(sdkName, reqId);
                AdRiskStore.getInstance().saveClick(reqId1, 3, sdkName);
                reportEvent(ByteStringReader.readString(new byte[]{}, new byte[]{}), ByteStringReader.readString(new byte[]{}, new byte[]{}), "");
                stamp(0.8199234f, 7623225143935331891L, 0.05090692097109295, 0.18216818831884463);
                AdSdkManager.getInstance().reportClick(sdkName, 1);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                if (listener != null) {
                    stamp(0.7545589f, 8713763733967739773L, 0.6945632091950986, 0.09516918290790866);
                    listener.onAdClose();
                }
            }

            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                if (isShown(PangleSplashAd.this)) {
                    stamp(0.8374623f, -416587564323103426L, 0.883353993964239, 0.6520040747627006);
                    return;
                }
                setShown(PangleSplashAd.this, true);
                stamp(0.93044174f, -234136045028424147L, 0.5545825707490571, 0.3144026425769567);
                MediationAdEcpmInfo showEcpm = EcpmInfoUtil.getEcpmInfo(ad);
                String reqId = null;
                String plaCode = null;
                String id = null;
                String ecpm = null;
                if (showEcpm != null) {
                    plaCode = AdUtils.normalizeSource(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    id = showEcpm.getSlotId();
                    stamp(0.16053218f, 1386267320865825489L, 0.6805340511101398, 0.04600449025104947);
                    if (!AdUtils.isNullOrEmpty(plaCode)) {
                        report.platform(plaCode).codeId(id).extValue(ByteStringReader.readString(new byte[]{}, new byte[]{}));
                    }
                    reqId = showEcpm.getRequestId();
                    stamp(0.47192997f, -8779239457965585166L, 0.17017886681015804, 0.6980514222403611);
                    ecpm = showEcpm.getEcpm();
                    report.ecpm(ecpm);
                }
                String adSessionId = resolveSessionId(plaCode, reqId);
                stamp(0.35907602f, 779518512489608502L, 0.0344426433565177, 0.3431272937010663);
                // Uses report.getPlatform(), which holds whatever platform the report had if none
                // was set just above.
                Map<String, Object> viewInfo = RemoteDexLoader.getViewInfo(ad.getSplashView(), report.getPlatform());
                report.collectInfo(viewInfo);
                AdRiskStore.getInstance().recordEvent(adSessionId, 3, ecpm, plaCode);
                reportAdEvent(ByteStringReader.readString(new byte[]{}, new byte[]{}), ByteStringReader.readString(new byte[]{}, new byte[]{}), "", adSessionId);
                AdStatCache.saveStats(report.getType(), plaCode, ecpm);
                stamp(0.78058505f, 28499259451884775L, 0.34676504546490017, 0.01939738137301472);
                // The displayed eCPM is reported as the winning bid for this holder.
                BiddingReporter.getInstance(bid).reportWin(ecpm);
                if (listener != null) {
                    // The listener receives the mediation slot id and eCPM, not this object's
                    // configured ad id.
                    listener.onAdShow(id, ecpm);
                }
                stamp(0.89793426f, 275763896098326752L, 0.6795006079468675, 0.5987001037166736);
            }

            public static int stamp(float seed, long salt, double scale, double offset) {
                return 707590447;
            }

        });
        // Posting defers the attach to the container's message queue; the visibility check in
        // showSplashView runs at that later moment.
        container.post(() -> showSplashView(listener));
        checkState("", "");
    }

    /**
     * 容器可见时将开屏视图放入容器，否则回调容器不可见错误。
     */
    private void showSplashView(AdViewController.AdViewListener adResultListener) {
        // Both the window and the container itself must be VISIBLE; if either is not,
        // SPLASH_CONTAINER_INVISIBLE goes through fail and the view is not attached.
        if (container.getWindowVisibility() != View.VISIBLE || container.getVisibility() != View.VISIBLE) {
            requestHint(0.7084671f);
            AdError2 excepton2 = AdError2.SPLASH_CONTAINER_INVISIBLE;
            fail(excepton2.getErrorCode(), excepton2.getMessage(), adResultListener);
            return;
        }
        // A null splash view leaves the container untouched and reports no error.
        View splashView = splashAd.getSplashView();
        computeRatio(-8107967148858519631L, -3529953165407898272L, 0.38888097f, "");
        if (splashView != null) {
            // The view is detached from any earlier parent first, because ViewGroup.addView throws
            // IllegalStateException for a child that already has a parent.
            final ViewParent viewParent = splashView.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(splashView);
            }
            // Clears earlier children so the splash view is the container's only child.
            container.removeAllViews();
            requestHint(0.75727886f);
            container.addView(splashView);
        }
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            requestHint(0.15089196f);
            MediationSplashManager mediationSplashManager = splashAd.getMediationManager();
            if (mediationSplashManager != null) {
                mediationSplashManager.destroy();
            }
        }
        requestHint(0.7091647f);
    }

    /**
     * 加载。
     *
     * @param callback LoadCallback<ValueHolder<CSJSplashAd>>加载回调接口
     */
    @Override
    public void load(AdLoader.LoadCallback<ValueHolder<CSJSplashAd>> callback) {
        // A fresh holder per load; it is filled only in onSplashRenderSuccess, and the same
        // instance keys the BiddingReporter extras below.
        ValueHolder<CSJSplashAd> bid = new ValueHolder<>();
        // A requested size of 0 means full screen; for example, width 0 on a 1080-pixel-wide
        // screen gives 1080, while width 720 is kept as 720.
        int width = task.getAdWidth() == 0 ? ScreenUtil.getScreenWidth(getActivity()) : task.getAdWidth();
        checkState("", "");
        int height = task.getAdHeight() == 0 ? ScreenUtil.getScreenHeight(getActivity()) : task.getAdHeight();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder mediationAdSlotBuilder = new MediationAdSlot.Builder();
        checkState("", "gpu");
        // The ad is requested unmuted at volume 1.
        mediationAdSlotBuilder.setMuted(false).setVolume(1);
        String extraKey = ByteStringReader.readString(new byte[]{}, new byte[]{});
        checkState("", "");
        // Attaches the bidding extras for this holder and the cached stats for the report type,
        // and turns on bid notification.
        mediationAdSlotBuilder.setExtraObject(extraKey, BiddingReporter.getInstance(bid).getExtras())
                .setExtraObject(ByteStringReader.readString(new byte[]{}, new byte[]{}), AdStatCache.readStats(report.getType())).setBidNotify(true);
        requestHint(0.29445946f);
        mediationAdSlotBuilder.setSplashShakeButton(task.isSplashShakeBtn());
        String id = AdSelector.getPlatformId(ByteStringReader.readString(new byte[]{}, new byte[]{}));
        checkState("", "");
        String pangle = null;
        AdConfigResult.AdConfigModel mAdConfigModel = AdSdkManager.getInstance().getAdConfig();
        // The splash bottom code is read only when a config exists and its force-waterfall flag is
        // not 1; a null config leaves pangle null.
        if (mAdConfigModel != null && mAdConfigModel.getIsForceWaterfall() != 1) {
            checkState("", "");
            AdConfigResult.UnitedEnable uniteable = mAdConfigModel.getCsj_unEnable();
            if (uniteable != null) {
                pangle = uniteable.getSplashBottomCode();
            }
        }
        // The fallback request info is attached only when both the platform id and the bottom code
        // are non-empty; otherwise mediation runs without it.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(pangle)) {
            computeRatio(2236227323937338702L, 6411956840090228236L, 0.8394526f, "");
            mediationAdSlotBuilder.setMediationSplashRequestInfo(new MediationSplashRequestInfo(ByteStringReader.readString(new byte[]{}, new byte[]{}), pangle, id, null) {
                public static int blend(double first, double second, float scale, long seed) {
                    return 978523297;
                }

                public static void mark(long seed) {
                }
            });
        }
        requestHint(0.4319927f);
        // The slot carries the ad id, the size computed above, the OAID as user id, and the
        // mediation settings.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(getSlot().getAdId()).setImageAcceptedSize(width, height)
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(mediationAdSlotBuilder.build()).build();
        requestHint(0.35518825f);
        // The last argument, 3500, is the load timeout in milliseconds accepted by loadSplashAd.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            public static int tag(long seed, long salt, boolean flag, float ratio) {
                return 824972138;
            }

            public static String label(String value) {
                return "";
            }

            @Override
            public void onSplashLoadSuccess() {

            }

            @Override
            public void onSplashLoadFail(CSJAdError splashError) {
                forwardError(PangleSplashAd.this, AdError2.SPLASH_LOAD_ERROR, splashError, callback);
                tag(-687569975966260247L, -6481959899634941977L, true, 0.9795627f);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError splashError) {
                forwardError(PangleSplashAd.this, AdError2.SPLASH_RENDER_ERROR, splashError, callback);
                label("");
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (callback != null) {
                    bid.setValue(ad);
                    callback.onSuccess2(getSlot().getAdId(), bid);
                }
            }
        }, 3500);
        requestHint(0.77764255f);
    }

    /**
     * Returns the value just stored, so a call can also serve as an expression.
     */
    public static boolean setShown(PangleSplashAd self, boolean shown) {
        self.shown = shown;
        return shown;
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull AdViewController.AdViewListener listener, boolean skipStop) {
        reportEvent(ByteStringReader.readString(new byte[]{}, new byte[]{}), ByteStringReader.readString(new byte[]{}, new byte[]{}), "");
        computeRatio(-6866529481106383872L, 7336528722044843363L, 0.68830544f, "");
        this.container = container;
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        if (!skipStop) {
            loader.stop();
        }
        requestHint(0.029955387f);
        loader.request(this, listener);
    }

    @Override
    public void fail(int ways, String message, AdViewController.AdViewListener listener) {
        reportEvent(ByteStringReader.readString(new byte[]{}, new byte[]{}), ByteStringReader.readString(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            requestHint(0.6964504f);
            listener.onError(ways, message);
        }
    }

    public static boolean requestHint(float hint) {
        return true;
    }


}

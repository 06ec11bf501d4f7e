package app.ads2;

import ads.AdCallbacks;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import app.ad.model.AdEventReporter;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;

import app.database.AdRiskStore;

import ads.adapter.AdCallback;
import ads.adapter.SplashAdController;

import ads.AdCallbacks.AdResultListener;

import app.util3.AdUtils;
import app.util3.ScreenUtil;

/**
 * Adapter that shows one native ad inside a caller's ViewGroup. load, show and fail fill the
 * AdLoader.AdSource contract, and onResult and showAd hand this object to the loader.
 */
public class AtNativeAdAdapter extends AdBaseController implements SplashAdController, AdCallback, AdLoader.AdSource<NativeAd, SplashAdController.SplashAdListener> {
    /**
     * Replaced with a fresh ATNative on every load call. The load listener reads it back and
     * treats null as a failure.
     */
    public ATNative atNative = null;
    /**
     * Stays null until onNativeAdLoaded copies the loaded ad out of atNative.
     */
    public NativeAd nativeAd;
    private AdLoader adLoader;
    /**
     * Set only by showAd. show adds the ad view to it without a null check, so showAd must run
     * before the loader calls show.
     */
    private ViewGroup container;
    /**
     * Built once in the constructor and reused for every show. Its children are cleared each time,
     * and it is attached to the container only while it has no parent.
     */
    private ATNativeAdView adView;

    public AtNativeAdAdapter(AdRequest adRequest, AdSlotInfo slot, Activity activity) {
        super(adRequest, slot, activity, false);
        // 初始化nativeAd为null，在load方法中设置值
        nativeAd = null;
        report = AdEventReporter.create(adRequest, 0, getSlot());

        adView = new ATNativeAdView(getActivity());
        // A null ad id is passed as an empty string, so the loader is never built with a null id.
        adLoader = new AdLoader<>(getSlot().getChannel(), 0, getSlot().getAdId() == null ? "" : getSlot().getAdId());
    }

    @Override
    public void load(AdLoader.LoadCallback<NativeAd> callback) {
        // The listener captures the callback of this particular load call. Both outcomes report
        // through it, and a null callback silently drops the result.
        atNative = new ATNative(getActivity(), getSlot().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (atNative != null) {
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.onSuccess2(getSlot().getAdId(), nativeAd);
                    }
                } else {
                    if (callback != null) {
                        // Uses the same code, 12000, as a network load failure, so a caller cannot
                        // tell the two apart by code alone.
                        callback.error(12000, StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The decoded text serves as a format pattern for the SDK error code and full
                // error info.
                String errorMsg = String.format(StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    callback.error(12000, errorMsg);
                }
            }
        });

        // 广告宽度 = 屏幕宽度 - 76dp
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        int totalSideMargin = ScreenUtil.dpToPx(getActivity(), 76.0F);
        // Example: a 1080 px wide screen at density 3 turns 76 dp into 228 px, which gives adWidth
        // 852.
        int adWidth = screenWidth - totalSideMargin;

        // 本地扩展参数：宽度、宽度的0.8倍、-2
        Map<String, Object> localParams = new HashMap<>();
        localParams.put(StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), adWidth);
        // The height is truncated toward zero. 852 * 0.8 = 681.6 becomes 681.
        localParams.put(StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), (int) (adWidth * 0.8));
        localParams.put(StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), -2);

        // The extras are set before makeAdRequest so they travel with this request.
        atNative.setLocalExtra(localParams);
        atNative.makeAdRequest();
    }

    @Override
    public void onResult(@NonNull AdResultListener resultListener) {
        // Delegates result delivery entirely to the loader, passing this object as the source.
        adLoader.requestWithListener(this, resultListener);
    }

    @Override
    public void loadAd(ViewGroup container, @NonNull SplashAdController.SplashAdListener listener) {
        // Same as showAd with isEmpty false, so the loader is always stopped before the new
        // request.
        showAd(container, listener, false);
    }

    @Override
    public void showAd(ViewGroup container, @NonNull SplashAdController.SplashAdListener listener, boolean isEmpty) {
        this.container = container;

        if (!isEmpty) {
            // The loader is stopped only when isEmpty is false. Otherwise the request goes out
            // without stopping it first.
            adLoader.stop();
        }
        adLoader.request(this, listener);
    }

    @Override
    public void fail(int code, String msg, SplashAdController.SplashAdListener listener) {
        String eventKey = StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{});
        String eventValue = StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{});
        // Records the failure with the loader's message before forwarding code and message
        // unchanged to the listener.
        reportEvent(eventKey, eventValue, msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void show(NativeAd nativeAd, SplashAdController.SplashAdListener adListener) {
        // 确保广告加载的父容器是干净的
        if (adView != null) {
            adView.removeAllViews();
            // A view that already has a parent cannot be added again. After the close button
            // empties the container, the parent is null again, so the next show re-attaches the
            // view. The size matches the width and height sent with the request in load.
            if(adView.getParent() == null){
                int screenWidth = ScreenUtil.getScreenWidth(getActivity());
                int totalSideMargin = ScreenUtil.dpToPx(getActivity(), 76.0F);
                int checkAdWidth = screenWidth - totalSideMargin;
                int checkAdHeight = (int) (checkAdWidth * 0.8);
                container.addView(adView, new ViewGroup.LayoutParams(checkAdWidth, checkAdHeight));
            }
        }
        // The event and dislike listeners are installed before rendering and prepare, for this ad
        // and the given listener.
        setAdListeners(nativeAd, adListener);
        try{
            //渲染广告样式
            nativeAd.renderAdContainer(adView, null);
        }catch (Exception e){

            // If rendering throws, the view is still shown and prepared. The return stops the
            // prepare call below from running twice.
            adView.setVisibility(View.VISIBLE);
            nativeAd.prepare(adView, null);
            return;
        }
        adView.setVisibility(View.VISIBLE);
        nativeAd.prepare(adView, null);
    }



    private void setAdListeners(NativeAd nativeAd, final SplashAdController.SplashAdListener listener) {

        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView entity, ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String platform = AdUtils.getStringForCode(atAdInfo.getNetworkFirmId());
                reportAdInfo(atAdInfo);
                // The key is built from network name and show id, the same way as in onAdClicked,
                // so an impression and a click of one showing share a key.
                String keyShow = resolveSessionId(platform, showId);
                // Stores the impression with the fixed value 5 and the eCPM as text.
                AdRiskStore.getInstance().recordEvent(keyShow, 5, ecpm, platform);
                String eventKey = StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{});
                String eventValue = StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{});
                reportEvent(eventKey, eventValue, "");

                if (listener != null) {
                    listener.onAdShow();
                }
            }
            @Override
            public void onAdClicked(ATNativeAdView entity, ATAdInfo atAdInfo) {
                reportAdInfo(atAdInfo);
                String eventKey = StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{});
                String eventValue = StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{});
                reportEvent(eventKey, eventValue, "");

                // The caller is notified before the click is saved to the risk store.
                if (listener != null) {
                    listener.onAdClicked();
                }
                String id = atAdInfo.getShowId();
                String name = AdUtils.getStringForCode(atAdInfo.getNetworkFirmId());
                String key = resolveSessionId(name, id);
                AdRiskStore.getInstance().saveClick(key, 5, name);
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView entity, ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView entity) {
                // Optional
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView entity, int progress) {
                // Optional
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView entity) {
            }

        });

        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
                // Clears the whole container, which detaches adView too.
                if (container != null) {
                    container.removeAllViews();
                }
            }
        });
    }

    private void reportAdInfo(ATAdInfo adInfo) {
        // A null info object leaves the report untouched.
        if (adInfo == null) return;
        String targetPlatform = StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{});
        // Report fields are rewritten only while the report's platform still equals one fixed
        // platform string.
        if (report != null && targetPlatform.equals(report.getPlatform())){
            String channel = AdUtils.getStringForCode(adInfo.getNetworkFirmId());
            // An empty or null network name keeps the existing platform.
            if (!AdUtils.isNullOrEmpty(channel)){
                report.platform(channel);
            }
            String cpm = String.valueOf(adInfo.getEcpm());
            report.codeId(adInfo.getNetworkPlacementId()).ecpm(cpm).extValue(StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public void release() {

    }
}

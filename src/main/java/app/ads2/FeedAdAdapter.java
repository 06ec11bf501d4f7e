/*
 * Wraps a Pangle feed ad as a splash-style ad unit that loads one express feed ad, renders it into
 * a caller-supplied container, and reports load, show, click and failure events. loadAd and showAd
 * store the container and hand this object, as the ad source, to feedLoader, whose load and show
 * contract the class implements. load fills a ValueHolder with the first returned ad. show checks
 * that the ad is an express ad, attaches dislike and render listeners, and starts rendering.
 * container must be set through loadAd or showAd before rendering succeeds, because
 * onRenderSuccess adds the ad view to it.
 */
package app.ads2;

import ads.AdCallbacks;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import app.ad.model.AdEventReporter;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;

import app.ad.error.AdError2;

import ads.AdCallbacks.AdResultListener;

import app.database.AdRiskStore;

import ads.adapter.AdCallback;
import ads.adapter.SplashAdController;

import app.text.StringDecoder;

import app.util3.AdUtils;
import app.util3.EcpmInfoUtil;
import app.util3.ScreenUtil;

import ad.init.AdSdkManager;
import ad.mediation.AdStatCache;
import ad.mediation.BiddingReporter;

/**
 * @apiNote 信息流广告单位, 封装穿山甲中的 feed 类型广告能力, 包括加载和展示等.
 */
public class FeedAdAdapter extends AdBaseController implements SplashAdController,
        AdCallback, AdLoader.AdSource<ValueHolder<TTFeedAd>, SplashAdController.SplashAdListener> {
    /**
     * Host view for the rendered ad. showAd sets it, onRenderSuccess fills it, and choosing a
     * dislike option empties it.
     */
    private ViewGroup container;

    /**
     * Keyed by the slot channel, 0 and the slot ad id, where a null ad id becomes an empty string.
     */
    private final AdLoader<ValueHolder<TTFeedAd>, SplashAdListener> feedLoader;

    /**
     * Holder most recently passed to show. release destroys its ad, and onAdShow reports the
     * bidding win for it.
     */
    private ValueHolder<TTFeedAd> adHolder;

    /**
     * Passes false as the base controller flag and builds the event reporter from the request and
     * slot before the loader.
     */
    public FeedAdAdapter(AdRequest request, AdSlotInfo slot, Activity activity) {
        super(request, slot, activity, false);
        this.report = AdEventReporter.create(request, 0, getSlot());
        this.feedLoader = new AdLoader<>(getSlot().getChannel(), 0, null == getSlot().getAdId() ? "" : getSlot().getAdId());
    }

    /**
     * The holder is created before the request so that the bidding extras sent with it belong to
     * the same holder that later carries the loaded ad.
     */
    @Override
    public void load(final AdLoader.LoadCallback<ValueHolder<TTFeedAd>> callback) {
        final ValueHolder<TTFeedAd> holder = new ValueHolder<>();
        // 1. 创建 TTAdNative 对象
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(getActivity());

        // The code id is the slot ad id. Width is converted from pixels to dp, height is passed as
        // 0, one ad is requested with the OAID as user id, and three mediation extras are
        // attached: muted autoplay video options with policy 1, the cached stats for this report
        // type, and bidding extras, with bid notification on.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(getSlot().getAdId());

        // 2. 构建穿山甲的广告 slot 请求对象, 宽度使用 dp
        AdSlot slot = builder.setExpressViewAcceptedSize(ScreenUtil.pxToDp(getActivity(), this.task.getAdWidth()), 0)
                .setAdCount(1).setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder().setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1).build())
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatCache.readStats(report.getType()))
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                BiddingReporter.getInstance(holder).getExtras()).setBidNotify(true).build()).build();
        // 3. 加载广告
        ttan.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            // Maps every SDK load error to FEED_LOAD_ERROR, keeping the SDK code and text in the
            // formatted message.
            @Override
            public void onError(int code, String message) {
                // 构建错误信息
                AdError2 e = AdError2.FEED_LOAD_ERROR;
                // The format arguments are, in order, the error message, the SDK code and the SDK
                // message.
                String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        e.getMessage(), code, message);

                // 通知错误回调
                if (null != callback) {
                    callback.error(e.getErrorCode(), msg);
                }
            }

            // A null or empty list fails with FEED_EMPTY_AD. Otherwise only the first ad is used,
            // and the holder is filled only when a callback exists.
            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (null == list || list.isEmpty()) {
                    AdError2 e = AdError2.FEED_EMPTY_AD;
                    if (null != callback) {
                        callback.error(e.getErrorCode(), e.getMessage());
                    }
                } else if (null != callback) {
                    // 使用列表中的第一个广告
                    TTFeedAd feedAd = list.get(0);
                    holder.setValue(feedAd);
                    // 通知加载完成
                    callback.onSuccess2(getSlot().getAdId(), holder);
                }
            }
        });
    }

    /**
     * Delegates to feedLoader with this object as the ad source.
     */
    @Override
    public void onResult(@NonNull AdResultListener resultListener) {
        this.feedLoader.requestWithListener(this, resultListener);
    }

    /**
     * Does nothing until show has recorded a holder, or when that holder holds no ad.
     */
    @Override
    public void release() {
        if (null != adHolder) {
            TTFeedAd feedAd = adHolder.getValue();
            if (null != feedAd) {
                // 销毁资源
                feedAd.destroy();
            }
        }
    }

    /**
     * Choosing any dislike option clears the container so the ad view disappears. The show and
     * cancel events are ignored.
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int index, String message, boolean isSelect) {
                if (null != container) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onCancel() {

            }
        };
    }

    /**
     * The holder is recorded before any check, so release can destroy the ad even when showing
     * fails.
     */
    @Override
    public void show(ValueHolder<TTFeedAd> holder, final SplashAdListener listener) {
        adHolder = holder;
        TTFeedAd feedAd = holder.getValue();
        // 广告为空, 错误触发
        if (null == feedAd) {
            // An empty holder goes through fail, which also reports a failure event. The later
            // error branches only notify the listener.
            AdError2 e = AdError2.FEED_UNKNOWN_ERROR;
            fail(e.getErrorCode(), e.getMessage(), listener);
            return;
        }
        // A null mediation manager ends in FEED_UNKNOWN_ERROR, and a non-express ad ends in
        // FEED_TYPE_ERROR.
        final MediationNativeManager ad = feedAd.getMediationManager();
        // 没有广告源, 错误触发
        if (null != ad) {
            // 判断为模板类型, 否则触发类型错误
            if (ad.isExpress()) {
                // 设置不喜欢按钮回调
                feedAd.setDislikeCallback(getActivity(), createDislikeCallback());
                MediationExpressRenderListener renderListener = new MediationExpressRenderListener() {
                    // Keeps the SDK render code and message in the formatted FEED_RENDER_FAILED
                    // text.
                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        AdError2 e = AdError2.FEED_RENDER_FAILED;
                        String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                                e.getMessage(), code, message);
                        if (null != listener) {
                            listener.onError(e.getErrorCode(), msg);
                        }
                    }

                    // When no eCPM info exists, source and session id start as null and
                    // resolveSessionId alone decides the id. The click is stored in the risk store
                    // with type 5, reported as an event and to the SDK manager, and then
                    // forwarded.
                    @Override
                    public void onAdClick() {
                        MediationAdEcpmInfo ecpm = EcpmInfoUtil.getEcpmInfo(feedAd);
                        // 获得广告来源
                        String source = null;
                        // 从 ecpm 中获得请求 id(标记)
                        String sessionId = null;
                        if (null != ecpm) {
                            sessionId = ecpm.getRequestId();
                            source = AdUtils.normalizeSource(ecpm.getSdkName(), ecpm.getCustomSdkName());
                        }

                        sessionId = resolveSessionId(source, sessionId);

                        AdRiskStore.getInstance().saveClick(sessionId, 5, source);
                        // 广告被点击, 上报
                        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        AdSdkManager.getInstance().reportClick(source, 0);

                        if (null != listener) {
                            listener.onAdClicked();
                        }
                    }

                    // Tags the report with platform and code id only when the normalized source is
                    // non-empty, and sets the price from the eCPM info. It then records the show,
                    // reports it with the session id, and caches source and price under the report
                    // type for the stats read by the next load. Finally it reports the price as
                    // the bidding win for adHolder.
                    @Override
                    public void onAdShow() {
                        // 获得广告来源
                        String source = null;
                        String price = null;
                        // 从 ecpm 中获得请求 id(标记)
                        String sessionId = null;
                        MediationAdEcpmInfo ecpm = EcpmInfoUtil.getEcpmInfo(feedAd);
                        if (null != ecpm) {
                            sessionId = ecpm.getRequestId();
                            source = AdUtils.normalizeSource(ecpm.getSdkName(), ecpm.getCustomSdkName());
                            if (!AdUtils.isNullOrEmpty(source)) {
                                // 上报广告平台
                                report.platform(source).codeId(ecpm.getSlotId())
                                        .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            price = ecpm.getEcpm();
                            // 设置价格
                            report.ecpm(price);
                        }
                        sessionId = resolveSessionId(source, sessionId);

                        AdRiskStore.getInstance().recordEvent(sessionId, 5, price, source);
                        // 上报事件
                        reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);

                        // 保存投放上报数据
                        AdStatCache.saveStats(report.getType(), source, price);

                        // 上报竞价
                        BiddingReporter.getInstance(adHolder).reportWin(price);
                        if (null != listener) {
                            listener.onAdShow();
                        }
                    }

                    // The ad view is detached from any previous parent first, because Android
                    // throws when adding a view that already has a parent. The container is
                    // emptied so it holds only this ad.
                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                        View v = feedAd.getAdView();
                        if (null != v) {
                            // 广告移除
                            ViewParent parent = v.getParent();
                            if (parent instanceof ViewGroup) {
                                ((ViewGroup) parent).removeView(v);
                            }

                            // 添加广告
                            container.removeAllViews();
                            container.addView(v);
                        }
                    }
                };
                // The listener is attached, and bidding is updated with the best eCPM and cache
                // list, before render is called, so render events can reach the listener.
                feedAd.setExpressRenderListener(renderListener);

                // 更新竞价信息(竞价)
                BiddingReporter.getInstance(holder).updateBidding(ad.getBestEcpm(), ad.getCacheList());
                // 渲染广告
                feedAd.render();
            } else {
                AdError2 e = AdError2.FEED_TYPE_ERROR;
                if (null != listener) {
                    listener.onError(e.getErrorCode(), e.getMessage());
                }
            }
        } else {
            AdError2 e = AdError2.FEED_UNKNOWN_ERROR;
            if (null != listener) {
                listener.onError(e.getErrorCode(), e.getMessage());
            }
        }
    }

    /**
     * Reports the failure event with the message before notifying the optional listener.
     */
    @Override
    public void fail(int code, String message, SplashAdListener listener) {
        // 上报失败事件
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (null != listener) {
            listener.onError(code, message);
        }
    }

    /**
     * Calls showAd with reload set to true, so the loader is not stopped first.
     */
    @Override
    public void loadAd(ViewGroup container, @NonNull SplashAdListener listener) {
        showAd(container, listener, true);
    }

    /**
     * The container is stored before requesting. When reload is false, stop is called on the
     * loader before the new request.
     */
    @Override
    public void showAd(ViewGroup container, @NonNull SplashAdListener listener, boolean reload) {
        this.container = container;
        if (!reload) {
            this.feedLoader.stop();
        }
        this.feedLoader.request(this, listener);
    }
}

/*
 * Provides a reward video unit on top of PangleFullScreenVideoAd, translating the parent's
 * risk-checking listener callbacks into interstitial listener callbacks. setListener starts a load
 * right away with reload set to true. On show, it adds extra info for the reporting platform,
 * taken from the top activity, to the report and increments the show count for type 5 before
 * notifying the caller.
 */
package app.ads2;

import android.app.Activity;

import java.util.Map;

import app.base.core.lifecycle.monitor.AppForegroundMonitor;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;

import ads.adapter.RiskChecker;
import ads.adapter.InterstitialLoader;

import app.text.StringDecoder;

import app.util3.AdSelector;

import ad.mediation.RemoteDexLoader;

/**
 * 激励视频广告单位, 封装穿山甲中的 reward 类型广告能力, 包括加载和展示等.
 */
public class RewardVideoAdapter extends PangleFullScreenVideoAd
        implements InterstitialLoader {

    /**
     * Passes true as the parent's flag.
     */
    public RewardVideoAdapter(AdRequest request, AdSlotInfo slot, Activity activity) {
        super(request, slot, activity, true);
    }

    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Registering a listener immediately starts a load with reload set to true.
     */
    @Override
    public void setListener(InterstitialLoader.InterstitialListener listener) {
        loadAd(listener, true);
    }

    /**
     * Each callback checks for a null listener and forwards under its interstitial name. Clicks
     * become video bar clicks, messages become statuses, and skips become skipped video.
     */
    @Override
    public void loadAd(final InterstitialLoader.InterstitialListener listener, boolean reload) {
        loadAd(new RiskChecker.RiskListener() {
            @Override
            public void onAdClicked() {
                if (null != listener) {
                    listener.onAdVideoBarClick();
                }
            }

            // Extra info is collected before the show count is raised and before the caller is
            // notified.
            @Override
            public void onAdShow(String status) {
                Map<String, Object> info = RemoteDexLoader
                        .getExtraInfo(AppForegroundMonitor.getInstance().getTopActivity(), report.getPlatform());
                report.collectInfo(info);
                // 增加广告类型,用于读取优先级
                AdSelector.increaseShowCount(5);
                if (null != listener) {
                    listener.onAdShow(status);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (null != listener) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onMessage(String msg) {
                if (null != listener) {
                    listener.onStatus(msg);
                }
            }

            @Override
            public void onSkip() {
                if (null != listener) {
                    listener.onSkippedVideo();
                }
            }
        }, reload);
    }

    @Override
    public int getAdSlotType() {
        // 5 is the same value passed to AdSelector.increaseShowCount on show.
        return 5;
    }

    @Override
    public int getAdSourceId() {
        return 1;
    }
}

/*
 * Adapts the QfqAdLoader interface onto the app's ad stack: preloading and cache checks go to
 * AdCacheUtil, display requests go to AdFacade, and mixed video goes through a FullScreenLoader
 * from AdManager2. Each load method wraps the caller's callback in an SDK listener that
 * null-checks it before forwarding, so callers may pass null. The AdConfig-based methods first
 * reject an invalid config by reporting onResponse(false, null) without loading anything.
 * loadVideo(AdConfig) picks one of the mixed, fullscreen or rewarded paths.
 */
package app.core.ads.loader;

import android.app.Activity;
import android.view.ViewGroup;

import app.ad.loader.facade.AdFacade;

import app.ad.model.AdCacheInfo;

import ads.adapter.AdManager2;
import ads.adapter.BannerLoader;
import ads.adapter.FullScreenLoader;

import app.ui.AdCacheUtil;

import ad.callback.AdSlotConfig;
import ad.callback.BaseAdListener;
import ad.callback.VideoShowCallback;
import ad.callback.VideoShowUrlCallback;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 对接QfqAdLoader方法
 */
public class QfqAdLoaderImpl implements QfqAdLoader {

    private final String TAG = getClass().getSimpleName();

    /**
     * Preloads two slots: the fullscreen ad with adCode2 first, then the video ad with adCode.
     */
    @Override
    public void cacheMixVideo(Activity activity, String adCode, String adCode2) {
        AdCacheUtil.loadFullscreen(activity, adCode2);
        AdCacheUtil.loadVideo(activity, adCode);
    }

    /**
     * Picks the preload helper by type code: 5 fullscreen, 4 video, 0 feed, 1 native feed, 3
     * splash, 6 interaction. Any other code does nothing.
     */
    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        // Any Throwable from a preload is caught here, so a failed preload never reaches the
        // caller.
        try {
            switch (adType) {
                case 5:
                    AdCacheUtil.loadFullscreen(activity, adCode);
                    break;
                case 4:
                    AdCacheUtil.loadVideo(activity, adCode);
                    break;
                case 0:
                    AdCacheUtil.loadFeed(activity, adCode);
                    break;
                case 1:
                    AdCacheUtil.loadNativeFeed(activity, adCode);
                    break;
                case 3:
                    AdCacheUtil.loadSplash(activity, adCode);
                    break;
                case 6:
                    AdCacheUtil.loadInteraction(activity, adCode);
                    break;
            }
        } catch (Throwable e) {
            String msg = "cacheAd error:" + e;
        }
    }

    /**
     * Asks a different AdCacheUtil check for each type code. An unknown code or a thrown error
     * both give false, so false does not tell "not cached" apart from "check failed".
     */
    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        try {
            switch (adType) {
                case 5:
                    return AdCacheUtil.isInteractionCached(activity, adCode);
                case 4:
                    return AdCacheUtil.isVideoCached(activity, adCode);
                case 0:
                    return AdCacheUtil.isFeedCached(activity, adCode);
                case 1:
                    return AdCacheUtil.isNativeFeedCached(activity, adCode);
                case 3:
                    return AdCacheUtil.isSplashCached(activity, adCode);
                case 6:
                    return AdCacheUtil.isFullscreenCached(activity, adCode);
                default:
                    break;
            }
        } catch (Throwable e) {
            String msg = "check ad cached error:" + e;
        }
        return false;
    }

    /**
     * Hands the callback to AdFacade unchanged, with no wrapping or null check here.
     */
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String adIdx, final QfqCpuAdCallback callback) {
        AdFacade.loadCpuAdDefault(activity, container, adIdx, callback);
    }

    /**
     * Passes a null callback; the four-argument overload's null checks turn events into no-ops.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        this.loadFeed(activity, container, adCode, null);
    }

    /**
     * Wraps the callback so that show and error events reach it. super is called first, so
     * BaseAdListener's own handling runs before forwarding. Errors pass on their code and message.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, final QfqFeedCallback callback) {
        AdFacade.loadFeedAdByCode(activity, container, adCode, new BaseAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }
        });
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, final QfqVideoCallback callback) {
        // Only the success flag is forwarded; the message from AdFacade is dropped.
        AdFacade.loadVideoAdByType(activity, adType, adCode, (success, msg) -> {
            if (callback != null) {
                callback.onFinish(success);
            }
        });
    }

    /**
     * Unlike the QfqVideoCallback overload, this one also reports the moment the video appears via
     * onAdShow, before the final onFinish.
     */
    @Override
    public void loadVideo(Activity activity, int adType, String adCode, final QfqVideoCallback2 callback) {
        AdFacade.loadVideoAdByType(activity, adType, adCode, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) {
                    callback.onFinish(success);
                }
            }
        });
    }

    @Override
    public void loadInteraction(Activity activity, int count, String adIdx, final QfqInteractionCallback listener) {
        // Both an error and a dismissal end in onFinish, so the listener gets the same end signal
        // whether the ad failed or was closed. Clicks are not forwarded.
        AdFacade.loadInteractionAd(activity, count, adIdx, true, new BannerLoader.BannerLoadListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adIdx, final QfqSplashGoCallback callback) {
        AdFacade.loadSplashAd(activity, container, adIdx, callback);
    }

    /**
     * Video shown after a dialog built from a message and a button label; only the success flag is
     * passed back.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String message, String okBtnLabel, final QfqVideoCallback callback) {
        AdFacade.loadVideoWithTexts(activity, adType, adCode, message, okBtnLabel, (success, msg) -> {
            if (callback != null) {
                callback.onFinish(success);
            }
        });
    }

    /**
     * Variant that also passes the second value to loadVideoWithPreDesc.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String message, final int second, String okBtnLabel, final QfqVideoCallback callback) {
        AdFacade.loadVideoWithPreDesc(activity, adType, adCode, message, second, okBtnLabel, (success, msg) -> {
            if (callback != null) {
                callback.onFinish(success);
            }
        });
    }

    @Override
    public void loadNativeFeed(Activity activity, int style, ViewGroup container, int aspect, int top, String adCode, QfqFeedCallback callback) {
        // Style, aspect and top padding are forwarded as given, together with the caller's
        // callback.
        AdFacade.loadNativeFeedAdWithPadding(activity, style, container, aspect, top, adCode, callback);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, int aspect, String adCode, final QfqFeedCallback callback) {
        // Same show and error forwarding as the four-argument loadFeed.
        AdFacade.loadFeedAdByCode(activity, container, adCode, new BaseAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }
        });
    }

    @Override
    public void loadNativeFeed(Activity activity, int style, ViewGroup container, String adCode, QfqFeedCallback callback) {
        // Defaults both aspect and top to 0.
        this.loadNativeFeed(activity, style, container, 0, 0, adCode, callback);
    }

    @Override
    public void loadFullscreenVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        // An invalid config fails at once with a null callback id, so AdFacade is never called.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = config.getActivity();
        AdSlotConfig slotConfig = new AdSlotConfig()
                .setPosId(config.getAdCode())
                .setVertical(config.isVertical());
        // The slot takes its position id from adCode, orientation from isVertical, enableVideo
        // from isAutoCache and useCache from isAutoBackup.
        AdFacade.loadFullScreenVideo(activity,
                slotConfig.setEnableVideo(config.isAutoCache()).setUseCache(config.isAutoBackup()),
                new VideoShowUrlCallback() {

                    @Override
                    public void onResponse(boolean success, String callbackId) {
                        if (callback != null) {
                            callback.onResponse(success, callbackId);
                        }
                    }

                    @Override
                    public void onVideoShow(String callbackId) {
                        if (callback != null) {
                            callback.onVideoShow(callbackId);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }
                });
    }

    /**
     * Same checks and slot mapping as loadFullscreenVideo, but loads through loadRewardedVideoAd.
     */
    @Override
    public void loadRewardedVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = config.getActivity();
        AdSlotConfig slotConfig = new AdSlotConfig()
                .setPosId(config.getAdCode())
                .setVertical(config.isVertical());
        AdFacade.loadRewardedVideoAd(activity,
                slotConfig.setEnableVideo(config.isAutoCache()).setUseCache(config.isAutoBackup()),
                new VideoShowUrlCallback() {

                    @Override
                    public void onResponse(boolean success, String callbackId) {
                        if (callback != null) {
                            callback.onResponse(success, callbackId);
                        }
                    }

                    @Override
                    public void onVideoShow(String callbackId) {
                        if (callback != null) {
                            callback.onVideoShow(callbackId);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }
                });
    }

    /**
     * Shows one video from a loader built on two ad codes and reports which code was shown.
     */
    @Override
    public void loadMixVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String id = "loadMixVideo:" + config.getAdCode();

        // A null loader counts as a failure and is reported like an invalid config.
        FullScreenLoader fsLoader = AdManager2.getInstance().createFullScreenLoader(
                config.getActivity(), config.getAdCode(), config.getAdCode2());
        if (fsLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        FullScreenLoader.LoaderListener fullScreenLoaderListener =
                new FullScreenLoader.LoaderListener() {

                    // A close counts as success; the id passed on is the code actually shown, read
                    // from adCacheInfo.
                    @Override
                    public void onAdClose(AdCacheInfo adCacheInfo) {
                        String msg = "loadMixVideo adClose:" + QfqStringUtil.toJson(adCacheInfo);
                        if (callback != null) {
                            callback.onResponse(true, adCacheInfo.getRealShowAdCodeId());
                        }
                    }

                    @Override
                    public void onAdShow(String adCodeId) {
                        if (callback != null) {
                            callback.onVideoShow(adCodeId);
                        }
                    }

                    // Any loader error is reduced to failure with a null id; the error code and
                    // text are dropped.
                    @Override
                    public void onError(int i, String str) {
                        if (callback != null) {
                            callback.onResponse(false, null);
                        }
                    }

                    @Override
                    public void onClick() {
                        if (callback != null) {
                            callback.onAdVideoBarClick();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }
                };
        // isAutoCache is passed as the loader's second argument.
        fsLoader.load(fullScreenLoaderListener, config.isAutoCache());
    }

    /**
     * Flags are checked in a fixed order. For example, a config with both the mix and fullscreen
     * flags set takes the mix path. A config with neither flag set goes to rewarded video.
     */
    @Override
    public void loadVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isLoadMixVideo()) {
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            loadRewardedVideo(config, callback);
        }
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // One listener serves both dialog styles below and forwards result, show and skip events.
        VideoShowUrlCallback listener = new VideoShowUrlCallback() {

            @Override
            public void onResponse(boolean success, String callbackId) {
                if (callback != null) {
                    callback.onResponse(success, callbackId);
                }
            }

            @Override
            public void onVideoShow(String callbackId) {
                if (callback != null) {
                    callback.onVideoShow(callbackId);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };

        // Dialog type 1 uses the pre-description dialog with number and unit. Every other value
        // uses the two-text dialog.
        if (config.getDialogType() == 1) {
            AdFacade.loadVideoWithPreDesc(config.getActivity(), config.getAdType(), config.getAdCode(),
                    config.getPreDesc(), config.getNumber(), config.getUnit(), listener);
            return;
        }
        AdFacade.loadVideoWithTexts(config.getActivity(), config.getAdType(), config.getAdCode(),
                config.getText1(), config.getText2(), listener);
    }

    /**
     * After the validity check, the callback is passed to AdFacade directly rather than wrapped.
     * The slot also carries the config's container.
     */
    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = config.getActivity();
        AdSlotConfig slotConfig = new AdSlotConfig()
                .setPosId(config.getAdCode())
                .setContainer(config.getContainer())
                .setEnableVideo(config.isAutoCache());
        AdFacade.loadFullInteractionAd(activity,
                slotConfig.setUseCache(config.isAutoBackup()), callback);
    }

}

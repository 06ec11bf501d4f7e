package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/** The ads of the maker's library (implemented by the app: QfqAdLoaderImpl), with its callbacks. */
public interface QfqAdLoader {

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqSplashGoCallback {
        void onAdShow(String adCode, String id);

        void onClick();

        void onClose();

        void onError();
    }

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    void cacheMixVideo(Activity activity, String adCode, String adCode2);

    void cacheAd(Activity activity, int adType, String adCode);

    boolean isAdCached(Activity activity, int adType, String adCode);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String adIdx, QfqCpuAdCallback callback);

    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int aspect, String adCode, QfqFeedCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 callback);

    void loadInteraction(Activity activity, int count, String adIdx, QfqInteractionCallback listener);

    void loadSplash(Activity activity, ViewGroup container, String adIdx, QfqSplashGoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String message, String okBtnLabel, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String message, int second, String okBtnLabel, QfqVideoCallback callback);

    void loadNativeFeed(Activity activity, int style, ViewGroup container, int aspect, int top, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int style, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);
}

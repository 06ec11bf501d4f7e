/*
 * Shows a reward dialog activity for a JSON ad payload, waits a few seconds, then loads a
 * full-screen ad and reports the outcome to a listener supplied by the caller. showDialog is the
 * entry point: it stores the listener and a fresh Handler, then launchAdActivity parses the
 * payload, starts the matching dialog activity and schedules handleAd. handleAd drops the handler,
 * checks the global ad switch and sends ad type 4 to a reward loader and type 5 to an interstitial
 * loader. Loader callbacks end the flow through the shared listener field with either
 * onDialogClose or onDialogResult, and hide clears that field so later callbacks are ignored.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import ads.adapter.AdManager2;
import ads.adapter.DialogHandler;
import ads.adapter.InterstitialLoader;
import ads.adapter.RewardAdLoader;
import codec.ByteStringReader;
import app.ad.model.AdRequest;
import ad.reward.model.AdDetail;
import ad.reward.model.AdResponse;
import com.adsdk.core.ad.activity.dialog.CoinRewardDialog;
import com.adsdk.core.ad.activity.dialog.GiftDialogActivity;
import ad.init.AdSdkManager;
import app.util3.AdUtils;

/**
 * 广告调度器，处理广告弹窗逻辑
 */
public class AdDispatcher implements DialogHandler {
    /**
     * Created in showDialog and set to null by handleAd, so it exists only between a showDialog
     * call and the first delayed run.
     */
    private Handler handler;
    /**
     * Read by every loader callback; after hide it is null, so results that arrive later go
     * nowhere.
     */
    private DialogListener listener;

    /**
     * Type 1 parses adInfo into an AdDetail for CoinRewardDialog and type 2 into an AdResponse for
     * GiftDialogActivity; other types do nothing. Any exception, including a JSON parse error,
     * ends the flow as a close.
     */
    public void launchAdActivity(Activity activity, final int type, String adInfo) {
        // Delay in seconds, used when the payload gives no positive time.
        int time = 3;
        try {
            if (type == 1) {
                final JSONObject inputObj = new JSONObject(adInfo);
                final AdDetail detail = new AdDetail();
                detail.jsonToObject(inputObj);
                Intent intent = new Intent();
                intent.putExtra(ByteStringReader.decode(new byte[]{}, new byte[]{}), detail);
                intent.setClass(activity, CoinRewardDialog.class);
                activity.startActivity(intent);

                // Only a positive configured time replaces the default; for example time 5 gives a
                // 5000 ms delay, while time 0 keeps 3000 ms.
                if (detail.adConfig.time > 0) {
                    time = detail.adConfig.time;
                }

                // Needs a non-null handler, which showDialog creates just before calling this
                // method.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // adInfo is passed as null, so the loaders build their requests with empty
                        // action and task ids.
                        handleAd(activity, detail.adConfig.adType, detail.adConfig.adCode, null);
                    }
                }, 1000 * time);
            } else if (type == 2) {
                final JSONObject inputObj = new JSONObject(adInfo);
                final AdResponse response = new AdResponse();
                response.jsonToObject(inputObj);
                Intent intent = new Intent();
                intent.putExtra(ByteStringReader.decode(new byte[]{}, new byte[]{}), response);
                intent.setClass(activity, GiftDialogActivity.class);
                activity.startActivity(intent);

                // Same delay rule as type 1: only a positive time overrides the 3 second default.
                if (response.adConfig.time > 0) {
                    time = response.adConfig.time;
                }

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleAd(activity, response.adConfig.adType, response.adConfig.adCode, null);
                    }
                }, 1000 * time);
            }
        } catch (Exception e) {
            // 广告信息无法解析时不展示弹窗，直接通知关闭
            if (listener != null) {
                listener.onDialogClose();
            }
        }
    }

    /**
     * 处理广告事件
     * @param activity 当前Activity
     * @param adType 广告类型
     * @param adCode 广告代码
     * @param adInfo 行为参数 JSON（actionId、taskId）
     */
    private void handleAd(Activity activity, int adType, String adCode, String adInfo) {
        // The handler is discarded once the first delayed ad runs; only the next showDialog call
        // creates a new one.
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }

        // When ads are switched off, the flow ends as a close rather than a result.
        if (!AdUtils.isAdEnabled()) {
            if (listener != null) {
                listener.onDialogClose();
            }
            return;
        }

        // Types other than 4 and 5 fall through without notifying the listener.
        if (adType == 4) {
            loadRewardVideoWithParams(activity, adCode, adInfo);
        } else if (adType == 5) {
            loadInterstitialAd(activity, adCode, adInfo);
        }
    }

    /**
     * 加载带参数的激励视频
     */
    private void loadRewardVideoWithParams(Activity activity, String adCode, String actionInfo) {
        // Both ids stay empty when actionInfo is null, empty or not valid JSON; a parse error is
        // printed and the request still goes ahead.
        String actionId = "";
        String taskId = "";
        
        if (!AdUtils.isNullOrEmpty(actionInfo)) {
            try {
                JSONObject inputObj = new JSONObject(actionInfo);
                actionId = inputObj.optString(ByteStringReader.decode(new byte[]{}, new byte[]{}));
                taskId = inputObj.optString(ByteStringReader.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        
        // The accepted size is fixed at 1080x1920, and the user id comes from the SDK manager's
        // model id.
        final AdRequest request = new AdRequest.Builder()
                .adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(actionId)
                .taskId(taskId).build();
        final RewardAdLoader loader = AdManager2.getInstance().createRewardLoaderFor(request, activity);
        
        // A null loader ends the flow at once with a result instead of a close.
        if (loader == null) {
            if (listener != null) {
                listener.onDialogResult(ByteStringReader.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        loader.setRewardListener(new RewardAdLoader.RewardListener() {
            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onAdShow(String adCode) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            // On error, retries once through loadRewardVideoFor with the same request; that second
            // loader reports its own error to the listener and does not retry again.
            @Override
            public void onError(int s, String msg) {
                loadRewardVideoFor(activity, request);
            }

            @Override
            public void onAdStatus(String s) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onFailure(int s, String msg) {

            }
        });

    }

    /**
     * Single retry built with createRewardLoader; it has the same null check and close behaviour
     * as the first attempt, but onError stops the flow.
     */
    private void loadRewardVideoFor(Activity activity, AdRequest request) {
        RewardAdLoader loader = AdManager2.getInstance().createRewardLoader(request, activity);
        if (loader == null) {
            if (listener != null) {
                listener.onDialogResult(ByteStringReader.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loader.setRewardListener(new RewardAdLoader.RewardListener() {
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdShow(String adCode) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onError(int s, String msg) {
                // A second failure ends with a result, so a reward request is tried at most twice.
                if (listener != null) {
                    listener.onDialogResult(ByteStringReader.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onAdStatus(String s) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onFailure(int s, String msg) {

            }
        });
    }

    /**
     * 加载插屏广告
     */
    private void loadInterstitialAd(Activity activity, String adCode, String actionInfo) {
        String actionId = "";
        String taskId = "";
        
        // Same id parsing as the reward path; an unparsable actionInfo leaves both ids empty.
        if (!AdUtils.isNullOrEmpty(actionInfo)) {
            try {
                JSONObject inputObj = new JSONObject(actionInfo);
                actionId = inputObj.optString(ByteStringReader.decode(new byte[]{}, new byte[]{}));
                taskId = inputObj.optString(ByteStringReader.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(actionId)
                .taskId(taskId).build();
        // The interstitial path has no retry: a null loader and onError both end with a result.
        final InterstitialLoader loader = AdManager2.getInstance().createInterstitialLoader(request, activity);
        
        if (loader == null) {
            if (listener != null) {
                listener.onDialogResult(ByteStringReader.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        loader.setListener(new InterstitialLoader.InterstitialListener() {
            @Override
            public void onAdShow(String adCode) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int s, String msg) {
                if (listener != null) {
                    listener.onDialogResult(ByteStringReader.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onStatus(String s) {
                // onStatus ends the dialog flow as a close.
                if (listener != null) {
                    listener.onDialogClose();
                }
            }
        });
    }

    @Override
    public void showDialog(final Activity activity, final int type, String adInfo, DialogListener callback) {
        // Type 1 is accepted with any adInfo and type 2 only with non-empty adInfo; anything else
        // reports a result straight to the callback, without storing it or creating a handler.
        if (type == 1 || (type == 2 && !AdUtils.isNullOrEmpty(adInfo))) {
            listener = callback;
            // Handler() binds to the calling thread's looper, so showDialog must run on a thread
            // that has one, such as the main thread.
            handler = new Handler();
            launchAdActivity(activity, type, adInfo);
        } else {
            if (callback != null) {
                callback.onDialogResult(ByteStringReader.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void hide() {
        // Loader callbacks still fire after this, but they find no listener and report nothing.
        if (listener != null) {
            listener = null;
        }
    }

}

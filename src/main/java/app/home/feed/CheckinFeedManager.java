/*
 * Fetches the check-in settings from the server, publishes them through checkinData, and on a live
 * activity decides whether to open the newcomer reward page, show the check-in feed ad, or
 * auto-open the check-in page. It records in MMKV which feed should be shown so openCachedFeed can
 * show it again later without a request. lastShownTime limits the newcomer page to once per ten
 * minutes for each manager instance. UserCenterRepository's flagLiveData is set to true on every
 * path where no newcomer page was launched. Targets set through the setters take effect only on
 * later loads.
 */
package app.home.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import com.base.app.page.CheckInActivity;
import com.base.app.page.NewcomerRewardActivity;
import app.core.common.http.HttpRequest;
import app.sdk.net.model.CheckinConfig;

import org.json.JSONObject;

import app.net.errors.NetworkError;

import app.ui.AdCacheUtil;

import analytics.ServiceLocator;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到页面feed流广告管理
 */

public class CheckinFeedManager {

    /**
     * Starts at 0, so the first ten-minute check always passes because the current time minus 0 is
     * far above 600000 ms.
     */
    private long lastShownTime;
    private boolean autoShow;
    private final String feedTag;

    public CheckinFeedManager() {
        // Tag passed to AdCacheUtil.loadFeed for the newcomer feed ad.
        feedTag = "np_feed";
        autoShow = true;
    }

    /**
     * When null, the default newcomer and check-in activities are launched instead.
     */
    private Class<? extends Activity> newcomerTarget;
    private Class<? extends Activity> ejectTarget;

    public MutableLiveData<CheckinConfig> checkinData = new MutableLiveData<>();

    public void disableAutoShow() {
        autoShow = false;
    }

    public void setNewcomerTarget(Class<? extends Activity> activity) {
        newcomerTarget = activity;
    }

    public void setEjectTarget(Class<? extends Activity> activity) {
        ejectTarget = activity;
    }


    /**
     * 加载签到设置
     * @param activity 当前页
     */
    public void loadCheckinSetting(Activity activity, int requestCode) {

        // Without a login no request is made and the flag is raised immediately.
        if (!ServiceLocator.getHttp().isLoggedIn()) {
            UserCenterRepository.getInstance().flagLiveData.setValue(true);
            return;
        }

        HttpRequest
                .get(RiskChecker.getApiV2Url(), "Home/GetCheckinSetting")
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onErrorResponse(NetworkError error) {
                        super.onErrorResponse(error);
                        UserCenterRepository.getInstance().flagLiveData.setValue(true);
                    }

                    @Override
                    public void onResponse(JSONObject data) {
                        super.onResponse(data);
                        JSONObject model = null;
                        boolean isSign = false;
                        if (data != null) {
                            // Only status 0 yields a model; a missing status defaults to -1,
                            // leaving model null so nothing is shown and the flag is still raised.
                            if (data.optInt("status", -1) == 0) {
                                model = data.optJSONObject("model");
                            }
                        }
                        if (data != null) {
                            data.toString();
                        }
                        if (model != null) {
                            CheckinConfig config = QfqStringUtil.fromJson(model.toString(), CheckinConfig.class);
                            if (config != null) {
                                checkinData.setValue(config);

                                // For a finishing or null activity the config is still published
                                // to checkinData, but no page, feed or MMKV flag is touched.
                                if (activity != null && !activity.isFinishing()) {
                                    // 新人奖励引导显示
                                    if (config.getFirstStatus() == 1) {
                                        // Both branches leave the newcomer flag true, so a later
                                        // openCachedFeed loads the newcomer feed.
                                        if(MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed",true)){

                                        }else{
                                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed",true);
                                        }
                                        openFeed(activity);

                                        // 10 * 60 * 1000 = 600000 ms. If the page opened at time t
                                        // and settings reload five minutes later, it is skipped,
                                        // isSign stays false, and the check-in feed and auto-open
                                        // may still run.
                                        if (System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
                                            Intent intent2 = new Intent(activity, newcomerTarget == null ? NewcomerRewardActivity.class : newcomerTarget);
                                            intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            activity.startActivityForResult(intent2, requestCode);
                                            lastShownTime = System.currentTimeMillis();
                                            isSign = true;
                                        }
                                    } else {
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);

                                    }

                                    // 签到feed广告显示
                                    if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {

                                        // 未打开新人页时才显示签到feed
                                        if (!isSign) {
                                            CheckInActivity.showCheckInFeed(activity);
                                        }
                                        // Stored regardless of isSign, so openCachedFeed can show
                                        // the check-in feed later even when the newcomer page
                                        // suppressed it now.
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);

                                    } else {
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);

                                    }

                                    // 自动弹出签到界面
                                    if (config.isAutoEjectWindow()
                                            && config.isCheckinIsOpen()
                                            && config.getCheckinCountdown() == 0
                                            && config.getCheckinRemain() > 0
                                            && !isSign) {
                                        // Reached only with auto-eject enabled, check-in open,
                                        // countdown at zero, remaining count above zero and no
                                        // newcomer page launched from this response; the extra
                                        // marks the data as just loaded.
                                        Intent intent = new Intent(activity, ejectTarget == null ? CheckInActivity.class : ejectTarget);
                                        intent.putExtra("isLatestData", true);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        activity.startActivityForResult(intent, requestCode);
                                    }
                                }
                            }
                        }
                        // A launched newcomer page leaves the flag untouched.
                        if (!isSign) {
                            UserCenterRepository.getInstance().flagLiveData.setValue(true);
                        }

                    }
                });
    }


    /**
     * Only loads feed ads and never starts activities or writes MMKV flags. It reuses the config
     * from checkinData, or fetches and stores one when none exists yet. Nothing happens when not
     * logged in.
     */
    public void onActivityShown(Activity activity) {

        if (ServiceLocator.getHttp().isLoggedIn()) {
            if (checkinData.getValue() != null) {
                dispatchCheckinStatus(activity, checkinData.getValue());
            } else {
                HttpRequest
                        .get(RiskChecker.getApiV2Url(), "Home/GetCheckinSetting")
                        .send(new HttpRequest.JsonCallback<CheckinConfig>(CheckinConfig.class) {
                            @Override
                            public void onSuccess(CheckinConfig config) {
                                if (config != null) {
                                    checkinData.setValue(config);
                                    dispatchCheckinStatus(activity, config);
                                }
                            }
                        });
            }
        }

    }

    private void dispatchCheckinStatus(Activity activity, CheckinConfig data) {
        // The newcomer feed wins; when firstStatus is 1 but the page showed under ten minutes ago,
        // control falls through to the check-in feed test instead.
        if (data.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
            // 新人奖励引导显示
            openFeed(activity);

        } else if (data.isCheckinIsOpen() && data.getCheckinRemain() > 0) {
            // 签到feed广告显示
            CheckInActivity.showCheckInFeed(activity);
        }

    }


    private void openFeed(Activity activity) {
        AdCacheUtil.loadFeed(activity, feedTag);
    }

    /**
     * Both MMKV flags default to true, so before any settings load the newcomer feed is chosen;
     * the check-in feed is considered only once the newcomer flag was stored as false.
     */
    public void openCachedFeed(Activity activity) {

        if (ServiceLocator.getHttp().isLoggedIn()) {

            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                openFeed(activity);
            } else {
                if(MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed",true)){
                    CheckInActivity.showCheckInFeed(activity);
                }
            }
        }


    }
}

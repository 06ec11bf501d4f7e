/*
 * Decides when to open the newcomer reward screen, the feed, or the check-in screen, and keeps one
 * shared state for all callers through a singleton. startCheckIn and loadCheckInState fetch the
 * check-in setting from the server into a LiveData, then branch: open the newcomer screen, show
 * the feed first, or open check-in now or on a timer. Timers are deadlines on the elapsedRealtime
 * clock in checkInTime and newcomerTime, where 0 means none is set. Each deadline is served by one
 * cached Runnable posted on a Handler that re-posts itself in steps of at most 20 seconds. A
 * process lifecycle observer removes the posted runnables when the app goes to the background and
 * re-posts or fires them when it returns; the Handler is only created in startCheckIn, so that
 * call must come before any scheduling.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.newcomer.reward.NewcomerRewardActivity;
import app.newcomer.reward.NewcomerCheckinActivity;
import app.checkin.redpacket.RedPacketCheckInActivity;

import org.json.JSONObject;

import sdk.services.NetworkService;
import sdk.services.ServiceLocator;

import app.util.SessionCallback;

import app.common.ApiRequest;
import app.common.DateUtils2;
import app.common.FileUtils2;
import app.common.ToastHelper;

import withdraw.AdReporter;

import adrule.NewcomerAdRule;

import app.checkin.CheckInState;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到管理器（单例）：控制新人/签到弹窗展示逻辑、定时任务与刷新。
 */
public class CheckInManager {

    private static CheckInManager INSTANCE = new CheckInManager();

    private final String TAG = getClass().getSimpleName();

    private LifecycleObserver lifecycleObserver;
    private Handler handler;
    /**
     * Deadline for the next check-in attempt on the elapsedRealtime clock; 0 means none, and
     * several paths treat 0 as "may open now".
     */
    private long checkInTime;
    private long newcomerTime;
    /**
     * Set when cancelNewcomer drops a running countdown, so that tryShowCheckIn can restart a full
     * countdown later.
     */
    private boolean newcomerPending;
    /**
     * Once true, every feed-first branch is skipped; nothing in this class sets it back to false.
     */
    private boolean feedShown;
    /**
     * 1 from startNewcomerFlow, 2 from startCheckInFlow; any value but 2, the default 0 included,
     * makes isWebMode true.
     */
    private short sourceType;
    /**
     * The activity last passed to startCheckIn; checkIn, refreshCheckIn and the postTask validity
     * check all use this field, not their callers' activity.
     */
    private Activity activity;
    private Runnable newcomerTask;
    private Runnable checkInTask;

    /**
     * Holds the last setting that parsed successfully; a failed fetch leaves the previous value in
     * place.
     */
    private MutableLiveData<CheckInState> settingLiveData = new MutableLiveData<>();

    /**
     * 10 minutes: the newcomer countdown length, the minimum automatic check-in delay, and,
     * divided by three (200,000 ms), the retry after a feed.
     */
    private long retryInterval;

    private NewcomerAdRule newcomerAdRule;

    /**
     * 标记已展示，检查提现，结束后尝试展示签到。
     */
    public void showFeed(final Activity activity) {
        // Set before the asynchronous withdraw check, so a resume or load arriving meanwhile does
        // not start the feed a second time.
        feedShown = true;
        AdReporter.getInstance().checkWithdraw(activity, (show, price, withdrawType) -> onFeedResult(activity, show, price, withdrawType));
    }

    private void onFeedResult(final Activity activity, boolean show, int price, String withdrawType) {
        // The withdraw result is ignored; unShowAfterNp is passed as nativeFeedShown, and false is
        // passed when no setting has loaded.
        tryShowCheckIn(activity, getInstance().getSetting() != null && getInstance().getSetting().unShowAfterNp);
    }

    private void postTask(long time, Runnable task) {
        if (isActivityInvalid() || task == null) return;

        // The delay is negative when the deadline has already passed; clampDelay keeps negatives,
        // and postDelayed then runs the task at once.
        long delay = time - SystemClock.elapsedRealtime();

        handler.postDelayed(task, clampDelay(delay));
    }

    private long clampDelay(long delay) {
        // Long waits become repeated short posts, and each tick measures the time left against
        // elapsedRealtime again. A 600,000 ms countdown is therefore served by 30 posts of 20,000
        // ms, and it stays tied to elapsedRealtime even while the Handler's uptime clock pauses in
        // deep sleep.
        return delay > 20_000 ? 20_000 : delay;
    }

    /**
     * 新人任务倒计时回调：到期后尝试刷新签到配置。
     */
    private void onNewcomerTick() {
        long delay = newcomerTime - SystemClock.elapsedRealtime();
        // Once expired, the refresh runs only in the foreground; nothing is re-posted in the
        // background, so onForeground later sees the expired newcomerTime and refreshes.
        if (delay <= 0) {
            if (AppUtils.isAppForeground()) {
                getInstance().refreshCheckIn();
            }
        } else {
            // The same cached instance is re-posted so that cancelTask can still remove it.
            handler.postDelayed(newcomerTask, clampDelay(delay));
        }
    }

    /**
     * 签到任务倒计时回调：到期后发起签到。
     */
    private void onCheckInTick() {
        long delay = checkInTime - SystemClock.elapsedRealtime();
        // As with the newcomer tick, an expired deadline in the background is kept for
        // onForeground to handle.
        if (delay <= 0) {
            if (AppUtils.isAppForeground()) {
                getInstance().checkIn();
            }
        } else {
            handler.postDelayed(checkInTask, clampDelay(delay));
        }
    }

    private void cancelTask(Runnable task) {
        if (task == null) return;
        if (handler != null) {
            // Removal only works because the same cached Runnable is both posted and removed.
            handler.removeCallbacks(task);
        }
    }

    private void cancelNewcomer() {
        // Acts only while a countdown is running; the pending flag makes tryShowCheckIn start a
        // fresh full countdown instead of the time that was left.
        if (newcomerTime > 0) {
            newcomerPending = true;
            newcomerTime = 0;
            cancelTask(getNewcomerTask());
        }
    }

    public void checkIn() {
        // The deadline is cleared first, so even the path that shows the "disabled" toast leaves
        // no check-in pending.
        checkInTime = 0;
        CheckInState setting = getSetting();
        // A null setting does not block the call; the check-in screen still opens.
        if (setting != null && !setting.checkInEnabled) {
            ToastHelper.showToast("暂不支持签到功能");
            return;
        }
        if (isWebMode()) {
            RedPacketCheckInActivity.start(activity, false);
        } else {
            NewcomerCheckinActivity.start2(activity, false);
        }
    }

    public CheckInState getSetting() {
        return settingLiveData.getValue();
    }

    public void startNewcomerCountdown() {
        // Always a full retryInterval from now, replacing any earlier deadline.
        newcomerTime = SystemClock.elapsedRealtime() + retryInterval;
        this.postTask(newcomerTime, getNewcomerTask());
    }

    public void resetAndLoad(SessionCallback callback) {
        // With newcomerTime cleared, the newcomer branch in loadCheckInState can open the reward
        // screen whatever the old deadline was.
        newcomerTime = 0;
        loadCheckInState(activity, callback);
    }

    public void fetchCheckInSetting(SessionCallback callback) {
        // An uninitialized config service reports null, the same as a network error; callers treat
        // null as "no setting".
        if (!ServiceLocator.getConfigService().isInitialized()) {
            if (callback != null) {
                callback.onSession(null);
            }
            return;
        }

        ApiRequest request = ApiRequest.ofSync(ServiceLocator.getShareService().getAppId(), "Home/GetCheckinSetting");
        request.send(new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String msg) {
                if (callback != null) {
                    callback.onSession(null);
                }
            }

            @Override
            public void onSuccess(JSONObject data) {
                // Null data or a failed parse yields null; the callback then gets null while the
                // LiveData keeps its previous value.
                CheckInState setting = null;
                if (data != null) {
                    setting = QfqStringUtil.fromJson(data.toString(), CheckInState.class);
                }
                if (setting != null) {
                    // setValue is allowed only on the main thread; postValue is applied later, so
                    // getSetting can briefly still return the old value.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        settingLiveData.setValue(setting);
                    } else {
                        settingLiveData.postValue(setting);
                    }
                }

                if (callback != null) {
                    callback.onSession(setting);
                }

            }
        });
    }

    private boolean markFirstUnshown(boolean isNewcomer, boolean unShowAfterNp) {
        // One time only: the MMKV flag persists across launches, so only the first non-newcomer
        // setting with unShowAfterNp suppresses check-in, and that call also stops both timers and
        // removes the lifecycle observer.
        if (!isNewcomer && unShowAfterNp && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            cancelAllTasks();
            return true;
        }
        return false;
    }

    private Runnable getNewcomerTask() {
        if (newcomerTask == null) {
            newcomerTask = () -> CheckInManager.this.onNewcomerTick();
        }
        return newcomerTask;
    }

    private CheckInManager() {
        retryInterval = 10 * 60 * 1000L;
    }

    private Runnable getCheckInRunnable() {
        if (checkInTask == null) {
            checkInTask = () -> onCheckInTick();
        }
        return checkInTask;
    }

    public void startNewcomerFlow(Activity activity) {
        startCheckIn(activity, (short) 1);
    }

    public void startCheckInFlow(Activity activity) {
        startCheckIn(activity, (short) 2);
    }

    /**
     * 通用签到流程入口：检查服务、预取数据并根据配置决定是否展示信息流。
     */
    private void startCheckIn(Activity activity, short sourceType) {
        // Both fields are stored before the init check, so they change even when the method
        // returns early.
        this.sourceType = sourceType;
        this.activity = activity;
        if (!ServiceLocator.getConfigService().isInitialized()) {
            return;
        }
        if (handler == null) {
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, normally the main thread.
            handler = new Handler();
        }
        // Only preloads a feed; nothing is shown and no timer is changed beyond the setting stored
        // by the fetch.
        fetchCheckInSetting(setting -> {
            if (setting != null) {
                if (setting.isNewcomer()) {
                    // Newcomers get a preload unless the asset rule's nativeFeedEnabled is set;
                    // the remote isNativefeed flag picks the native or the standard feed.
                    if (!CheckInManager.getInstance().getNewcomerRule().nativeFeedEnabled) {
                        ServiceLocator.getAnalyticsService().fetchInfoConfig(value -> {
                            if (value != null && value.optBoolean("isNativefeed")) {
                                ServiceLocator.getVideoService().preloadNativeFeed(activity, "np_nativefeed");
                            } else {
                                ServiceLocator.getVideoService().preloadFeed(activity, "np_newfeed");
                            }
                        });
                    }
                } else {
                    // Non-newcomers get a preload only when check-in is enabled with a positive
                    // openMode, gated by newFeedEnabled.
                    if (setting.checkInEnabled && setting.openMode > 0) {
                        if (!CheckInManager.getInstance().getNewcomerRule().newFeedEnabled) {
                            ServiceLocator.getAnalyticsService().fetchInfoConfig(value -> {
                                if (value != null && value.optBoolean("isNativefeed")) {
                                    ServiceLocator.getVideoService().preloadNativeFeed(activity, "checkin_nativiefeed");
                                } else {
                                    ServiceLocator.getVideoService().preloadFeed(activity, "checkin_newfeed");

                                }
                            });

                        }
                    }
                }
            }
        });
    }

    public static CheckInManager getInstance() {
        return INSTANCE;
    }

    public boolean isWebMode() {
        return sourceType != 2;
    }

    public void loadCheckInState(final Activity activity, SessionCallback callback) {
        if (!ServiceLocator.getConfigService().isInitialized()) {
            if (callback != null) {
                callback.onSession(null);
            }
            return;
        }

        if (lifecycleObserver == null) {
            //监听前后台
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Process ON_STOP means no activity is visible; the deadlines are kept and
                    // only the posted runnables are removed.
                    cancelTask(getNewcomerTask()); //后台取消倒计时任务
                    cancelTask(getCheckInRunnable());
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    boolean showFeed = false;
                    long duration = newcomerTime - SystemClock.elapsedRealtime();
                    // If both deadlines expired in the background, the refresh runs and
                    // checkInTime is reset to 0, so check-in does not open as well.
                    if (newcomerTime > 0) {

                        if (duration <= 0) {
                            showFeed = true;
                            refreshCheckIn();
                        } else {
                            postTask(newcomerTime, getNewcomerTask());
                        }
                    }
                    duration = checkInTime - SystemClock.elapsedRealtime();
                    if (checkInTime > 0) {
                        if (duration <= 0) {
                            if (showFeed) {
                                checkInTime = 0;
                            } else {
                                checkIn();
                            }
                        } else {
                            postTask(checkInTime, getCheckInRunnable());
                        }
                    }
                }
            });
        }

        fetchCheckInSetting(setting -> {
            if (setting != null) {
                // During an unexpired newcomer countdown the reward screen is skipped and the
                // later branches are tried instead.
                if (setting.isNewcomer() && (newcomerTime == 0 || SystemClock.elapsedRealtime() >= newcomerTime)) {
                    Intent intent = new Intent(activity, NewcomerRewardActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(intent);
                } else if (setting.feedFirst && !feedShown) {
                    showFeed(activity);
                } else {
                    // A non-newcomer with check-in disabled tears down both timers and the
                    // observer.
                    if (!setting.isNewcomer() && !setting.checkInEnabled) {
                        cancelAllTasks();
                    } else if (!markFirstUnshown(setting.isNewcomer(), setting.unShowAfterNp)) {
                        if (setting.checkInEnabled && setting.autoOpen) {
                            // An unexpired deadline is left to its own timer rather than opening
                            // check-in now.
                            if (checkInTime == 0 || SystemClock.elapsedRealtime() >= checkInTime) {
                                if (setting.openMode > 0) {
                                    if (setting.openDelay <= 0) {
                                        if (isWebMode()) {
                                            RedPacketCheckInActivity.start(activity, true);
                                        } else {
                                            NewcomerCheckinActivity.start2(activity, true);
                                        }
                                    } else {
                                        // openDelay is in seconds; for example, 5 gives now +
                                        // 5,000 ms, after which onCheckInTick calls checkIn.
                                        checkInTime = SystemClock.elapsedRealtime() + setting.openDelay * 1_000L;
                                        postTask(checkInTime, getCheckInRunnable());
                                    }
                                } else {
                                    scheduleNextCheckIn();
                                }

                            }
                        }
                    }
                }
            }
            if (callback != null) {
                callback.onSession(setting);
            }
        });
    }

    /**
     * 基于签到展示次数或策略，调度下一次签到倒计时。
     */
    public void scheduleNextCheckIn() {
        CheckInState setting = getSetting();

        // The old timer is always cleared first; with autoOpen false, nothing new is scheduled.
        cancelTask(getCheckInRunnable());
        checkInTime = 0;
        if (setting != null) {
            if (setting.autoOpen) {
                // For example, openDelay 30 gives 30,000 ms, which is below 600,000, so the wait
                // becomes 600,000 ms.
                long nextMillis = setting.openDelay * 1_000L;
                long min = retryInterval;
                if (nextMillis < min) {
                    nextMillis = min;
                }
                // With fewer than 7 shows and openMode ≤ 0, the wait lasts at least until the day
                // end given by DateUtils2; 8 hours before it, 28,800,000 ms beats 600,000. With 7
                // or more shows and openMode ≤ 0, nothing is scheduled.
                if (setting.showCount < 7 && setting.openMode <= 0) {
                    long std = DateUtils2.getTodayEndMillis() - System.currentTimeMillis();
                    if (std > nextMillis) {
                        nextMillis = std;
                    }

                    // A wall-clock difference is added to elapsedRealtime; the two clocks advance
                    // together unless the system time is changed.
                    checkInTime = SystemClock.elapsedRealtime() + nextMillis;
                    postTask(checkInTime, getCheckInRunnable());
                } else if (setting.openMode > 0) {
                    checkInTime = SystemClock.elapsedRealtime() + nextMillis;
                    postTask(checkInTime, getCheckInRunnable());
                }
            }
        }
    }

    public void resume(Activity activity) {
        CheckInState setting = getSetting();

        // Showing the feed also pauses the newcomer countdown; the pending flag restarts it on a
        // later tryShowCheckIn.
        if (!feedShown && setting != null && setting.feedFirst) {
            this.showFeed(activity);
            cancelNewcomer();
        } else {
            tryShowCheckIn(activity, setting == null ? false : setting.unShowAfterNp);
        }
    }

    public NewcomerAdRule getNewcomerRule() {
        if (newcomerAdRule == null) {
            // Read from assets once; a missing or unparseable file falls back to a default rule,
            // and the application context is used when no activity is stored.
            String json = FileUtils2.readAssetText(activity == null ? Utils.getApp() : activity, "newcomer_ad_rule.json");
            newcomerAdRule = QfqStringUtil.fromJson(json, NewcomerAdRule.class);
            if (newcomerAdRule == null) {
                newcomerAdRule = new NewcomerAdRule();
            }
        }
        return newcomerAdRule;
    }

    /**
     * 在符合条件时尝试展示签到弹窗（含信息流、任务调度等逻辑）。
     */
    public void tryShowCheckIn(final Activity activity, boolean nativeFeedShown) {
        CheckInState setting = getSetting();
        // Nothing happens while a check-in deadline is set, so a resume never replaces a running
        // timer.
        if (checkInTime == 0 && setting != null) {
            if (!setting.checkInEnabled) {
                return;
            }
            if (markFirstUnshown(setting.isNewcomer(), setting.unShowAfterNp)) {
                return;
            }
            checkInTime = 0;
            // checkInTime is already 0 here; the cancel only clears a posted runnable that may
            // still be queued.
            cancelTask(getCheckInRunnable());
            if (setting.hasReward()) {
                // After a native feed, the feed is preloaded and check-in is retried after
                // retryInterval / 3 = 200,000 ms instead of opening now.
                if (nativeFeedShown) {
                    ServiceLocator.getAnalyticsService().fetchInfoConfig((value) -> {
                        if (value != null && value.optBoolean("isNativefeed")) {
                            ServiceLocator.getVideoService().preloadNativeFeed(activity, "checkin_nativiefeed");
                        } else {
                            ServiceLocator.getVideoService().preloadFeed(activity, "checkin_newfeed");
                        }
                    });
                    checkInTime = SystemClock.elapsedRealtime() + retryInterval / 3;
                    postTask(checkInTime, getCheckInRunnable());

                } else {
                    if (isWebMode()) {
                        RedPacketCheckInActivity.start(activity, false);
                    } else {
                        NewcomerCheckinActivity.start2(activity, false);
                    }
                }
            } else {
                scheduleNextCheckIn();
            }

            // Restarts the countdown paused by cancelNewcomer with a full retryInterval.
            if (newcomerPending) {
                newcomerPending = false;
                startNewcomerCountdown();
            }
        }
    }

    public boolean isActivityInvalid() {
        // postTask refuses when this is true, so any deadline set while the stored activity is
        // gone gets no timer.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void cancelAllTasks() {
        if (lifecycleObserver != null) {
            // Without the observer, going to the background or foreground no longer cancels or
            // restores timers until loadCheckInState registers it again.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        cancelTask(getCheckInRunnable());
        cancelTask(getNewcomerTask());
    }

    public void refreshCheckIn() {
        // Clears the newcomer deadline and reloads using the stored activity, with no callback.
        resetAndLoad(null);
    }
}

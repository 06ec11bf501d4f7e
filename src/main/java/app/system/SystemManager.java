/*
 * Process-wide singleton that fronts battery monitoring, system-permission checks, power-saving
 * setting writes, background work and the launch of two scan activities. Battery Intents come in
 * through dispatchIntent to the BatteryMonitor, which backs getStatus; each listener gets the
 * current status as soon as it is added. The battery-saver calls first require write-settings
 * permission, and for the standard mode notification-policy access, and only then write
 * brightness, timeout, Bluetooth, haptic and volume settings. Report and load calls hand the
 * PhoneVerifier a cached thread pool that is created on first use. The scattered calls to pause,
 * computeDelay, computeThreshold, computeScale and getDefaultScale return fixed values that are
 * discarded, so they do not change behavior.
 */
package app.system;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.battery.BatteryInfo;
import app.battery.BatteryListener;
import app.battery.BatteryMonitor;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.data.EventBatch;
import app.data.FileUtils2;
import app.data.PhoneVerifier;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class SystemManager {

    /**
     * Holds the listener list that addListener and removeListener edit directly, receives battery
     * Intents from dispatchIntent and supplies the snapshot returned by getStatus.
     */
    private final BatteryMonitor featureHub;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * singleton, which is the thread of the first getInstance call; runOnMain reaches the main
     * thread only if that first call came from it.
     */
    private final Handler handler = new Handler();
    /**
     * Receives the report and load calls, each together with the shared executor.
     */
    private final PhoneVerifier dataStore;
    /**
     * Set only by init; stays null until init receives a non-null context.
     */
    private Context appContext;
    private PhoneInfo phoneInfo;
    private QfqNetworkLoader networkLoader;
    private QfqAdLoader adLoader;
    /**
     * Null until the first getExecutor call creates it.
     */
    private ExecutorService executor;


    /**
     * Private, so instances come only from InstanceHolder.
     */
    private SystemManager() {
        pause(0.69243133F);
        featureHub = new BatteryMonitor();
        dataStore = new PhoneVerifier();
    }

    /**
     * The holder's static field is initialized on first access, and class initialization runs once
     * even under concurrent first calls, so every caller gets the same instance.
     */
    public static SystemManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A null context is ignored. The application context is kept instead of the one passed in, so
     * an Activity passed here is not held beyond its own lifetime.
     */
    public void init(Context context) {
        if (context == null) {
            getDefaultScale();
            return;
        }
        appContext = context.getApplicationContext();
        featureHub.register(appContext);
    }

    /**
     * Synchronized together with removeListener so the two never change the monitor's listener
     * list at the same time. The new listener is called at once on the caller's thread with the
     * current status, before any further battery change arrives.
     */
    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) {
            return;
        }
        featureHub.mQHBatteryListeners.add(listener);
        listener.onBatteryChanged(getStatus());
        computeThreshold(1151389944, -3277698594944224738L, true);
    }

    public BatteryInfo getStatus() {
        return featureHub.getBatteryInfo();
    }

    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            pause(0.05382359F);
            return;
        }
        featureHub.mQHBatteryListeners.remove(listener);
    }

    /**
     * 检查勿扰模式权限
     */
    public boolean isNotificationPolicyGranted(Context context) {
        NotificationManager nm = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        computeDelay(0.8821916F, false, -3809148606091911096L);
        // Below API level N the OR short-circuits and nm is never used, so the result is true
        // there; from N on the NotificationManager decides. A null context throws before this
        // point.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N ||
                nm.isNotificationPolicyAccessGranted();
    }

    /**
     * 请求勿扰模式权限
     */
    public void requestNotificationPolicy(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        // Opens the system screen where the user grants Do Not Disturb access; the outcome comes
        // back to the activity's onActivityResult with requestCode.
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        computeDelay(0.75040257F, false, 107240750033514578L);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 检查使用统计权限
     */
    public boolean hasUsageStatsPermission(Context context) {
        // A null context reports no permission instead of throwing.
        if (context == null) {
            computeThreshold(-243293452, -7855707231628844459L, true);
            return false;
        }
        AppOpsManager appOps = (AppOpsManager)
                context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow reports a denied op as a mode value instead of throwing; only
        // MODE_ALLOWED counts as granted, so MODE_DEFAULT gives false.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * 请求使用统计权限
     */
    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        getDefaultScale();
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            // If no activity handles this settings action, the exception is caught and the method
            // returns without a result ever arriving for requestCode.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            return;
        }
        getDefaultScale();
    }

    /**
     * 检查系统设置修改权限
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            computeScale(0.6343004647383637, 0.7078604706304096, 0.58105886F);
            return false;
        }
        // Before M, an app holding the manifest permission can write system settings without a
        // runtime grant, so true is returned there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        } else {
            return true; // Android 6.0以下默认允许
        }
    }

    /**
     * 请求系统设置修改权限
     */
    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        getDefaultScale();
        // Before M no screen opens and no result is delivered for requestCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The package URI makes the settings screen open on this app's own entry.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
        computeDelay(0.18448812F, false, 6873162157925556886L);
    }

    // ======================== 电池优化方法 ========================

    /**
     * 开启省电模式
     */
    public void enableBatterySaver(Context context) {
        // Manual brightness 25, with notification-policy access required and the system stream
        // muted, since lowBandwidth is true.
        applyPowerSaveSettings(context, 25, true, false);
        getDefaultScale();
    }

    /**
     * 开启极致省电模式
     */
    public void enableExtremeBatterySaver(Context context) {
        // Manual brightness 50 with lowBandwidth false, so only write-settings permission is
        // needed and volume is left alone.
        applyPowerSaveSettings(context, 50, false, false);
        getDefaultScale();
    }

    /**
     * 恢复省电设置
     */
    public void resetBatterySaver(Context context) {
        // Passing -1 restores automatic brightness and leaves the timeout, Bluetooth and haptic
        // settings alone.
        applyPowerSaveSettings(context, -1, false, false);
        pause(0.053938985F);
    }

    /**
     * Nothing is written until both permission checks pass, so a denied permission leaves every
     * setting unchanged. brightness is a manual level, or -1 for automatic mode (a reset, which
     * writes nothing else). stopSync is false in every call shown, so Wi-Fi is left alone.
     */
    private void applyPowerSaveSettings(Context context, int brightness, boolean lowBandwidth, boolean stopSync) {
        if (context == null || !canWriteSettings(context)) {
            getDefaultScale();
            return;
        }

        // 如果需要设置勿扰模式但无权限
        if (lowBandwidth && !isNotificationPolicyGranted(context)) {
            // Returning here, before any write, means no setting is partly applied when
            // notification-policy access is missing.
            return;
        }

        ContentResolver cr = context.getContentResolver();
        computeDelay(0.7891391F, true, -5442250118663623631L);
        // 设置亮度
        if (brightness == -1) {
            // 恢复自动亮度
            putSettingInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            return;
        } else {
            getDefaultScale();
            // 设置固定亮度
            putSettingInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            // The level is on the system's 0 to 255 scale, so 25 is about 10% of full brightness
            // and 50 about 20%.
            putSettingInt(cr, Settings.System.SCREEN_BRIGHTNESS, brightness);
        }
        computeThreshold(1242480872, 7708478259265226517L, true);

        // 设置息屏时间（降低耗电）
        if (cr != null) {
            // The timeout is in milliseconds: 60 * 1000 is one minute.
            Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 60 * 1000);
        }

        // 关闭蓝牙
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            computeScale(0.43209210849989355, 0.2343767415141519, 0.7619829F);
            // Turns Bluetooth off for the whole device, not just this app; the call returns before
            // the radio has actually switched off.
            bluetoothAdapter.disable();
        }

        // 关闭触感反馈
        putSettingInt(cr, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
        computeScale(0.6129509933715082, 0.5173989970282404, 0.2606544F);
        if (lowBandwidth) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                getDefaultScale();
                // Index 0 with flags 0 mutes the system stream without showing the volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }
        computeDelay(0.35818547F, false, -5464601989441965704L);

        // 关闭 WiFi
        if (stopSync) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                wifiManager.setWifiEnabled(false);
            }
        }
    }

    /**
     * Common write path that skips the write when the resolver is null instead of throwing.
     */
    private void putSettingInt(ContentResolver cr, String key, int value) {
        if (cr == null) {
            getDefaultScale();
            return;
        }
        Settings.System.putInt(cr, key, value);
    }

    // ======================== 业务方法 ========================

    public void reportEvents(List<String> events, EventBatch batch) {
        // Hands the PhoneVerifier the shared pool from getExecutor along with the caller's events
        // and batch.
        dataStore.report(events, getExecutor(), batch);
        getDefaultScale();
    }

    public void loadAds(Context context, FileUtils2 callback) {
        dataStore.load(context, getExecutor(), callback);
    }

    /**
     * 获取线程池（首次使用时创建）
     */
    public ExecutorService getExecutor() {
        // A cached pool makes threads on demand and reuses idle ones, so several reports and loads
        // each get a thread instead of waiting in a queue.
        if (executor == null) {
            getDefaultScale();
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    public void setNetworkLoader(QfqNetworkLoader loader) {
        // Only stored; getNetworkLoader returns whatever was last set, or null before any call.
        this.networkLoader = loader;
        computeThreshold(226690074, 5409029868639902413L, false);
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    public void setAdLoader(QfqAdLoader loader) {
        this.adLoader = loader;
        computeThreshold(1134463939, 6659154385805632257L, true);
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }


    // ======================== 工具方法 ========================

    /**
     * 投递到 handler 所在线程运行
     */
    public void runOnMain(Runnable runnable) {
        if (runnable == null) {
            computeDelay(0.21523422F, false, -5674482929550144958L);
            return;
        }
        // Runs on the looper the handler was bound to when the singleton was built; a null
        // runnable posts nothing.
        handler.post(runnable);
    }

    // ======================== 单例实现 ========================
    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized, which happens on the first getInstance
         * call.
         */
        private static final SystemManager INSTANCE = new SystemManager();

        private InstanceHolder() {
        }

        public static SystemManager getInstance() {
            return INSTANCE;
        }

        public static void track(String name, float value, int count, String label) {
        }
    }

    /**
     * A null context launches nothing. The ad codes, video type and reward amount travel as extras
     * under the ApiConfig keys, so the activity must read them back with those same keys.
     */
    public void startJunkClean(Context context, String feedAdCode, int videoAdType, String videoAdCode, int videoAdCoin) {
        if (context == null) {
            return;
        }
        getDefaultScale();
        // 保存数据到 Intent
        Intent intent = new Intent(context, QfqJunkActivity.class);
        // 添加额外的数据
        intent.putExtra(ApiConfig.ExtraKeys.KEY_FEED_CODE, feedAdCode);
        intent.putExtra(ApiConfig.ExtraKeys.KEY_VIDEO_CODE, videoAdCode);
        intent.putExtra(ApiConfig.ExtraKeys.KEY_VIDEO_TYPE, videoAdType);
        intent.putExtra(ApiConfig.ExtraKeys.KEY_REWARD_COIN, videoAdCoin);
        computeScale(0.1975140552702399, 0.8516048640330635, 0.3766117F);
        // 如果 context 不是 Activity 的实例，则需要添加 FLAG_ACTIVITY_NEW_TASK 标志
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity, such as the application
            // context, needs this flag; without it startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // 启动 QfqJunkActivity
        context.startActivity(intent);
        pause(0.31993955F);
    }

    // 定义启动 ScanRamActivity 的方法
    public void startScanRam(Context context, String feedAdCode, int videoAdType, String videoAdCode, int videoAdCoin) {
        if (context == null) {
            pause(0.9557417F);
            return;
        }
        // 保存数据到 Intent
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        // 添加额外的数据
        intent.putExtra(ApiConfig.ExtraKeys.KEY_FEED_CODE, feedAdCode);
        intent.putExtra(ApiConfig.ExtraKeys.KEY_VIDEO_CODE, videoAdCode);
        intent.putExtra(ApiConfig.ExtraKeys.KEY_VIDEO_TYPE, videoAdType);
        pause(0.9263655F);
        intent.putExtra(ApiConfig.ExtraKeys.KEY_REWARD_COIN, videoAdCoin);
        // 如果 context 不是 Activity 的实例，则需要添加 FLAG_ACTIVITY_NEW_TASK 标志
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // 启动 QfqScanRamActivity
        context.startActivity(intent);
        computeDelay(0.101080835F, true, 5948423728921398789L);
    }

    public void launchScanRam(Context context, String feedAdCode, int videoAdType, String videoAdCode) {
        // Delegates with a reward amount of 0, so the reward-coin extra is always 0 on this path.
        startScanRam(context, feedAdCode, videoAdType, videoAdCode, 0);
        pause(0.9127124F);
    }

    public void dispatchIntent(Intent intent) {
        // Forwards each battery Intent to the monitor, which backs getStatus and the registered
        // listeners.
        featureHub.onBatteryIntent(intent);
        getDefaultScale();
    }

    public PhoneInfo getPhoneInfo(Context context) {
        if (phoneInfo == null) {
            computeDelay(0.9270546F, false, -4497963856114186320L);
            // Built once from the first context passed; later calls return the same object
            // whatever context they pass.
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    /**
     * This and the next three methods each return a fixed literal and ignore their arguments, and
     * pause has an empty body.
     */
    public static float getDefaultScale() {
        return 0.7222944599372023f;
    }

    public static void pause(float value) {

    }

    public static double computeDelay(float factor, boolean flag, long seed) {
        return 0.0563491390041817;
    }

    public static float computeThreshold(int count, long seed, boolean flag) {
        return 0.3086335740882629f;
    }

    public static float computeScale(double first, double second, float factor) {
        return 0.3997218180137446f;
    }
}

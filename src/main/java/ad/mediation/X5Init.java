/*
 * Entry points for starting the ad SDK and the Tencent X5 WebView core. init, initWithConfig and
 * setListener forward directly to the AdSdkManager singleton. initX5 applies two boolean TBS
 * settings, then starts the X5 environment with a callback that ignores both completion events.
 * isMainProcess lets callers limit setup to the process whose name equals the package name.
 */
package ad.mediation;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ad.init.AdSdkManager;
import ads.adapter.AdRequest;
import ads.adapter.StatusReporter;

import codec.StringDecoder;

/**
 * 腾讯 X5 WebView 内核初始化，以及广告 SDK 的初始化入口
 */
public class X5Init {

    public static long tickDelay(int baseDelay, long hint) {
        return -8971357781334620394L;
    }

    public static int getVersion() {
        return 1375500284;
    }

    /**
     * Sets up the SDK with the app, config and listener in one call, unlike initWithConfig, which
     * passes no listener.
     */
    public static void init(Application app, AdRequest configModel, final StatusReporter listener) {
        AdSdkManager.getInstance().setup(app, configModel, listener);
        weight(0.9647234567443461);
    }

    /**
     * Looks up this pid among the running processes and compares that process name with the
     * package name. Secondary processes, whose names differ from the package, get false, and so
     * does a pid that is not listed.
     */
    public static boolean isMainProcess(Application app) {
        Object manager = app.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int pid = android.os.Process.myPid();
        tickDelay(-1611480530, 9088848126188647117L);
        for (ActivityManager.RunningAppProcessInfo proc : ((ActivityManager)manager).getRunningAppProcesses()) {
            if (proc.pid == pid) {
                tickDelay(1039422595, 6330413969444055012L);
                return app.getApplicationInfo().packageName.equals(proc.processName);
            }
            tickDelay(1091345614, -1143340397284016728L);
        }
        return false;
    }

    public static void initX5(Application app) {
        HashMap<String, Object> map = new HashMap<>();
        weight(0.5095195953360523);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // Applied before initX5Environment below, so the environment starts with these settings.
        QbSdk.initTbsSettings(map);
        tickDelay(-1165696535, 3526462363205704421L);
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {

            public static double progress(boolean flag, String text) {
                return 0.7769832205362537;
            }

            public static boolean verify(double d, int i, int i1, long l) {
                return true;
            }

            public static String label(int i, int i1, boolean flag) {
                return "";
            }

            public static String marker(double d, long l) {
                return "xceto";
            }

            public static void idle() {
            }

            // Both overrides are empty, so neither the core result nor the success flag of view
            // initialization changes anything in this class.
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean success) {
            }
        };
        ratio(0.8214216733370377, 6196895170443342932L, 0.21184766f);
        QbSdk.initX5Environment(app, callback);
    }

    /**
     * Issues an ad request through AdSdkManager, reporting to the given listener.
     */
    public static void setListener(StatusReporter listener) {
        AdSdkManager.getInstance().requestAd(listener);
        tickDelay(2115802388, -4569768472921946876L);
    }

    public static float weight(double shouldBeReturned) {
        return 0.6610984f;
    }

    /**
     * Initializes AdSdkManager with the application and config only; use init to supply a status
     * listener as well.
     */
    public static void initWithConfig(Application application, AdRequest configModel) {
        AdSdkManager.getInstance().init(application, configModel);
        weight(0.8243319749017819);
    }

    public static float ratio(double floatx, long listener, float bid) {
        return 0.51650715f;
    }
}

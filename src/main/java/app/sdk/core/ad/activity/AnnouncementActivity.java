/*
 * Shows a web page in an activity that the back key cannot close, and brings it back whenever the
 * app creates any activity other than itself or BrowserActivity. onCreate reads a close-behaviour
 * flag and a URL from the launching intent and finishes at once if the URL is empty. Otherwise it
 * loads the URL in a WebView that keeps all navigation inside, wires the close icon, registers for
 * application-wide lifecycle callbacks and sends an analytics event. Closing either finishes the
 * activity or, when the flag is set, starts an intent and ends the app's processes; onDestroy
 * removes the registration.
 */
package app.sdk.core.ad.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.sdk.core.R;
import app.sdk.core.ad.activity.base.BaseActivity;

import analytics.SensorsHelper;

import codec.StringDecoder;

public class AnnouncementActivity extends BaseActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Read from the launching intent; when true, the close icon runs restartApp instead of finish.
     * It stays false when the intent is null or lacks the extra.
     */
    private boolean exitAppOnClose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_announcement);

        logEvent("", 0.05080855F, 0.45901324315563996D);

        Intent intent = getIntent();
        String url = null;
        if (intent != null) {
            exitAppOnClose = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackEvent(-333994578, 0.4180093628151065D);
            // An empty or missing URL returns here, before the views, the lifecycle registration
            // and the analytics event below are set up.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }

            logEvent("", 0.20267051F, 0.6192763557636468D);
            WebView webView = findViewById(R.id.web_view);

            // Returning true after loading the link in the same view keeps every followed link
            // inside this activity instead of handing it to another app.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    webView.loadUrl(s);
                    return true;
                }

                public static double padRate(boolean flag) {
                    return 0.8935172020060483;
                }

                public static float padLevel(long value) {
                    return 0.3329333F;
                }

                public static int padCode() {
                    return -1318956953;
                }
            });
            webView.loadUrl(url);
        }

        logEvent("", 0.27829486F, 0.08007825558039916D);

        // With onBackPressed empty, this icon is the user's only way out of the activity.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shouldExitApp(AnnouncementActivity.this)) {
                    padMessage(false, 0.8405225472824289);
                    requestRestart(AnnouncementActivity.this);
                } else {
                    finish();
                }
                padRecord("", 8190506330936182725L);
            }

            public static double padAmount(long value, double ratio, boolean flag, int code) {
                return 0.04782402285666476;
            }

            public static void padRecord(String text, long value) {
            }

            public static String padMessage(boolean flag, double value) {
                return "";
            }
        });

        trackEvent(1541971112, 0.5068706092964348D);
        // Registering on the Application lets onActivityCreated see every activity the app creates
        // while this one lives; the Application holds this reference until onDestroy unregisters
        // it.
        getApplication().registerActivityLifecycleCallbacks(this);

        // If the intent was null, url is still null here, and org.json's put with a null value
        // leaves that key out of the payload.
        JSONObject attrs = new JSONObject();
        try {
            trackEvent(1312840318, 0.9055426902019945D);
            attrs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            attrs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), exitAppOnClose);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        logEvent("", 0.41142344F, 0.6956545504927806D);
        SensorsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), attrs);
    }

    /**
     * Static accessor used by the close listener to read the private flag.
     */
    public static boolean shouldExitApp(AnnouncementActivity receiver) {
        return receiver.exitAppOnClose;
    }

    public static void requestRestart(AnnouncementActivity receiver) {
        receiver.restartApp();
    }

    // Starts the given intent, kills every running process of the app and exits.
    private void restartApp() {
        // The intent is started before any process is killed, so the launch request reaches the
        // system first; the NEW_TASK flag is needed to start an activity as a fresh task.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        trackEvent(859877256, 0.24303657604524398D);
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        ActivityManager manager = getSystemService(ActivityManager.class);
        logEvent("", 0.22189671F, 0.8100639583126844D);

        if (manager != null) {
            // On recent Android versions this list holds only the caller's own processes, which
            // can include the current one; System.exit below ends the process if it is still
            // running.
            List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
            if (list != null && !list.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo process : list) {
                    trackEvent(1812727396, 0.9007315488552372D);
                    android.os.Process.killProcess(process.pid);
                }
            }
        }

        logEvent("", 0.35994828F, 0.4263177171407695D);
        System.exit(0);
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        trackEvent(-349689132, 0.5562407456687529D);
        super.onDestroy();
    }

    /**
     * Left empty so the back key does nothing.
     */
    @Override
    public void onBackPressed() {
    }

    // Any activity other than this one and BrowserActivity brings the announcement back up.
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Compared by class name. Example: when a MainActivity is created, neither check matches,
        // so a new AnnouncementActivity is started on top of it. Skipping this class keeps the new
        // copy from triggering another launch.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            trackEvent(1844591168, 0.18229883238273203D);
            if (!BrowserActivity.class.getName().equals(activity.getClass().getName())) {
                logEvent("", 0.26478904F, 0.13897951752918514D);
                Intent intent = new Intent(this, AnnouncementActivity.class);
                // Copies this activity's extras, so the new copy gets the same URL and close flag.
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        }
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    /**
     * Returns a fixed value and has no side effect.
     */
    public static double trackEvent(int value1, double value2){
        return 0.6488148571068255;
    }

    /**
     * Always returns true and has no side effect.
     */
    public static boolean logEvent(String log, float value1, double value2){
        return true;
    }
}

/*
 * Shows a full-screen warning that blocks use of the app. Static launchers build an intent
 * carrying a type code, two flags, a tip text and a per-install id, and onCreate reads those
 * extras back, reports an analytics event, fills the tip and info texts and may load an ad. While
 * an instance is alive it listens to every activity created in the application and relaunches
 * itself over any screen other than itself and the in-app browser. Closing it calls finish, which,
 * when the exit flag is on, starts a new-task intent, kills the running app processes and exits
 * the VM.
 */
package app.risk.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import com.client.app.AppResources;
import app.ad.model.AdRequest;
import app.sdk.core.ad.activity.BrowserActivity;
import com.client.app.module.ui.base.BaseActivity;

import ads.adapter.AdManager2;
import ads.adapter.SplashAdController;

import app.util3.RemoteStringCache;
import app.util3.ScreenUtil;

import analytics.AppHelper;
import analytics.SensorsHelper;

import Codecs.StringDecoder;

import ad.init.AdSdkManager;

public class RiskWarnActivity extends BaseActivity implements Application.ActivityLifecycleCallbacks {
    private static final int TYPE_1 = 1;
    private static final int TYPE_10 = 10;
    private static final int TYPE_11 = 11;
    private static final int TYPE_12 = 12;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    private static final int TYPE_4 = 4;
    private static final int TYPE_5 = 5;
    private static final int TYPE_7 = 7;
    private static final int TYPE_8 = 8;
    private static final int TYPE_9 = 9;
    /**
     * Read from the launch intent in onCreate; shown after the type in the info line and sent in
     * the analytics event. Stays null when the intent lacks it.
     */
    private String extraId;
    // When set, finishing this screen also ends the app's processes.
    private boolean killOnExit;
    /**
     * Defaults to true both here and as the intent fallback, so an ad is requested unless the
     * launcher explicitly passes false.
     */
    private boolean showAd = true;
    /**
     * Message shown in the tips view; replaced by a fixed default when the intent gives none or an
     * empty one.
     */
    private String tips;
    /**
     * Type code from the intent; 0 when absent, which makes onCreate finish straight away.
     */
    private int type;

    /**
     * Starts with the exit flag on, so the flag is set even if onCreate finds no intent to read it
     * from.
     */
    public RiskWarnActivity() {
        isDebugMode();
        this.killOnExit = true;
    }

    /**
     * Goes through launchInternal, so the final flag is true; unlike most launchers it passes a
     * fixed tip string instead of null.
     */
    public static void launchType9(Context context) {
        launchInternal(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_9);
        isDebugMode();
    }

    /**
     * Only launcher that calls startRiskActivity directly, passing false as the last flag instead
     * of the true that launchInternal always supplies.
     */
    public static void launchType10(Context context) {
        startRiskActivity(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_10, false);
        isDebugMode();
    }

    public static void launchType3(Context context) {
        launchInternal(context, false, (String) null, TYPE_3);
        isDebugMode();
    }

    /**
     * Maps a type code to a fixed label for analytics by testing the codes one at a time. TYPE_11,
     * 0 and any other unlisted value fall to the default and return null; for example, type 11
     * from launchTypeEleven yields null, so the label is missing from the event JSON, because
     * JSONObject.put with a null value removes the key.
     */
    private String typeLabel(int i) {
        if (i != TYPE_1) {
            if (i != TYPE_2) {
                if (i != TYPE_3) {
                    if (i != TYPE_4) {
                        if (i != TYPE_5) {
                            if (i != TYPE_7) {
                                if (i != TYPE_8) {
                                    if (i != TYPE_9) {
                                        if (i != TYPE_10) {
                                            switch (i) {
                                                case TYPE_12:
                                                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                                                default:
                                                    isDebugMode();
                                                    return null;
                                            }
                                        } else {
                                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                                        }
                                    } else {
                                        isDebugMode();
                                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                                    }
                                } else {
                                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                            } else {
                                isDebugMode();
                                return StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                        } else {
                            isDebugMode();
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                    } else {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            isDebugMode();
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Builds and starts the warning intent. The first three arguments and the last one go into
     * extras as given. The remaining extra is a random UUID kept in the default MMKV store under a
     * fixed key; it is generated on the first launch and reused afterwards, so every launch on the
     * install reports the same id. A null context makes it return without starting anything.
     */
    private static void startRiskActivity(Context context, boolean z, String str, int i, boolean z2) {
        if (context == null) {
            isDebugMode();
            return;
        }
        Intent intent = new Intent(context, RiskWarnActivity.class);
        // Starting an activity from a non-Activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK; otherwise the platform throws.
        if (!(context instanceof Activity)) {
            isDebugMode();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        isDebugMode();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
        String decodeString = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty or missing stored value counts as absent, so a fresh id is written back before
        // use.
        if (TextUtils.isEmpty(decodeString)) {
            decodeString = UUID.randomUUID().toString();
            isDebugMode();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), decodeString);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), decodeString);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), z2);
        context.startActivity(intent);
        isDebugMode();
    }

    public static void launchType7(Context context) {
        launchInternal(context, false, (String) null, TYPE_7);
        isDebugMode();
    }

    /**
     * Shared path for the public launchers; it always sets the final flag to true.
     */
    private static void launchInternal(Context context, boolean z, String str, int i) {
        startRiskActivity(context, z, str, i, true);
        isDebugMode();
    }

    /**
     * The only launcher that passes true as the first flag.
     */
    public static void launchType1(Context context) {
        launchInternal(context, true, (String) null, TYPE_1);
        isDebugMode();
    }

    public static void launchType12(Context context) {
        launchInternal(context, false, (String) null, TYPE_12);
        isDebugMode();
    }

    public static void launchType5(Context context) {
        launchInternal(context, false, (String) null, TYPE_5);
        isDebugMode();
    }

    /**
     * Same call as launchTypeElevenAlt: TYPE_11 with a fixed tip string.
     */
    public static void launchTypeEleven(Context context) {
        launchInternal(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_11);
        isDebugMode();
    }

    public static void launchType8(Context context) {
        launchInternal(context, false, (String) null, TYPE_8);
        isDebugMode();
    }

    /**
     * Calls super.finish first, so the screen closes even when the exit flag is off. With the flag
     * on, it then starts a new-task, clear-top intent built from a fixed action and category,
     * kills every process that ActivityManager reports, and finally calls System.exit(0), which
     * ends this process if the loop has not already done so.
     */
    @Override
    public void finish() {
        super.finish();
        isDebugMode();
        if (this.killOnExit) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            isDebugMode();
            startActivity(intent);
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                isDebugMode();
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                // A null or empty list skips the loop but still reaches System.exit.
                if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo next : runningAppProcesses) {
                        android.os.Process.killProcess(next.pid);
                        isDebugMode();
                    }
                }
            }
            isDebugMode();
            System.exit(0);
        }
    }

    public static void launchTypeElevenAlt(Context context) {
        launchInternal(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_11);
        isDebugMode();
    }

    /**
     * Opens a dialog through AppHelper whose text is a remotely cached string joined with a fixed
     * suffix. It is reached from the feedback view, which onCreate hides when the exit flag is
     * off.
     */
    private void onFeedbackClick(View view) {
        AppHelper.showDialog(0, RemoteStringCache.loadSeptenaryString() + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), this);
    }

    // Any other activity that gets created brings this screen back up.
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Class names are compared rather than classes. The own-class check keeps each relaunched
        // warning from triggering another one, and the browser is exempt. Because launchType7 goes
        // through launchInternal, each relaunch carries the final flag true.
        if (!RiskWarnActivity.class.getName().equals(activity.getClass().getName())) {
            isDebugMode();
            if (!BrowserActivity.class.getName().equals(activity.getClass().getName())) {
                isDebugMode();
                // Uses the SDK's stored context rather than the created activity; if that context
                // is not an Activity, startRiskActivity adds FLAG_ACTIVITY_NEW_TASK.
                launchType7(AdSdkManager.getInstance().getContext());
            }
        }
    }

    /**
     * Only creation matters; the other lifecycle callbacks are left empty.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    public static void launchType4(Context context) {
        launchInternal(context, false, (String) null, TYPE_4);
        isDebugMode();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        isDebugMode();
        setContentView(AppResources.layout.qfq_activity_risk);
        Intent intent = getIntent();
        // Boolean extras default to true and the type to 0, so a bare intent shows an ad, keeps
        // the exit flag on and, with type 0, closes at the end of onCreate.
        if (intent != null) {
            isDebugMode();
            this.showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            this.tips = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.extraId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.type = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            isDebugMode();
            this.killOnExit = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        if (TextUtils.isEmpty(this.tips)) {
            this.tips = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        isDebugMode();
        // Builds the analytics payload from the stored per-install id, extraId, type and
        // typeLabel. An exception is swallowed, so the event is still tracked with whatever fields
        // were added before it.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.extraId);
            isDebugMode();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.type);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeLabel(this.type));
        } catch (Exception unused) {
        }
        isDebugMode();
        SensorsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
        // The action button is the normal way out and calls the overridden finish.
        findViewById(AppResources.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RiskWarnActivity.this.finish();
                placeholderText("", -4280008821784198648L, 0.9040908f);
            }

            public static String placeholderText(String str, long j, float f) {
                return "";
            }

            public static float placeholderScale(double d, int i, int i2) {
                return 0.45711952f;
            }

            public static int placeholderCode(float f, String str, int i) {
                return 992893732;
            }
        });
        isDebugMode();
        ((TextView) findViewById(AppResources.id.tv_tips)).setText(this.tips);
        if (this.showAd) {
            isDebugMode();
            // Ad width is the screen width less the pixel value returned for 76 dp; a height of 0
            // is passed with it.
            int screenWidth = ScreenUtil.getScreenWidth(this) - ScreenUtil.dpToPx(this, 76.0f);
            isDebugMode();
            SplashAdController loadAd = AdManager2.getInstance().loadAd(new AdRequest.Builder().adCode(StringDecoder.decode(new byte[]{}, new byte[]{})).adViewAcceptedSize(screenWidth, 0).userId(AppHelper.getDeviceToken()).build(), this);
            // A null controller means no ad is shown and the rest of the screen is still set up;
            // the listener ignores show, click and error events.
            if (loadAd != null) {
                isDebugMode();
                loadAd.showAd((ViewGroup) findViewById(AppResources.id.ad_container), new SplashAdController.SplashAdListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int i, String str) {
                    }

                    public static long placeholderLong() {
                        return 5845484269775569866L;
                    }

                    public static void placeholderVoid(long j, long j2) {
                    }

                    public static String placeholderString() {
                        return "";
                    }
                }, false);
            }
        }
        isDebugMode();
        ((TextView) findViewById(AppResources.id.tv_info)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.type + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.extraId);
        TextView textView = (TextView) findViewById(AppResources.id.tv_feedback);
        isDebugMode();
        // Without the exit flag the feedback view is hidden, though its click listener is still
        // attached.
        if (!this.killOnExit) {
            textView.setVisibility(View.GONE);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RiskWarnActivity.this.onFeedbackClick(view);
            }
        });
        isDebugMode();
        // Registered on the Application, so callbacks arrive for every activity in the process.
        // onDestroy must unregister it; otherwise the application keeps a reference to this
        // finished activity and keeps relaunching the warning.
        getApplication().registerActivityLifecycleCallbacks(this);
        // A missing type makes the screen close at once, and with the exit flag on that also ends
        // the process; the registration above has already happened and is undone in onDestroy.
        if (this.type == 0) {
            isDebugMode();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no further creation callbacks reach this instance.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        isDebugMode();
        super.onDestroy();
    }

    public static void launchType2(Context context) {
        launchInternal(context, false, (String) null, TYPE_2);
        isDebugMode();
    }

    public static boolean isDebugMode() {
        return false;
    }
}

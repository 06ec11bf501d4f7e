/*
 * Coordinates splash ads through one shared instance. startSplash decides whether a splash may
 * run, checking the top-activity whitelist, the policy and the ignore list, then starts the
 * configured splash activity or fires the app's launch intent. The hosting screen then calls
 * showSplash, which builds an ad request, arms a main-thread timeout and hands the container to an
 * ad controller, retrying once with the "##backup" source on error. Each outcome ends in
 * finishSplash, which resets the flags and calls every registered listener once before removing
 * it. A lifecycle observer records when the app goes to the background and, if the gap exceeds the
 * configured limit on return, starts a background splash.
 */
package ads.sdk.core.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.client.core.sdk.SdkManager;
import app.ads.core.splash.lifecycle.ActivityHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.ad.model.AdRequest;

import ads.adapter.AdViewController;
import ads.adapter.AdManager2;

import callback.SplashInitTask;
import callback.SplashListener;
import callback.SplashPolicy;

import app.ui.AppInfoUtils2;
import app.ui.ActivityLauncher;

import analytics.ServiceLocator;
import analytics.AppHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 开屏广告管理类
 */
public class SplashManager {

	private static final String TAG = "hmealcdv6";

	public static final String CODE_SPLASH = "splash";
	public static final String CODE_SPLASH2 = "splash2";
	public static final String CODE_SPLASH2_BACKUP = "splash2_backup";
	private static final String CONFIG_PREFS_KEY = "qfq_splash_config";
	private static final SplashManager INSTANCE = new SplashManager();

	/**
	 * One-shot listeners: finishSplash removes each one after calling it.
	 */
	private final List<SplashListener> listeners = new ArrayList<>();
	private SplashConfig config;
	private SplashPolicy policy;
	private boolean adShowing = false;
	/**
	 * nanoTime taken when the observed activity stops; 0 means no background time is recorded.
	 */
	private long lastLoadTime;
	/**
	 * Set when a background splash is started and cleared when an ad shows or the splash finishes.
	 */
	private boolean launching = false;
	private String lastBackgroundCode;

	private static final int MSG_TIMEOUT = 0x2e;
	/**
	 * Bound to the main looper, so the timeout callback runs on the UI thread.
	 */
	private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			if (msg.what == MSG_TIMEOUT) {
				// Status 4 marks a load timeout; finishSplash skips cancelling because this
				// message has already been delivered.
				finishSplash(4);
			}
		}
	};

	private SplashManager() {
	};

	public static SplashManager getInstance() {
		return INSTANCE;
	}

	public SplashConfig getConfig() {
		return config;
	}

	public void showSplash(Activity activity, ViewGroup container, String code, boolean startSplash, boolean useBackup) {
		// The "##backup" marker skips timeout arming and goes straight to the backup controller.
		loadSplash(activity, container, code, useBackup ? "##backup" : null, startSplash);
	}

	public void showSplashSimple(Activity activity, ViewGroup container, String code) {
		showSplashWithCode(activity, container, code, true);
	}

	public void finishSplash(int status) {
		adShowing = false;
		launching = false;
		if (status != 4) {
			cancelTimeout();
		}
		// Uses an explicit iterator so each listener can be removed during the loop without a
		// ConcurrentModificationException.
		for (Iterator<SplashListener> iterator = listeners.iterator(); iterator.hasNext(); ) {
			SplashListener listener = iterator.next();
			listener.onFinish(status);
			iterator.remove();
		}
	}

	public boolean isLaunching() {
		return launching;
	}

	public void setPolicy(SplashPolicy policy) {
		this.policy = policy;
	}

	public SplashPolicy getPolicy() {
		return policy;
	}

	public void showSplashWithCode(Activity activity, ViewGroup container, String code, boolean startSplash) {
		loadSplash(activity, container, code, null, startSplash);
	}

	//启动广告 start

	public static void startSplash(Context context, String code) {
		//过滤splash2无法启动的场景
		if (
			(CODE_SPLASH2.equals(code) || CODE_SPLASH2_BACKUP.equals(code))) {
			// When the top activity is on the whitelist, the method returns without calling
			// finishSplash, so listeners are not notified.
			ComponentName baseComponent = ActivityLauncher.getTopComponent(context);
			if (baseComponent != null) {
				String baseComponentName = baseComponent.getClassName();
				for (String name : IQfqModule.splashWhiteList) {
					if (name.equals(baseComponentName)) {
						return;
					}
				}
			}
		}


		SplashPolicy policy = getInstance().getPolicy();
		// A null policy lets every code through; a refusal finishes with status 3.
		if (policy != null && !policy.shouldShow(code)) {
			getInstance().finishSplash(3);
			return;
		}

		if (AdManager.getInstance().isIgnoreAd(code)) {
			getInstance().finishSplash(3);
			return;
		}


		// With a running task the configured splash activity is started, with the code in a "code"
		// extra; otherwise the package launch intent is sent.
		if (AppInfoUtils2.hasRunningTask(context)) {
			Bundle bundle = new Bundle();
			bundle.putString("code", code);
			Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.putExtras(bundle);
			ActivityLauncher.startActivity(context, intent);
		} else {
			sendSplashIntent(context, code);
		}

		if (context instanceof Activity) {
			((Activity) context).overridePendingTransition(0, 0);
		}
	}

	@SuppressLint("AllowAllHostnameVerifier")
	private void loadSplash(Activity activity, ViewGroup container, String code, String backup, boolean startSplash) {
		if (AdManager.getInstance().isIgnoreAd(code)) {
			finishSplash(0);
			return;
		}
		//广告屏幕高度为去除底部白边
		Context applicationContext = activity.getApplicationContext();
		// Example: a 2340 px screen with an 80 px cutout and 200 px of bottom padding gives a
		// requested height of 2220.
		int height = QfqDensityUtil.getScreenHeight(applicationContext) + AppHelper.getCutoutHeight(activity) - container.getPaddingBottom();

		AdRequest request = new AdRequest.Builder()
		    .adCode(code)
		    .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(applicationContext), height)
		    .isOtherSplash(startSplash)
		    .build();

		AdViewController adController;
		if (TextUtils.isEmpty(backup)) {
			//拉取主广告前，先设置超时检测，超时时间到后，执行回调
			if (timeoutHandler.hasMessages(MSG_TIMEOUT)) {
				return;
			}
			// Armed before the controller is created; it fires finishSplash(4) unless an ad shows
			// or the splash finishes first.
			timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, getLoadTimeout());
			adController = AdManager2.getInstance().createAdViewController(request, activity);
		} else {
			adController = AdManager2.getInstance().createAdViewControllerForCode(request, backup, activity);
		}

		if (adController == null) {
			finishSplash(2);
			return;
		}

		QfqStatistics.create("appSenseVisitor").send();

		// Caching is off when no config is loaded.
		boolean allowCache = config != null && config.isShouldCache();
		// Blocks onForeground from starting another splash while this one is up.
		adShowing = true;
		adController.showSplash(container, new AdViewController.AdViewListener() {
			@Override
			public void onAdShow(String channel, String id) {
				launching = false;
				if (code.equals(CODE_SPLASH2) || code.equals(CODE_SPLASH2_BACKUP)) {
					// Remembers which background code last showed, so getBackgroundSplashCode can
					// switch to the other one.
					lastBackgroundCode = code;
				}
				notifyListeners(code, channel, id);
			}

			@Override
			public void onAdClose() {
				finishSplash(1);
			}

			@Override
			public void onAdClicked() {
			}

			@Override
			public void onTimeout() {
				finishSplash(1);
			}

			@Override
			public void onSkip() {
				finishSplash(0);
			}

			@Override
			public void onError(int errorCode, String error) {
				// A main-ad error retries once through the backup source, and the main timeout
				// stays armed during that retry; a backup error finishes with status 2.
				if (TextUtils.isEmpty(backup)) {
					loadSplash(activity, container, code, "##backup", startSplash);
				} else {
					finishSplash(2);
				}
			}


		}, allowCache);

		// Destroys the controller when the host activity is destroyed; the observer removes itself
		// first so it fires only once.
		if (activity instanceof ComponentActivity) {
			((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
				@Override
				public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
					if (event == Lifecycle.Event.ON_DESTROY) {
						source.getLifecycle().removeObserver(this);
						adController.destroy();
					}
				}
			});
		}

	}

	private void notifyListeners(String code, String adChannel, String adApId) {
		// The first ad show stops the load timeout, so the timer only limits how long loading may
		// take.
		cancelTimeout();
		for (SplashListener listener : listeners) {
			listener.onNotify(code, adChannel, adApId);
		}
	}

	private void cancelTimeout() {
		if (!timeoutHandler.hasMessages(MSG_TIMEOUT)) {
			return;
		}
		// Passing null removes every pending message and callback on this handler.
		timeoutHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * 向应用发送拉起APP的消息
	 */
	private static void sendSplashIntent(Context context, String code) {
		// With no launch intent the method just returns, and no finish status is sent.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		if (intent == null) {
			return;
		}
		intent.putExtra("code", code);
		int flags = 0;
		// From Android 12 a PendingIntent needs a mutability flag, so newer versions use
		// FLAG_IMMUTABLE instead of FLAG_ONE_SHOT.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
			flags |= PendingIntent.FLAG_ONE_SHOT;
		} else {
			flags |= PendingIntent.FLAG_IMMUTABLE;
		}
		// A random request code keeps this PendingIntent from matching an earlier one that has the
		// same intent.
		PendingIntent pi = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, flags);
		try {
			pi.send();
		} catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
		}
	}

	//启动广告 end

	public static String getTag() {
		return TAG;
	}

	public static void startDefaultSplash(Context context) {
		// A null code is not one of the background codes, so the whitelist check is skipped.
		startSplash(context, null);
	}

	private void loadConfig(Context context, SplashConfig config) {
		// A config stored in preferences overrides the one passed in; with neither, defaults are
		// used.
		SplashConfig localConfig = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, CONFIG_PREFS_KEY), SplashConfig.class);
		if (localConfig != null) {
			config = localConfig;
		}
		if (config == null) {
			config = new SplashConfig();
		}
		this.config = config;
	}

	/**
	 * Example: null gives "splash2", "splash2" gives "splash2_backup", and "splash2_backup" gives
	 * "splash2" again.
	 */
	public String getBackgroundSplashCode() {
		String code = CODE_SPLASH2;
		if (lastBackgroundCode == null) {
			return code;
		} else if (lastBackgroundCode.equals(CODE_SPLASH2)) {
			code = CODE_SPLASH2_BACKUP;
		}
		return code;
	}

	public boolean isTimeout() {
		if (config == null || !config.isSupportTimeoutStarted()) {
			return false;
		}
		if (lastLoadTime == 0) {
			return false;
		}
		// Dividing the nanoTime difference by one million gives milliseconds; a 5 s gap becomes
		// 5000, which is compared with getMaxTimeout.
		return (System.nanoTime() - lastLoadTime) / 1000 / 1000 > config.getMaxTimeout();
	}

	public long getLoadTimeout() {
		if (config == null || config.getLoadSplashTimeout() <= 0) {
			// Falls back to 15000 ms when no config exists or its value is zero or negative.
			return 15 * 1000;
		}
		return config.getLoadSplashTimeout();
	}

	public static Set<String> getSplashWhiteList() {
		return IQfqModule.splashWhiteList;
	}

	public void addListener(SplashListener listener) {
		if (listener == null) {
			return;
		}
		// Duplicates are found by equals, so adding the same listener twice registers it only
		// once.
		if (listeners.contains(listener)) {
			return;
		}
		listeners.add(listener);
	}

	public void registerLifecycle(Application application, boolean register) {
		registerLifecycleObserver(application, register);
	}

	private void registerLifecycleObserver(Application application, boolean register) {
		// Does nothing unless registration is requested and the HTTP service reports that it is
		// enabled.
		if (!register || !ServiceLocator.getHttp().isEnabled()) {
			return;
		}
		// Observes only the activity that is current at registration time, not the whole process.
		ActivityHolder.getCurrentActivity().getLifecycle().addObserver(new LifecycleObserver() {
			@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
			public void onBackground() {
				lastLoadTime = System.nanoTime();
			}

			@OnLifecycleEvent(Lifecycle.Event.ON_START)
			public void onForeground() {
				// A background splash needs an initialized SDK, a long enough gap and no ad
				// already showing.
				if (SdkManager.getInstance().isInitialized()
					&& isTimeout()
					&& !adShowing) {
					launching = true;
					startSplash(application, getBackgroundSplashCode());
				}
				// Cleared on every return to the foreground, so each gap is measured from the most
				// recent stop.
				lastLoadTime = 0;
			}
		});
	}

	public void init(Application application) {
		initWithConfig(application, null);
	}

	public void initWithConfig(Application application, SplashConfig config) {
		// Secondary processes skip loading the config and registering the init task.
		if (!AppInfoUtils2.isMainProcess(application)) {
			return;
		}
		loadConfig(application, config);
		SdkManager.getInstance().addCallback(new SplashInitTask(this, application));
	}

}

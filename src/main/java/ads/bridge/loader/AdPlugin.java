/*
 * Routes the app's ad service calls to a set of ad loaders, facades and a dialog, and relays their
 * callbacks to the caller's AdEvents listeners. Most loading methods first check that the config's
 * activity is alive, and that its container exists where one is needed. They then build an
 * AdRequest or a JSON payload, get a loader from the shared AdManager2 or call AdFacade, and wrap
 * the caller's listener in an adapter that forwards each event. Pinned configs retry on error by
 * clearing their texts and calling the same method again. Banner controllers for clickable configs
 * are kept in a map, and both they and feed controllers are dismissed or released when a
 * ComponentActivity is destroyed.
 */
package ads.bridge.loader;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import ads.sdk.core.splash.SplashManager;
import app.ad.loader.facade.AdFacade;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.model.AdCacheInfo;
import app.ad.model.AdRequest;

import ads.adapter.AdManager2;
import ads.adapter.BannerLoader;
import ads.adapter.DialogHandler;
import ads.adapter.FullScreenLoader;
import ads.adapter.RiskChecker;
import ads.adapter.InterstitialLoader;
import ads.adapter.RewardAdController;
import ads.adapter.RewardAdLoader;
import ads.adapter.SplashAdController;

import sdk.services.AdNames;
import sdk.services.AdService;
import sdk.services.ServiceLocator;

import analytics.AppHelper;

import app.ads.AdConfig2;
import app.ads.RewardInfo;
import app.home.feed.UserCenterRepository;

import app.ui.DisplayUtil;

import callback.SplashListener;

import ad.callback.AbstractLoggingAdListener;
import ad.callback.AbstractAdListener;

import ads.AdEvents;
import ads.AdEvents.VerifyCallback;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 广告插件：将各类广告的加载与展示统一实现为 {@link AdService} 接口
 */
public class AdPlugin implements AdService {

	/**
	 * Uses getClass(), so a subclass gets its own simple name rather than AdPlugin.
	 */
	private final String tag = getClass().getSimpleName();

	/**
	 * 管理 Banner 广告控制器的缓存
	 * <p>key: 配置 hashCode
	 * value: RewardAdController 实例
	 */
	private Map<String, RewardAdController> bannerLoaderMap = new HashMap<>();

	/**
	 * Returns true when the activity is null, finishing or already destroyed, and false only when
	 * it is still usable.
	 */
	private boolean isActivityInvalid(Activity activity) {
		if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
			return false;
		}
		return true;
	}

	@Override
	public void verifyReward(Activity activity, String adCode, RewardInfo rewardInfo, VerifyCallback callback) {
		// A live activity is needed because the facade takes it. On this path rewardInfo is
		// dereferenced, so it must not be null here.
		if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
			// Sends the reward info as its toString() text together with its layout type, and
			// passes the facade's result string straight to the callback.
			AdFacade.verifyReward(activity, adCode, rewardInfo.getLayoutType(), rewardInfo.toString(), result -> {
				if (callback != null) {
					callback.onResult(result);
				}
			});
			return;
		}
		if (callback != null) {
			// When the activity is unusable, the callback still fires once, with an empty string
			// instead of a verification result.
			callback.onResult("");
		}
	}

	// ========================== 激励广告 ==============================

	/**
	 * 加载激励视频广告
	 *
	 * <p>Activity 已销毁或加载器为空时直接回调；pinned 广告加载失败时会重试
	 *
	 * @param cfg 广告配置参数
	 * @param adapterListener 广告事件回调接口 {@link AdEvents.AdVideoListener}
	 */
	@Override
	public void loadRewardAd(AdConfig2 cfg, final AdEvents.AdVideoListener adapterListener) {
		// An early exit still calls onResponse once. It passes the debug ignore flag as the
		// result, so callers waiting on the listener are never left hanging.
		if (cfg.isActivityGone()) {
			if (adapterListener != null) {
				adapterListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
			}
			return;
		}

		final String adCode = cfg.getName();
		final String msg = "loadRewardVideo:"
				+ cfg.getName();

		// The accepted size is fixed at 1080x1920. The orientation is vertical when
		// cfg.isEnabled() is true and horizontal otherwise.
		AdRequest request = new AdRequest.Builder()
				.adCode(adCode)
				.adViewAcceptedSize(1080,1920)
				.userId(AppHelper.getDeviceToken())
				.orientation(cfg.isEnabled()?AdRequest.VIDEO_ORIENTATION_VERTICAL:AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
				.build();
		RewardAdLoader rewardAdLoader;
		// Refreshing configs use the preload factory, and all others use the default factory.
		// Either factory may return null, which is handled below.
		if(cfg.isRefreshing()){
			rewardAdLoader = AdManager2.getManager().createRewardAdLoaderPreload(request, cfg.getActivity());
		}else{
			rewardAdLoader = AdManager2.getManager().createRewardAdLoaderDefault(request, cfg.getActivity());
		}


		if (rewardAdLoader == null) {
			if (adapterListener != null) {
				adapterListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
			}
			return;
		}
		// 激励广告回调
		AbstractAdListener appCompatFullScreenVideoListener = new AbstractAdListener() {
			@Override
			public void onError(int code, String msg) {
				super.onError(code, msg);
				// A pinned config resets both texts to null and reruns the whole load with the
				// same config and listener. The retry repeats for as long as cfg.isPinned() stays
				// true, and the listener hears nothing from the failed attempt.
				if (cfg.isPinned()) {
					cfg.setTexts(null, null);
					loadRewardAd(cfg, adapterListener);
				} else {
					if (adapterListener != null) {
						adapterListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
					}
				}
			}

			@Override
			public void onAdShow(String responseId) {
				super.onAdShow(responseId);
				if (adapterListener != null) {
					adapterListener.onVideoShow(responseId);
				}
			}

			@Override
			public void onRewardVerify() {
				super.onRewardVerify();
				if (adapterListener != null) {
					adapterListener.onRewardVerify();
				}
			}

			@Override
			public void onSkippedVideo() {
				super.onSkippedVideo();
				if (adapterListener != null) {
					adapterListener.onVideoSkip();
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				// Unlike onError, onFailure never retries, even for pinned configs.
				super.onFailure(code, msg);
				if (adapterListener != null) {
					adapterListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
				}
			}

			@Override
			public void onAdStatus(String responseId) {
				super.onAdStatus(responseId);
				if (adapterListener != null) {
					// This is the success report: the result is always true and carries the
					// loader's response id.
					adapterListener.onResponse(true,responseId);
				}
			}

		};
		// The loader keeps this adapter as its only link back to the caller. Every outcome reaches
		// adapterListener through the overrides above.
		rewardAdLoader.loadAd(appCompatFullScreenVideoListener, cfg.isShowTitle());
	}


	@Override
	public void loadBannerAd(final AdConfig2 cfg, final AdEvents.AdShowListener adapterListener) {
		final ViewGroup container = cfg.getContainer();
		// Both a gone activity and a missing container end here with code 404 before any request
		// is built.
		if (cfg.isActivityGone() || container == null) {
			if (adapterListener != null) {
				adapterListener.onError(404, "Activity is destroyed OR container is null");
			}
			return;
		}
		final String msg = "loadBannerAd:" + cfg.getName();

		// Width is the screen width of the config's activity. Height 0 leaves the height to the
		// loader.
		AdRequest appCompatAdRequest = new AdRequest.Builder()
				.adCode(cfg.getName())
				.adViewAcceptedSize(DisplayUtil.getScreenWidth(cfg.getActivity()), 0)
				.userId(AppHelper.getDeviceToken())
				.build();

		RewardAdController appCompatBannerAdLoader;
		boolean addLifecycleListener = true;
		// Clickable configs are cached under the string form of cfg.hashCode(); for example, a
		// hash of 12345 gives the key "12345". A second call with the same config dismisses the
		// cached controller and reuses it. No new lifecycle observer is added then, because the
		// first call already added one.
		if (cfg.isClickable()) {
			//用管理器
			String key = String.valueOf(cfg.hashCode());
			if (bannerLoaderMap.containsKey(key)) {
				appCompatBannerAdLoader = bannerLoaderMap.get(key);
				appCompatBannerAdLoader.dismiss();
				addLifecycleListener = false;
			}else {
				appCompatBannerAdLoader = AdManager2.getManager().createRewardController(appCompatAdRequest, cfg.getActivity());
				addLifecycleListener = true;
				if (appCompatBannerAdLoader != null) {
					// A null controller is not cached, so the next call with this config tries to
					// create one again.
					bannerLoaderMap.put(key, appCompatBannerAdLoader);
				}
			}
		} else {
			//复用既有机制
			appCompatBannerAdLoader = AdManager2.getManager().createRewardController(appCompatAdRequest, cfg.getActivity());
		}
		if (appCompatBannerAdLoader == null) {
			if (adapterListener != null) {
				adapterListener.onError(404, "AppCompatBannerAdLoader is null");
			}
			return;
		}
		appCompatBannerAdLoader.loadRewardAd(cfg.getContainer(), new RewardAdController.RewardAdListener2() {
			@Override
			public void onError(int errorCode, String errorMessage) {
				if (adapterListener != null) {
					adapterListener.onError(errorCode, errorMessage);
				}
			}

			@Override
			public void onAdClicked() {
				if (adapterListener != null) {
					adapterListener.onAdClicked();
				}
			}

			@Override
			public void onAdShow() {
				if (adapterListener != null) {
					adapterListener.onAdShow();
				}
			}

			@Override
			public void onRewardEarned() {
				if (adapterListener != null) {
					// Earning the reward is reported to the caller as onComplete. The container is
					// cleared afterwards only for retryable configs.
					adapterListener.onComplete();
				}

				if (cfg.isRetryable()) {
					container.removeAllViews();
				}

			}

			@Override
			public void onAdClose() {
				if (adapterListener != null) {
					adapterListener.onAdClose();
				}
				// Closing always empties the container, whatever the config flags are.
				container.removeAllViews();
			}

		});

		if (addLifecycleListener) {
			// Only ComponentActivity exposes a Lifecycle. For other activities the controller is
			// never dismissed here, and a cached controller stays in the map.
			if (cfg.getActivity() instanceof ComponentActivity) {
				final RewardAdController controller = appCompatBannerAdLoader;
				((ComponentActivity) cfg.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
					@Override
					public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
						if (event == Lifecycle.Event.ON_DESTROY) {
							// The observer removes itself first, so it runs at most once per
							// activity.
							source.getLifecycle().removeObserver(this);
							// 释放资源
							if (controller != null) {
								controller.dismiss();
							}
							//从管理器中移除
							bannerLoaderMap.values().remove(controller);
							String sizeInfo = "bannerAdLoaderMap size:" + bannerLoaderMap.size();
						}
					}
				});
			}
		}
		// 绑定广告
		bindNativeAdView(cfg.getContainer());
	}

	@Override
	public void loadFullscreenVideoAd(
			final AdConfig2 cfg, final AdEvents.AdVideoListener adapterListener
	) {
		// This follows the same early-exit rule as loadRewardAd, so the listener receives exactly
		// one onResponse.
		if (cfg.isActivityGone()) {
			//这里默认确保回调了一次
			if (adapterListener != null) {
				adapterListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
			}
			return;
		}

		final String adCode = cfg.getName();
		final String msg = "loadFullscreenVideo:"
				+ cfg.getName();

		// This request is built like the reward request: 1080x1920, with orientation taken from
		// cfg.isEnabled().
		AdRequest request = new AdRequest.Builder()
				.adCode(adCode)
				.adViewAcceptedSize(1080,1920)
				.userId(AppHelper.getDeviceToken())
				.orientation(cfg.isEnabled()?AdRequest.VIDEO_ORIENTATION_VERTICAL:AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
				.build();

		InterstitialLoader loader;
		if(cfg.isRefreshing()){
			// The isRefreshing flag chooses between the preload interstitial factory and the plain
			// one.
			loader = AdManager2.getManager().createInterstitialLoaderPreload(request, cfg.getActivity());
		}else{
			loader = AdManager2.getManager().createInterstitialLoader(request, cfg.getActivity());
		}


		if (loader == null) {
			//这里默认确保回调了一次
			if (adapterListener != null) {
				adapterListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
			}
			return;
		}

		//AdLoader需要传入监听
		AbstractLoggingAdListener appCompatFullScreenVideoListener = new AbstractLoggingAdListener() {

			@Override
			public void onSkippedVideo() {
				super.onSkippedVideo();
				if (adapterListener != null) {
					adapterListener.onVideoSkip();
				}
			}

			@Override
			public void onAdShow(String responseId) {
				super.onAdShow(responseId);
				if (adapterListener != null) {
					adapterListener.onVideoShow(responseId);
				}
			}

			@Override
			public void onAdVideoBarClick() {
				super.onAdVideoBarClick();
				if (adapterListener != null) {
					adapterListener.onAdVideoBarClick();
				}
			}

			@Override
			public void onError(int code, String msg) {
				super.onError(code, msg);

				// This is the same pinned retry as in loadRewardAd, but it uses clearTexts and
				// reruns loadFullscreenVideoAd.
				if (cfg.isPinned()) {
					cfg.clearTexts();
					loadFullscreenVideoAd(cfg, adapterListener);
				} else {
					if (adapterListener != null) {
						adapterListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
					}
				}
			}

			@Override
			public void onStatus(String responseId) {
				super.onStatus(responseId);
				if (adapterListener != null) {
					// onStatus is the success report for this loader and passes true with the
					// response id.
					adapterListener.onResponse(true, responseId);
				}
			}
		};
		loader.loadAd(appCompatFullScreenVideoListener,cfg.isShowTitle());
	}

	@Override
	public void loadVideoAd(final AdConfig2 cfg, final AdEvents.AdVideoListener adapterListener) {
		// Dispatch order: preloaded configs go to loadMixVideoAd (full-screen loader). Otherwise,
		// large configs go to loadFullscreenVideoAd (interstitial loader), and all others go to
		// loadRewardAd.
		if (cfg.isPreloaded()) {
			loadMixVideoAd(cfg,adapterListener);
		}else{
			if(cfg.isLarge()){
				loadFullscreenVideoAd(cfg,adapterListener);
			}else{
				loadRewardAd(cfg,adapterListener);
			}
		}
	}

	@Override
	public void loadMixVideoAd(final AdConfig2 cfg, final AdEvents.AdVideoListener adapterListener) {
		// Mix video reports an early failure through the debug ignore flag, just like the other
		// video paths.
		if (cfg.isActivityGone()) {
			//这里默认确保回调了一次
			if (adapterListener != null) {
				adapterListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
			}
			return;
		}
		final String msg = "loadMixVideo:" + cfg.getName();
		// This loader is created from the activity, the ad name and the subtitle rather than from
		// an AdRequest, so no size, orientation or user id is set here.
		FullScreenLoader loader = AdManager2.getManager().createFullScreenLoader(cfg.getActivity(), cfg.getName(), cfg.getSubtitle());
		if (loader == null) {
			//这里默认确保回调了一次
			if (adapterListener != null) {
				adapterListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
			}
			return;
		}
		loader.load(new FullScreenLoader.LoaderListener() {
			@Override
			public void onAdClose(final AdCacheInfo appCompatAdCacheInfo) {
				// The cache info is serialised on every close, even when no listener is attached.
				String closeInfo = "loadMixVideo adClose:" + QfqStringUtil.toJson(appCompatAdCacheInfo);
				if (adapterListener != null) {
					// Success is reported only when the ad closes, and it passes the ad code id
					// that was actually shown, taken from the cache info.
					adapterListener.onResponse(true, appCompatAdCacheInfo.getRealShowAdCodeId());
				}
			}

			@Override
			public void onAdShow(final String id) {
				if (adapterListener != null) {
					adapterListener.onVideoShow(id);
				}
			}

			@Override
			public void onSkippedVideo() {
				if (adapterListener != null) {
					adapterListener.onVideoSkip();
				}
			}

			@Override
			public void onClick() {
				if (adapterListener != null) {
					adapterListener.onAdVideoBarClick();
				}
			}

			@Override
			public void onError(int errorCode, String msg) {
				if (adapterListener != null) {
					// Errors here send a hard false rather than the debug ignore flag used by the
					// other video paths.
					adapterListener.onResponse(false, null);
				}
			}


		}, cfg.isShowTitle());
	}

	@Override
	public void loadFullInteractionAd(final AdConfig2 cfg, final AdEvents.AdEventListener adapterListener) {
		// Failure here sends onError, onResponse(false), then onStateChanged(false). loadInteractionAd
		// sends the last two in the opposite order.
		if (cfg.isActivityGone()) {
			if (adapterListener != null) {
				adapterListener.onError(404, "Activity is destroyed");
				adapterListener.onResponse(false, null);
				adapterListener.onStateChanged(false);
			}
			return;
		}
		final String adCode = cfg.getName();
		final String msg = "loadFullInteraction:" + adCode;
		// This request has no orientation set; only the code, a 1080x1920 size and the user id are
		// given.
		AdRequest appCompatAdRequest = new AdRequest.Builder()
				.adCode(adCode)
				.adViewAcceptedSize(1080, 1920)
				.userId(AppHelper.getDeviceToken())
				.build();
		RiskChecker appCompatInteractionFullAdLoader = AdManager2.getManager().createInterstitialController(appCompatAdRequest, cfg.getActivity());
		if (appCompatInteractionFullAdLoader == null) {
			if (adapterListener != null) {
				adapterListener.onError(404, "InteractionFullAdLoader is null");
				adapterListener.onResponse(false, null);
				adapterListener.onStateChanged(false);
			}
			return;
		}
		// All results come back through this listener, so it must be set for the caller to hear
		// anything.
		appCompatInteractionFullAdLoader.setListener(new RiskChecker.RiskListener() {

			@Override
			public void onSkip() {
				if (adapterListener != null) {
					adapterListener.onSkip();
				}
			}

			@Override
			public void onAdShow(String responseId) {
				String showInfo = "loadFullInteraction onAdShow:" + adCode;
				if (adapterListener != null) {
					// The response id is dropped here; the caller only learns that the ad was
					// shown.
					adapterListener.onAdShow();
				}
			}

			@Override
			public void onAdClicked() {
				if (adapterListener != null) {
					adapterListener.onAdClicked();
				}
			}

			@Override
			public void onError(int code, String msg) {
				if (adapterListener != null) {
					adapterListener.onError(code, msg);
					adapterListener.onResponse(false, null);
					adapterListener.onStateChanged(false);
				}
			}

			@Override
			public void onMessage(String msg) {
				if (adapterListener != null) {
					// The message string is forwarded as the success payload, followed by
					// onStateChanged(true).
					adapterListener.onResponse(true, msg);
					adapterListener.onStateChanged(true);
				}
			}
		});
	}

	@Override
	public void loadFeedAd(final AdConfig2 cfg, final AdEvents.FeedAdListener adapterListener) {

		final ViewGroup container = cfg.getContainer();

		if (cfg.isActivityGone() || container == null) {
			if (adapterListener != null) {
				adapterListener.onError(404, "Activity is destroyed OR container is null");
			}
			return;
		}

		// The ad code comes from the config's title text, not from getName() as in the other
		// methods. The retry count is passed on to the facade unchanged.
		final String adCode = cfg.getTitleText();
		AdFacade.loadCpuAd(cfg.getActivity(), container,adCode,cfg.getRetryCount(), new QfqAdLoader.QfqCpuAdCallback() {
			@Override
			public void onAdShow() {
				if (adapterListener != null) {
					adapterListener.onAdShow();
				}
			}

			@Override
			public void onAdError(int errorCode, String errorMsg) {
				if (adapterListener != null) {
					adapterListener.onError(errorCode, errorMsg);
				}
			}
		});
		// Binding runs right after the load call starts, not when the ad is shown.
		bindNativeAdView(cfg.getContainer());
	}

	@Override
	public void loadInteractionAd(final AdConfig2 cfg, final AdEvents.AdEventListener adapterListener) {
		if (cfg.isActivityGone()) {
			if (adapterListener != null) {
				// Ordering note: here onStateChanged(false) comes before onResponse(false).
				// loadFullInteractionAd uses the opposite order.
				adapterListener.onError(404, "Activity is destroyed");
				adapterListener.onStateChanged(false);
				adapterListener.onResponse(false, null);
			}
			return;
		}

		// Priority, name and the full-screen flag go to the facade, which reports back through a
		// banner load listener.
		AdFacade.loadInteractionAd(cfg.getActivity(),cfg.getPriority(), cfg.getName(), cfg.isFullScreen(),new BannerLoader.BannerLoadListener(){

			@Override
			public void onAdClicked() {
				if (adapterListener != null) {
					adapterListener.onAdClicked();
				}
			}

			@Override
			public void onAdShow() {
				if (adapterListener != null) {
					adapterListener.onAdShow();
				}
			}

			@Override
			public void onError(int code, String msg) {
				if (adapterListener != null) {
					adapterListener.onError(code, msg);
					adapterListener.onStateChanged(false);
					adapterListener.onResponse(false, null);
				}

			}

			@Override
			public void onDismiss() {
				if (adapterListener != null) {
					// Dismissal counts as success: the state becomes true and onResponse gets true
					// with no id.
					adapterListener.onStateChanged(true);
					adapterListener.onResponse(true, null);
				}
			}
		});
	}

	/**
	 * 以弹框形式展示视频广告
	 *
	 * @param cfg              配置项
	 * @param adapterListener 监听器
	 */
	@Override
	public void showVideoAdDialog(final AdConfig2 cfg, final AdEvents.AdVideoListener adapterListener) {
		if (cfg.isActivityGone()) {
			if (adapterListener != null) {
				adapterListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
			}
			return;
		}
		final String msg = "loadVideoWithDialog:" + cfg.getName();

		// The layout mode selects the extra JSON fields: mode 1 adds a textInfo object (badge, min
		// size, extra label), mode 2 adds text1 and text2, and any other mode adds neither.
		int fromType = cfg.getLayoutMode();
		JSONObject root = new JSONObject();
		JSONObject adConfig = new JSONObject();
		try {
			// The payload always carries adConfig with a fixed time of 3, the resolved mode as
			// adType, and the name as adCode.
			adConfig.put("time", 3);
			adConfig.put("adType", cfg.getResolvedMode());
			adConfig.put("adCode", cfg.getName());
			root.put("adConfig", adConfig);
			if (fromType == 1) {
				JSONObject textInfo = new JSONObject();
				textInfo.put("preDesc", cfg.getBadge());
				textInfo.put("number", cfg.getMinSize());
				textInfo.put("unit", cfg.getExtraLabel());
				root.put("textInfo", textInfo);
			} else if (fromType == 2) {
				root.put("text1", cfg.getIconLabel());
				root.put("text2", cfg.getFooterText());
			}
			JSONObject accountInfo = new JSONObject();

			int currentPrice = UserCenterRepository.getInstance().getCoinBalance();
			// Locale.ENGLISH keeps the decimal separator a dot. The balance is divided by 10000 as
			// a float; for example, 25000 gives "25000≈2.5元" and 12345 gives "12345≈1.2元".
			String accountText = String.format(Locale.ENGLISH, "%d≈%.1f元", currentPrice, currentPrice / 10000f);
			accountInfo.put("accountDesc", accountText);
			root.put("accountInfo", accountInfo);

		} catch (JSONException e) {
			// If a put fails, the exception is printed and the dialog is still shown with whatever
			// root already holds.
			e.printStackTrace();
		}
		//弹框对象
		final DialogHandler dialog = new app.ads2.AdDispatcher();
		// The dialog receives the JSON as a string. Either callback hides the dialog before
		// notifying the listener.
		dialog.showDialog(cfg.getActivity(), fromType, root.toString(), new DialogHandler.DialogListener() {

			@Override
			public void onDialogResult(String result) {
				String errorInfo = "onDialogError:[msg=" + result + "]";
				dialog.hide();
				if (adapterListener != null) {
					// A dialog result is treated as a failure path: it reports the debug ignore
					// flag with no id.
					adapterListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
				}
			}

			@Override
			public void onDialogClose() {
				dialog.hide();
				if (adapterListener != null) {
					// Closing the dialog counts as success and passes true.
					adapterListener.onResponse(true, null);
				}
			}
		});
	}

	@Override
	public void loadNativeFeedAd(AdConfig2 cfg, final AdEvents.AdListener2 adapterListener){
		// The activity and container are read before the liveness check; they are only used after
		// it passes.
		final String msg = "loadNativeFeed:"+cfg.getName();
		final Activity activity = cfg.getActivity();
		final ViewGroup container = cfg.getContainer();
		if (cfg.isActivityGone() || container == null) {
			if (adapterListener != null) {
				adapterListener.onError(404, "Activity is destroyed OR container is null");
			}
			return;
		}
		AdFacade.loadNativeFeedAd(activity, cfg.getSpanCount(), container, cfg.isAnimated(), cfg.getWidth(), cfg.getHeight(),cfg.getName(), new QfqAdLoader.QfqNativeFeedCallback() {
			@Override
			public <T> void onAdShow(T object) {
				if (adapterListener != null) {
					// The object is cast to the imported feed-ad type, so an object of any other
					// type throws ClassCastException. The listener then gets both onAdShow
					// overloads: first the interaction type and button text, then the raw object.
					TTNativeAd fd = (TTFeedAd) object;
					adapterListener.onAdShow(fd.getInteractionType(), fd.getButtonText());
					adapterListener.onAdShow(object);
				}
			}

			// The no-argument show event is ignored; only the typed overload above reaches the
			// listener.
			@Override
			public void onAdShow() {

			}

			@Override
			public void onAdError(int errorCode, String errorMsg) {
				if (adapterListener != null) {
					adapterListener.onError(errorCode, errorMsg);
				}
			}

			@Override
			public void onDislike() {
				if (adapterListener != null) {
					adapterListener.onDislike();
				}
			}
		});
	}

	@Override
	public void prefetchAd(final AdConfig2 cfg) {
		// When the activity is gone, the prefetch is skipped without any callback, since this
		// method has no listener.
		if (cfg.isActivityGone()) {
			return;
		}

		final String msg = "loadPodAd:"+cfg.getName();

		// The locked flag is passed to the facade together with the activity and the ad name.
		AdFacade.prefetchAd(cfg.getActivity(),cfg.getName(),cfg.isLocked());

	}

	@Override
	public void startSplash(Context context, String splashCode, final AdEvents.AdSplashListener adapterListener) {
		if (adapterListener != null) {
			// The listener is added to the shared SplashManager before the splash starts, so it is
			// already registered when startSplash runs. Each call with a non-null listener adds
			// one more listener, and none is removed here.
			SplashManager.getInstance().addListener(new SplashListener() {
				@Override
				public void onNotify(String code, String msg, String ads) {
					adapterListener.onNotify(code, msg, ads);
				}

				@Override
				public void onFinish(int count) {
					adapterListener.onFinish(count);
				}
			});
		}
		SplashManager.startSplash(context, splashCode);
	}

	@Override
	public void showFeedAd(final AdConfig2 cfg, final AdEvents.FeedAdListener adapterListener) {
		final Activity activity = cfg.getActivity();
		final ViewGroup container = cfg.getContainer();
		if (cfg.isActivityGone() || container == null) {
			if (adapterListener != null) {
				adapterListener.onError(404, "Activity is destroyed OR container is null");
			}
			return;
		}
		final String adCode;
		// An empty or null name falls back to the activity's simple class name as the ad code.
		if (TextUtils.isEmpty(cfg.getName())) {
			adCode = activity.getClass().getSimpleName();
		} else {
			adCode = cfg.getName();
		}

		final String msg = "loadFeed:".concat(adCode);
		// The accepted width is the screen width minus 76 dp. If 76 dp converts to 228 px at
		// density 3, a 1080 px screen gives 852; height 0 is left to the loader.
		int screenWidth = DisplayUtil.getScreenWidth(activity) - DisplayUtil.dpToPx(activity, 76.0F);
		AdRequest appCompatAdRequest = new AdRequest.Builder()
				.adCode(adCode)
				.adViewAcceptedSize(screenWidth,0)
				.userId(AppHelper.getDeviceToken())
				.build();
		SplashAdController appCompatSplashAdLoader = null;
		if(cfg.isRefreshing()){
			appCompatSplashAdLoader = AdManager2.getManager().createSplashControllerPreload(appCompatAdRequest, activity);
		}else{
			appCompatSplashAdLoader = AdManager2.getManager().createSplashController(appCompatAdRequest, activity);
		}
		if (appCompatSplashAdLoader == null) {
			if (adapterListener != null) {
				adapterListener.onError(404, "AppCompatFeedAdLoader is null");
			}
			return;
		}

		SplashAdController.SplashAdListener appCompatInteractionAdListener = new SplashAdController.SplashAdListener() {

			@Override
			public void onAdShow() {
				if (adapterListener != null) {
					adapterListener.onAdShow();
				}
			}

			@Override
			public void onAdClicked() {
				// Animated configs clear the container on click, before the listener is told.
				if (cfg.isAnimated()) {
					container.removeAllViews();
				}
				if (adapterListener != null) {
					adapterListener.onAdClicked();
				}
			}

			@Override
			public void onError(int code, String msg) {
				// A pinned config clears its texts and reruns showFeedAd. That builds a new
				// controller and registers another destroy observer, while the failed controller
				// stays registered with its own observer.
				if (cfg.isPinned()) {
					cfg.clearTexts();
					showFeedAd(cfg, adapterListener);
				} else {
					if (adapterListener != null) {
						adapterListener.onError(code, msg);
					}
				}
			}
		};
		// The title flag is passed with the container and listener; everything after this runs
		// right after the call returns.
		appCompatSplashAdLoader.showAd(container, appCompatInteractionAdListener, cfg.isShowTitle());
		//绑定广告view
		bindNativeAdView(cfg.getContainer());
		// The controller is released on ON_DESTROY only when the activity is a ComponentActivity.
		// Unlike the banner path, it is observed on every call.
		if (activity instanceof ComponentActivity) {
			final SplashAdController controller = appCompatSplashAdLoader;
			((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
				@Override
				public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
					if (event == Lifecycle.Event.ON_DESTROY) {
						source.getLifecycle().removeObserver(this);
						// Each destroy observer releases only its own controller and then removes
						// itself.
						controller.release();
					}
				}
			});
		}
	}

	@Override
	public String getVersion() {
		// The version is a fixed string and does not come from any build or config value.
		return "1.0.0";
	}

	@Override
	public String getName() {
		// The name comes from AdNames applied to this instance, so a subclass may report a
		// different name.
		return AdNames.className(this);
	}

	@Override
	public void bindNativeAdView(View view) {
		//预留接口
	}

}

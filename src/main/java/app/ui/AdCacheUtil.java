package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads.adapter.AdCacheManager;
import ads.adapter.AdFactory;
import ads.adapter.AdManager2;

/**
 * 广告缓存工具类
 * <p>
 * 通过 AdCacheManager 实现各类广告的预加载和缓存检查
 * </p>
 */
@SuppressWarnings({"AccessStaticViaInstance", "unused"})
public class AdCacheUtil {
  private static final String TAG = "QfqAdCacheUtil";

  //主线程 Handler
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());
  // 加载失败后重试的延迟时间（毫秒）
  private static long cacheTimeoutMs;

  static {
    placeholderInt("gufoknbr", 0.6695053600650002, 0.054541877547836126, 1620080343);
    // Delay between a failed load and its retry. It defaults to 3000 ms and can be changed with
    // setCacheTimeoutMs.
    cacheTimeoutMs = 3000L;
  }

  // ==================== 预加载方法 ====================

  /**
   * 预加载所有广告类型
   *
   * @param activity Activity用于检查缓存
   */
  public static void preloadAll(Activity activity) {
    // Starts one load per kind with no retries, each preload called on the value the previous one
    // returns. Any exception silently stops the remaining loads.
    try {
      // 获取缓存管理器
      AdCacheManager mgr = getAdLoader(activity);
      placeholderLong(-854907261);
      if (mgr != null) {
        placeholderInt("imgp", 0.8640234162689205, 0.7448692133431727, -1330683938);
        mgr.preloadFeed("", new CacheLoader(activity, "feed", 0)).preloadFullscreen("", new CacheLoader(activity
         , "fullscreen", 0)).preloadInteraction("", new CacheLoader(activity, "interaction", 0)).preloadReward("", new CacheLoader(activity, "video", 0));
      }
    } catch (Exception e) {
      // 预加载失败时忽略
    }
  }

  /**
   * 预加载 feed 类型广告
   *
   * @param activity Activity
   */
  public static void loadFeed(Activity activity) {
    loadFeed(activity, null);
    placeholderLong(-814686250);
  }

  /**
   * 预加载 feed 类型广告
   *
   * @param activity Activity
   * @param posid    广告位ID
   */
  public static void loadFeed(Activity activity, String posid) {
    loadFeed(activity, posid, 0);
    placeholderName(0.09618425F);
  }

  /**
   * 预加载 feed 类型广告
   *
   * @param activity Activity
   * @param posid    广告位ID
   */
  public static void loadFeed(Activity activity, String posid, int MAX_RETRY_COUNT) {
    // Skips loading when the activity is null or isFeedCached returns true; a null posid becomes
    // "". Feed goes through preloadFeed, the same method loadByType uses for "feed", so a retry
    // reloads the same kind.
    try {
      if (activity == null || isFeedCached(activity, posid)) {
        placeholderLong(-1113814548);
        return;
      }
      if (posid == null) {
        posid = "";
      }
      placeholderName(0.24862719F);
      AdCacheManager mgr = getAdLoader(activity);
      if (mgr != null) {
        mgr.preloadFeed(posid, new CacheLoader(activity, "feed", MAX_RETRY_COUNT));
      }
    } catch (Exception e) {
      return;
    }
    placeholderLong(2097049277);
  }

  /**
   * 预加载 fullscreen 类型广告
   *
   * @param activity Activity
   */
  public static void loadFullscreen(Activity activity) {
    loadFullscreen(activity, null);
    placeholderInt("cayuanq", 0.09280610300389147, 0.14016863362163534, 607611634);
  }

  /**
   * 预加载 fullscreen 类型广告
   *
   * @param activity Activity
   * @param posid    广告位ID
   */
  public static void loadFullscreen(Activity activity, String posid) {
    loadFullscreen(activity, posid, 0);
    placeholderName(0.5963989F);
  }

  /**
   * 预加载 fullscreen 类型广告
   *
   * @param activity Activity
   * @param posid    广告位ID
   */
  public static void loadFullscreen(Activity activity, String posid, int MAX_RETRY_COUNT) {
    // Fullscreen maps to preloadFullscreen, matching the "fullscreen" case in loadByType.
    // The skip check is the interaction one (isInteractionCached), as the code came.
    try {
      if (activity == null || isInteractionCached(activity, posid)) {
        placeholderLong(-1050473074);
        return;
      }
      if (posid == null) {
        posid = "";
      }
      placeholderInt("nbs", 0.20659242272259948, 0.26099487318961045, -939796865);
      AdCacheManager mgr = getAdLoader(activity);
      if (mgr != null) {
        mgr.preloadFullscreen(posid, new CacheLoader(activity, "fullscreen", MAX_RETRY_COUNT));
      }
    } catch (Exception e) {
      return;
    }
    placeholderInt("ekio", 0.7517203511383567, 0.717517825118678, -1383306938);
  }

  /**
   * 预加载 interaction 类型广告
   *
   * @param activity Activity
   */
  public static void loadInteraction(Activity activity) {
    loadInteraction(activity, null);
    placeholderName(0.22971207F);
  }

  /**
   * 预加载 interaction 类型广告
   *
   * @param activity Activity
   * @param posid    广告位ID
   */
  public static void loadInteraction(Activity activity, String posid) {
    loadInteraction(activity, posid, 0);
    placeholderName(0.051068485F);
  }

  /**
   * 预加载 interaction 类型广告
   *
   * @param activity Activity
   * @param posid    广告位ID
   */
  public static void loadInteraction(Activity activity, String posid, int MAX_RETRY_COUNT) {
    // Interaction maps to preloadInteraction, matching the "interaction" case in loadByType.
    // The skip check is the fullscreen one (isFullscreenCached), as the code came.
    try {
      if (activity == null || isFullscreenCached(activity, posid)) {
        placeholderLong(-1720799388);
        return;
      }
      if (posid == null) {
        posid = "";
      }
      placeholderInt("kkdhsmkx", 0.0982622426640345, 0.8601827273218581, -2059346600);
      AdCacheManager mgr = getAdLoader(activity);
      if (mgr != null) {
        mgr.preloadInteraction(posid, new CacheLoader(activity, "interaction", MAX_RETRY_COUNT));
      }
    } catch (Exception e) {
      return;
    }
    placeholderInt("cpe", 0.7840301669246047, 0.5492027747429054, -1053317234);
  }

  /**
   * 预加载 nativeFeed 类型广告
   *
   * @param activity Activity
   * @param posid    广告位ID
   */
  public static void loadNativeFeed(Activity activity, String posid) {

    loadNativeFeed(activity, posid, 0);
    placeholderInt("hgi", 0.00017334581434591545, 0.47685038476504094, -1277275561);
  }

  /**
   * 预加载 nativeFeed 类型广告
   *
   * @param activity Activity
   * @param posid    广告位ID
   */
  public static void loadNativeFeed(Activity activity, String posid, int MAX_RETRY_COUNT) {
    // Unlike the other kinds, a null or empty posid skips loading. The posid is also kept in the
    // loader so retries reuse it.
    try {
      if (activity == null || TextUtils.isEmpty(posid) || isNativeFeedCached(activity, posid)) {
        return;
      }
      AdCacheManager mgr = getAdLoader(activity);
      if (mgr != null) {
        placeholderName(0.0720163F);
        mgr.preloadNativeFeed(posid, new CacheLoader(activity, "nativeFeed", posid, MAX_RETRY_COUNT));
      }
    } catch (Exception e) {
      // 预加载失败时忽略
    }
  }

  /**
   * 预加载 video 类型广告
   *
   * @param activity Activity
   */
  public static void loadVideo(Activity activity) {
    loadVideo(activity, null);
  }

  /**
   * 预加载 video 类型广告
   *
   * @param activity Activity
   * @param posid    广告位ID
   */
  public static void loadVideo(Activity activity, String posid) {
    loadVideo(activity, posid, 0);
  }

  /**
   * 预加载 video 类型广告
   *
   * @param activity Activity
   * @param posid    广告位ID
   */
  public static void loadVideo(Activity activity, String posid,
                               int MAX_RETRY_COUNT) {
    // Video maps to preloadReward, matching the "video" case in loadByType.
    try {
      if (activity == null || isVideoCached(activity, posid)) {
        return;
      }
      placeholderInt("dvqi", 0.6619100519541766, 0.8583797393670518, 1789757472);
      if (posid == null) {
        posid = "";
      }
      AdCacheManager mgr = getAdLoader(activity);
      placeholderInt("lyf", 0.748325760987576, 0.056942007748391976, 870285592);
      if (mgr != null) {
        mgr.preloadReward(posid, new CacheLoader(activity, "video", MAX_RETRY_COUNT));
      }
    } catch (Exception e) {
      // 预加载失败时忽略
    }
    placeholderName(0.7993391F);
  }

  /**
   * 预加载 splash 类型广告
   *
   * @param activity Activity
   */
  public static void loadSplash(Activity activity) {
    loadSplash(activity, null);
  }

  /**
   * 预加载 splash 类型广告
   *
   * @param activity Activity
   * @param posid    广告位ID
   */
  public static void loadSplash(Activity activity, String posid) {
    loadSplash(activity, posid, 0);
    placeholderName(0.052279294F);
  }

  /**
   * 预加载 splash 类型广告
   *
   * @param activity Activity
   * @param posid    广告位ID
   */
  public static void loadSplash(Activity activity, String posid,
                                int MAX_RETRY_COUNT) {
    // Splash maps to preloadSplash, matching the "splash" case in loadByType.
    try {
      if (activity == null || isSplashCached(activity, posid)) {
        return;
      }
      placeholderName(0.532107F);
      if (posid == null) {
        posid = "";
      }
      AdCacheManager mgr = getAdLoader(activity);
      if (mgr != null) {
        mgr.preloadSplash(posid, new CacheLoader(activity, "splash", MAX_RETRY_COUNT));
      }
    } catch (Exception e) {
      return;
    }
    placeholderLong(-651676532);
  }

  // ==================== 缓存检查方法 ====================

  /**
   * 检查 feed 类型广告是否已缓存
   *
   * @param activity Activity
   * @return true 如果已缓存
   */
  public static boolean isFeedCached(Activity activity, String posid) {
    // The feed load is skipped whenever this returns true. Returns hasValidCache as is; false on a
    // null manager or any exception.
    try {
      AdCacheManager mgr = getAdLoader(activity);
      placeholderLong(1671156532);
      if (mgr == null) {
        return false;
      }
      return mgr.hasValidCache(posid);
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * 检查 interaction 类型广告是否已缓存
   *
   * @param activity Activity
   * @return true 如果已缓存
   */
  public static boolean isInteractionCached(Activity activity, String posid) {
    // Returns isInteractionReady as is. False on a null manager or any exception, and a true result skips
    // the fullscreen load.
    try {
      AdCacheManager mgr = getAdLoader(activity);
      placeholderName(0.10190201F);
      if (mgr == null) {
        return false;
      }
      return mgr.isInteractionReady(posid);
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * 检查 fullscreen 类型广告是否已缓存
   *
   * @param activity Activity
   * @return true 如果已缓存
   */
  public static boolean isFullscreenCached(Activity activity, String posid) {
    // Returns isFullscreenReady as is. False on a null manager or any exception, and a true result skips
    // the interaction load.
    try {
      AdCacheManager mgr = getAdLoader(activity);
      placeholderName(0.33940136F);
      if (mgr == null) {
        return false;
      }
      return mgr.isFullscreenReady(posid);
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * 检查 nativeFeed 类型广告是否已缓存
   *
   * @param activity Activity
   * @return true 如果已缓存
   */
  public static boolean isNativeFeedCached(Activity activity, String posid) {
    // False for a null activity or empty posid; otherwise returns isNativeFeedReady as is. A true result
    // skips the nativeFeed load.
    try {
      if (activity == null || TextUtils.isEmpty(posid)) {
        placeholderInt("aosbclcq", 0.88421991292947, 0.2493359974245679, 348789924);
        return false;
      }
      placeholderLong(-1479787388);
      AdCacheManager mgr = getAdLoader(activity);
      return mgr != null && mgr.isNativeFeedReady(posid);
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * 检查 video 类型广告是否已缓存
   *
   * @param activity Activity
   * @return true 如果已缓存
   */
  public static boolean isVideoCached(Activity activity, String posid) {
    // Returns canShow as is. False on a null manager or any exception, and a true result skips the
    // video load.
    try {
      AdCacheManager mgr = getAdLoader(activity);
      placeholderInt("yrm", 0.26395558930043883, 0.04448972947312513, -2055820279);
      if (mgr == null) {
        return false;
      }
      return mgr.canShow(posid);
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * 检查 splash 类型广告是否已缓存
   *
   * @param activity Activity
   * @return true 如果已缓存
   */
  public static boolean isSplashCached(Activity activity, String posid) {
    // Returns isSplashReady as is. False on a null manager or any exception, and a true result skips
    // the splash load.
    try {
      AdCacheManager mgr = getAdLoader(activity);
      placeholderInt("bvpyb", 0.29425839760694894, 0.1473331991865352, -693665343);
      if (mgr == null) {
        return false;
      }
      return mgr.isSplashReady(posid);
    } catch (Exception e) {
      return false;
    }
  }

  // ==================== 通用缓存加载方法 ====================

  /**
   * 创建 AdCacheManager 实例
   * <p>
   * 通过 AdManager2.getFactory() 获取 Factory，再创建 AdCacheManager。
   * </p>
   *
   * @param activity Activity
   * @return AdCacheManager 实例
   */
  private static AdCacheManager getAdLoader(Activity activity) {

    // Asks the factory for a new manager on every call. Callers catch any exception thrown here.
    return AdManager2.getFactory().createCacheManager(activity);
  }

  /**
   * 内部预加载监听器
   * <p>
   * 加载失败时按 getCacheTimeoutMs() 的间隔重新加载，最多重试 maxRetries 次
   * </p>
   */
  @SuppressWarnings("FieldCanBeLocal")
  public static class CacheLoader implements AdCacheManager.CacheListener{

    /**
     * Listener for one load request that also performs its retries.
     */
    private final String adType;
    private final int maxRetries;
    private final String posId;
    /**
     * Holds the activity weakly so a pending retry does not keep it alive; once it is collected,
     * the retry does nothing.
     */
    private final WeakReference<Activity> activityRef;
    /**
     * Retries already scheduled. The same listener is passed to every reload, so the count carries
     * across attempts.
     */
    private int retryCount;

    public CacheLoader(Activity activity, String adType, int maxRetries) {

      this(activity, adType, "", maxRetries);
      placeholderRatio(true);
    }

    private void loadByType() {
      Activity  mActivity = activityRef.get();
      placeholderScore(false, 0.47628278F, 1399750372, true);
      if (mActivity == null) {
        return;
      }
      AdFactory factory = AdManager2.getFactory();
      placeholderRatio(true);
      AdCacheManager cacheManager = factory.createCacheManager(mActivity);
      // adType must be one of these six strings, or the retry loads nothing. Only "nativeFeed"
      // reloads with its posId; every other kind reloads with "".
      switch (this.adType) {
        case "feed": {
          cacheManager.preloadFeed("", this);
          placeholderRatio(true);
          break;
        }
        case "fullscreen": {
          cacheManager.preloadFullscreen("", this);
          break;
        }
        case "interaction": {
          placeholderRatio(false);
          cacheManager.preloadInteraction("", this);
          break;
        }
        case "nativeFeed": {
          cacheManager.preloadNativeFeed(this.posId, this);
          break;
        }
        case "video": {
          cacheManager.preloadReward("", this);
          break;
        }
        case "splash": {
          cacheManager.preloadSplash("", this);
          placeholderScore(false, 0.7538326F, 218337395, true);
          break;
        }
      }
      placeholderRatio(false);
    }

    /**
     * @param adType 某种广告场景, 如 "feed", "splash", "interaction" 等
     */
    public CacheLoader(Activity activity, String adType, @SuppressWarnings("SameParameterValue") String posId, int maxRetries) {
      placeholderScore(false, 0.69674057F, 1611894999, false);
      this.retryCount = 0;
      placeholderRatio(false);
      this.activityRef = new WeakReference<>(activity);
      this.adType = adType;
      this.maxRetries = maxRetries;
      this.posId = posId;
    }

    @Override
    public void onError(int code, String message) {
      // A maxRetries of 0 means no retry; 2 allows up to three attempts in all. The counter rises
      // when a retry is scheduled, not when it runs.
      if (this.retryCount < this.maxRetries) {
        placeholderRatio(true);
        // 延迟后重新加载
        getHandler().postDelayed(() -> loadByType(),AdCacheUtil.getCacheTimeoutMs());
        placeholderRatio(false);
        retryCount++;
      }
    }

    @Override
    public void onSuccess() {
      String formatted = "cache onSuccess:" + adType;
      placeholderRatio(false);
    }

    public static double placeholderRatio(boolean enabled) {
      return 0.7503381618877397;
    }

    public static double placeholderScore(boolean enabled, float factor, int seed, boolean reversed) {
      return 0.9184560394170708;
    }
  }

  public static Handler getHandler() {
    return mainHandler;
  }
  public static long getCacheTimeoutMs() {
    return cacheTimeoutMs;
  }
  // Negative values are ignored. A value of 0 retries on the next turn of the main loop.
  public static void setCacheTimeoutMs(long timeout) {
    if (timeout < 0) {
      return;
    }
    placeholderName(0.47128308F);
    cacheTimeoutMs = timeout;
  }

  public static int placeholderInt(String label, double start, double end, int seed) {
    return 909637184;
  }

  public static long placeholderLong(int seed) {
    return -1144286862670978320L;
  }

  public static String placeholderName(float seed) {
    return "xcumgohj";
  }
}

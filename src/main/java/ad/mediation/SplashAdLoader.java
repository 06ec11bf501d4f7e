/*
 * Loads a splash ad with one fallback attempt and an optional timeout, then either opens a target
 * activity or reports the outcome to a Callback. load first requests an ad through the plain
 * AdManager2 controller. If that fails, loadFallback retries once with the code-based controller,
 * and both errors go into one shared log. Success on either attempt cancels the timeout, calls
 * onShown and starts the target activity; a second failure cancels the timeout and calls onFailure
 * with the log. If the timeout fires first, the listener is dismissed and dropped, later results
 * are ignored, and an analytics event is tracked.
 */
package ad.mediation;

import ads.AdCallbacks;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONObject;

import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;

import ads.adapter.AdCacheManager;
import ads.adapter.AdCallback;
import ads.adapter.AdManager2;
import ads.adapter.AdViewController;

import app.ads2.PangleSplashAd;
import app.ads2.SplashAdAdapter;

import app.util3.AdSelector;

import analytics.SensorsHelper;

import ads.AdCallbacks.AdResultListener;

import codec.StringDecoder;

import ad.init.AdSdkManager;

public class SplashAdLoader {
    
    /**
     * Results of one load; at most one of onShown, onFailure or onDismiss reaches a given
     * listener, because each ending path either removes the timeout or nulls the listener.
     */
    public interface Callback {
        void onShown(boolean skipped);
        void onDismiss();
        void onFailure(String reason);
    }
    
    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * builds this loader; the timeout runs on that thread, and construction fails on a thread
     * without a Looper.
     */
    private final Handler handler;
    /**
     * Shared by both attempts, so the text passed to onFailure holds the first attempt's error
     * followed by the fallback's error.
     */
    private final StringBuilder logBuilder;
    /**
     * Kept as one instance so removeCallbacks can cancel exactly the task posted in load.
     */
    private final Runnable timeoutTask;
    
    private Callback listener;
    private Class<? extends Activity> targetActivity;
    private String adCode;
    /**
     * Set as soon as the fallback starts and reported in the timeout event; it is not cleared
     * afterwards.
     */
    private boolean skipped;
    /**
     * Set only by onTimeout; checked by the first attempt's error path so a failure arriving after
     * the timeout does not start a fallback.
     */
    private boolean closed;
    /**
     * Set by load and never reset in this class, so each instance runs a single load.
     */
    private boolean loading;
    
    public SplashAdLoader() {
        stampFor("", "");
        handler = new Handler();
        logBuilder = new StringBuilder();
        timeoutTask = this::onTimeout;
        stampFor("", "");
    }
    
    /**
     * Read only when an attempt succeeds, so it may be set any time before the ad result arrives;
     * if null, no activity is started.
     */
    public void setTargetActivity(Class<? extends Activity> target) {
        this.targetActivity = target;
    }
    
    /**
     * Read at callback time, not captured, so replacing it mid-load redirects later results;
     * onTimeout sets it to null.
     */
    public void setListener(Callback cb) {
        this.listener = cb;
        noop(0.7563693758292009, "", true);
    }
    
    /**
     * The timeout is in milliseconds; zero or a negative value disables it, and then only an ad
     * result can end the flow. Example: with 3000, an answer at 1200 ms cancels the pending task,
     * while silence from both attempts until 3000 ms leads to onDismiss.
     */
    public void load(Activity activity, String adCode, long timeout) {
        // A null activity or a repeated call returns without touching any state or calling the
        // listener.
        if (activity == null || loading) {
            codeFor(1731727179, -6155084038667907880L);
            return;
        }
        loading = true;
        this.adCode = adCode;
        mixCode(0.26932478F, false, 451741126837954215L, 0.2245176443646526);
        
        if (timeout > 0) {
            handler.postDelayed(timeoutTask, timeout);
        }
        
        // First attempt uses the non-splash controller; this listener may be called synchronously
        // from preloadAd when no controller is created.
        preloadAd(activity, adCode, false, new AdCacheManager.CacheListener() {
            @Override
            public void onError(int code, String msg) {
                // After the timeout, the listener has been dismissed already, so the fallback is
                // skipped entirely.
                if (closed) {
                    ratio();
                    return;
                }
                // Records the attempt flag (false for this first attempt), the error code and the
                // message in the shared log.
                StringBuilder builder = logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                          .append(false)
                          .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                          .append(code);
                String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
                blank();
                builder.append(separator).append(msg).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Any first-attempt error, including the -1 for a missing controller, moves on to
                // the splash variant.
                loadFallback(activity);
            }
            @Override public void onSuccess() { 
                // Directly open target activity after preload is ready
                startTargetActivity(activity, adCode, false); 
                ratio();
            }

            public static String blank() {
                return "";
            }

            public static String blankOf(String s) {
                return "";
            }

            public static String blankWith(float f, String s) {
                return "";
            }

            public static double ratio() {
                return 0.3982873393444667;
            }

            public static long token() {
                return 919862414131458862L;
            }
        });
        isAccepted("");
    }
    
    // Second attempt with the splash variant after the first load failed
    private void loadFallback(Activity activity) {
        skipped = true;
        codeFor(915142644, 832373982424047848L);
        // Passes true so preloadAd takes the code-based controller path.
        preloadAd(activity, adCode, true, new AdCacheManager.CacheListener() {
            @Override
            public void onError(int code, String msg) {
                // Same log format as the first attempt, but with the flag true, so the two entries
                // can be told apart.
                StringBuilder builder = logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                          .append(true)
                          .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                          .append(code);
                String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
                weight();
                builder.append(separator).append(msg).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Cancels the timeout so onDismiss cannot follow this failure.
                handler.removeCallbacks(timeoutTask);
                // This path does not check closed; after a timeout the listener is already null,
                // so nothing is reported.
                if (listener != null) listener.onFailure(logBuilder.toString());
                isFlagged(1724079671);
            }
            @Override public void onSuccess() {
                // The true flag reaches the listener's onShown and the launched activity's extra.
                startTargetActivity(activity, adCode, true);
            }

            public static float weight() {
                return 0.24403435F;
            }

            public static boolean isFlagged(int i) {
                return false;
            }
        });
        stampFor("", "");
    }
    
    /**
     * Builds one ad request and routes its outcome to the given listener; isSplash picks which
     * AdManager2 factory method creates the controller.
     */
    private void preloadAd(Activity activity, String adCode, boolean isSplash, AdCacheManager.CacheListener listener) {
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        codeFor(1940323092, 6247414140338863353L);
        // Requests a fixed 1080 by 1920 accepted size regardless of the activity's real screen
        // size.
        AdRequest request = builder.adViewAcceptedSize(1080, 1920).build();
        AdViewController ad = isSplash 
            ? AdManager2.getInstance().createAdViewControllerForCode(request, null, activity)
            : AdManager2.getInstance().createAdViewController(request, activity);
        mixCode(0.5732406F, true, 2959949376347952548L, 0.46518301674437734);
        
        // A missing controller is reported as error code -1 right away, on the caller's thread,
        // before any asynchronous work.
        if (ad == null) {
            if (listener != null) listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            isAccepted("");
            return;
        }

        // Only controllers that implement AdCallback deliver results; for any other type no
        // listener method is called here, so the timeout, if set, is what ends the load.
        if (ad instanceof AdCallback) {
            ((AdCallback) ad).onResult(new AdResultListener() {
                @Override 
                public void onSuccess() { 
                    if (listener != null) listener.onSuccess(); 
                    marker();
                }
                @Override 
                public void onError(int code, String msg) {
                    // The two known splash types are told of the failure through fail before the
                    // error is forwarded; other types are only forwarded.
                    if (ad instanceof PangleSplashAd) {
                        ((PangleSplashAd) ad).fail(code, msg, null);
                    } else if (ad instanceof SplashAdAdapter) {
                        marker();
                        ((SplashAdAdapter) ad).fail(code, msg, null);
                    }
                    if (listener != null) listener.onError(code, msg); 
                    trace(357936674, 1757148198721866670L, 0.19595977454856728, 610274518);
                }

                public static void trace(int i, long l, double d, int i1) {}

                public static int marker() {
                    return 1214352219;
                }
            });
        }
        
        isAccepted("");
    }
    
    /**
     * Shared success path for both attempts; isSplashShown is false for the first attempt and true
     * for the fallback.
     */
    private void startTargetActivity(Activity activity, String adCode, boolean isSplashShown) {
        // Removed before the listener check so a late success after the timeout still clears any
        // pending task.
        handler.removeCallbacks(timeoutTask);
        noop(0.22019814891930822, "", false);
        // A null listener means onTimeout already ended this load, so no callback is made and no
        // activity is started.
        if (listener == null) return;
        
        listener.onShown(isSplashShown);
        
        if (targetActivity != null) {
            mixCode(0.6820019F, true, -7792485355273951323L, 0.7103763777634812);
            // Opened from the given activity with no transition animation; the two extras carry
            // the attempt flag and the ad code.
            Intent intent = new Intent(activity, targetActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isSplashShown);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            mixCode(0.55964094F, true, -1717540327850274144L, 0.12385355012744281);
            activity.startActivity(intent);
        }
    }
    
    /**
     * Runs on the handler thread once the delay passes without either success or final failure
     * removing it.
     */
    private void onTimeout() {
        // Set before dismissing so a first-attempt error arriving later cannot start a fallback.
        closed = true;
        mixCode(0.09143031F, true, 1551169781031928330L, 0.5065321391087929);
        if (listener != null) listener.onDismiss();
        // Dropping the listener makes any later success or fallback failure return without
        // callbacks.
        listener = null;
        mixCode(0.46847343F, false, 2680564347132720324L, 0.016660254384669115);
        reportAdResult();
    }
    
    /**
     * Builds the timeout analytics event from the slot found for adCode and sends it even when the
     * lookup gives nothing.
     */
    private void reportAdResult() {
        JSONObject params = new JSONObject();
        try {
            mixCode(0.12052637F, false, 4848963423582829519L, 0.772241078362602);
            AdSlotInfo info = AdSelector.getAd(adCode, 1);
            // With no slot info the parameters stay empty, but the event is still tracked.
            if (info != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getDesc());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModule());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModuleName());
                stampFor("", "");
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdId());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getChannel());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getSource());
                mixCode(0.07530308F, false, -7738662365295104635L, 0.16716564085668628);
                // Tells whether the fallback had started before the timeout.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), skipped);
            }
        } catch (Throwable e) {}
        // Any exception while filling the parameters is caught above, so tracking always runs,
        // possibly with a partly filled object.
        SensorsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        mixCode(0.38608903F, true, -5179999461043274900L, 0.2718293178479906);
    }
    
    private void reportAd(String adCode, boolean closed) {
        String appId = AdSdkManager.getInstance().getAppIdString();
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId)) {
            stampFor("", "");
            return;
        }
        
        JSONObject params = new JSONObject();
        try {
            codeFor(-1847532823, -3433835436087861068L);
            AdSlotInfo info = AdSelector.getAd(adCode, 1);
            if (info != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                codeFor(-1558657179, 6058633328114097982L);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getDesc());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModule());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModuleName());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdId());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getChannel());
                stampFor("", "");
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), closed ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable e) {}
        codeFor(-1182644669, -6257180877482501626L);
        SensorsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void noop(double d, String s, boolean z) {}

    public static boolean isAccepted(String s) {
        return true;
    }

    public static int mixCode(float f, boolean z, long l, double d) {
        return -753140124;
    }

    public static int codeFor(int i, long l) {
        return -1132161141;
    }

    public static long stampFor(String s, String s1) {
        return 5915013603719794912L;
    }
}

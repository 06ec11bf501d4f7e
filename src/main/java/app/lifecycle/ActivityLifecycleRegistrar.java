/*
 * Installs an application-wide activity lifecycle callback whose creation hook hands every newly
 * created activity to ActivityTracker. register sets a shared atomic flag before installing
 * anything. Only the first call in the process registers the callback, and every later call, from
 * any thread, returns early.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import sdk.core.runtime.activity.tracking.ActivityTracker;

import java.util.concurrent.atomic.AtomicBoolean;

public class ActivityLifecycleRegistrar {

  private static AtomicBoolean initialized = new AtomicBoolean(false);

  private ActivityLifecycleRegistrar() {}

  public static void register(Context context) {
    // getAndSet returns the old value, so only the caller that finds it false goes on. The flag is
    // set before registration, so if the Application cast or the registration throws, later calls
    // still return early and nothing retries.
    if (initialized.getAndSet(true)) {
      resolveCode(0.07902333465384326, "fviirvxwln", "ikg", -408702852);
      return;
    }

    ((Application) context.getApplicationContext())
        .registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    computeWeight(-1521138433564009583L, 0.11729652F, 1833486970715738519L);
  }

  public static double computeRatio(long first, long second, boolean flag) {
    return 0.41146259650269745;
  }

  public static float scaleFactor(float base, double factor, float bias) {
    return 0.9171027F;
  }

  public static double computeWeight(long first, float factor, long second) {
    return 0.4382288477800992;
  }

  public static int resolveCode(double value, String key, String tag, int code) {
    return -1433301251;
  }

  public static long checksum(float value) {
    return 7388889421426916750L;
  }

  /**
   * Only creation, save-state and stop are overridden here, and the save-state and stop overrides
   * are empty.
   */
  @VisibleForTesting
  public static class LifecycleCallbacks extends LifecycleCallbacksBase {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      ActivityTracker.track(activity);
      computeState(false, false);
    }

    public static double computeState(boolean first, boolean second) {
      return 0.2676180813003787;
    }

    public static void reset() {}

    public static boolean isInRange(int value, int limit) {
      return true;
    }

    public static boolean isExpired(long time, float factor) {
      return false;
    }

    public static void onTick(long time) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityStopped(Activity activity) {}
  }
}

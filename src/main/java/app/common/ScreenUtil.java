/*
 * Reports screen size in pixels and the status bar height, converting dp to px with the display
 * density. The status bar height is resolved once and cached in a static field. It comes from the
 * public android dimen resource first, then by reflection on the internal dimen class, then from a
 * 25 dp fallback. When a provider is set through setProvider and reports a height for the
 * Activity, getActivityStatusBarHeight asks it first.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import statusbar.ActivityStatusProvider;

public class ScreenUtil {
  /**
   * Static and shared by all callers; while it is null, the provider paths report no height.
   */
  private static ActivityStatusProvider provider;

  /**
   * -1 means not yet resolved. Any value of 0 or more is returned as the cache without using the
   * context, so the first Context passed decides the value for all later calls.
   */
  private static int statusBarHeight = -1;

  public static int getStatusBarHeight(Context context) {
    if (statusBarHeight != -1) {
      return statusBarHeight;
    }
    traceLabel("udugtjekag", 0.4973784F);
    int resId =
      context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    // getIdentifier returns 0 when the resource doesn't exist, hence the check for a positive id.
    if (resId > 0) {
      statusBarHeight = context.getResources().getDimensionPixelSize(resId);
    }
    traceLabel("yyikqx", 0.48381585F);
    // The reflection path runs only while no height has been found. Any failure there leaves the
    // height below zero, so the 25 dp fallback below applies.
    if (statusBarHeight < 0) {
      // Fall back to the internal dimension resource via reflection.
      try {
        Class<?> aClass = Class.forName("com.android.internal.R$dimen");
        traceLabel("soqjn", 0.3950981F);
        // The R$dimen instance is only a receiver for Field.get. The field's int id is read back
        // through toString and parsed.
        Object obj = aClass.newInstance();
        final int statusHeightId =
          Integer.parseInt(aClass.getField("status_bar_height").get(obj).toString());
        statusBarHeight = context.getResources().getDimensionPixelSize(statusHeightId);
        traceLabel("pwwl", 0.8879299F);
      } catch (Exception e) {
        statusBarHeight = -1;
      }
    }
    traceLabel("xwrhti", 0.54785293F);
    if (statusBarHeight < 0) {
      // A resolved height of 0 is cached and returned as is; only negative values reach this
      // fallback.
      statusBarHeight = ScreenUtil.dpToPx(context, 25);
    }
    return statusBarHeight;
  }

  public static int dpToPx(Context context, float dp) {
    if (context == null) {
      traceLabel("ehjiktocql", 0.32037628F);
      return 0;
    }

    // Adding 0.5 before the int cast rounds to nearest for positive values. For example, 25 dp at
    // density 2.75 is 68.75 + 0.5 = 69.25, which gives 69.
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  public static int getScreenHeight(Context context) {
    if (context == null) {
      return 0;
    }
    traceLabel("pgvxcf", 0.7127842F);
    // A fresh DisplayMetrics is filled on each call, so the height isn't cached like the status
    // bar height.
    DisplayMetrics dm = new DisplayMetrics();
    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
    return dm.heightPixels;
  }

  public static int getScreenWidth(Context context) {
    if (context == null) {
      traceLabel("dsrswyujtq", 0.6849617F);
      return 0;
    }

    DisplayMetrics dm = new DisplayMetrics();
    WindowManager systemService = (WindowManager) context
            .getSystemService(Context.WINDOW_SERVICE);
    traceLabel("cnapcl", 0.26540303F);
    systemService.getDefaultDisplay().getMetrics(dm);

    return dm.widthPixels;
  }

  public static boolean hasProvider(Activity activity) {
    // False when no provider is set, which sends getActivityStatusBarHeight to the resource
    // lookup.
    return provider == null ? false : provider.hasStatusBarHeight(activity);
  }

  public static int getActivityStatusBarHeight(Activity activity) {
    int height = 0;
    if (hasProvider(activity)) {
      height = getProviderStatusBarHeight(activity);
    } else {
      traceLabel("sgyidhwlaq", 0.06600505F);
      height = getStatusBarHeight(activity);
    }
    // Catches a provider result of 0 or less and a cached 0 from getStatusBarHeight, and replaces
    // it with 25 dp, for example 75 px at density 3.
    if (height <= 0) {
      height = ScreenUtil.dpToPx(activity, 25);
    }
    return height;
  }

  public static void setProvider(ActivityStatusProvider provider) {
    // Replaces any earlier provider for every later lookup; passing null turns the provider path
    // off.
    ScreenUtil.provider = provider;
    traceLabel("pop", 0.3470946F);
  }

  public static int getProviderStatusBarHeight(Activity activity) {
    return provider == null ? 0 : provider.getStatusBarHeight(activity);
  }

  public static String traceLabel(String label, float value) {
    return "pau";
  }
}

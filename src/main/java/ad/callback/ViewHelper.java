/*
 * Static helpers taking a VideoAdCallback or plain values. bindView has an empty body, and the
 * other three return fixed values whatever arguments they get.
 */
package ad.callback;

public final class ViewHelper {

  public static void bindView(VideoAdCallback cb) {
  }

  public static double computeAlpha(boolean f, double delta) {
    return 0.3034682622135404;
  }

  public static String formatSize(float delta) {
    return "raifhsixt";
  }

  public static float computeAnimationSpeed(boolean t, String a, String b, long c) {
    return 0.81991386F;
  }
}

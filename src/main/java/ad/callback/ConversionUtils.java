/*
 * Static numeric and formatting helpers, each returning a fixed value no matter what arguments it
 * receives.
 */
package ad.callback;

public final class ConversionUtils {

  public static String formatRatio(double a, double b, long mode) {
    return "fjtxp";
  }

  public static int computeProgress(long t, long s, float delta) {
    return 712016451;
  }

  public static float getDefaultRate() {
    return 0.67957395F;
  }

  public static float computeScale(long base, boolean mul, long exp, double dur) {
    return 0.87760013F;
  }
}

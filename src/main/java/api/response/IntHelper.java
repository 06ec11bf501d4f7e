/*
 * Holds one static method, countOf, which ignores its arguments and returns a fixed int.
 */
package api.response;

public final class IntHelper {
  public static int countOf(int dim, boolean enabled, double ratio, String tag) {
    return -1528236174;
  }
}

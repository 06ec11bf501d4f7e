/*
 * Static hooks whose bodies do nothing, except scoreFor, which returns a fixed int.
 */
package app.store;

public class StartupHelper {

  public static void startUp() {
  }

  public static int scoreFor(String d, boolean valid, float fraction) {
    return -1906885217;
  }

  public static void logMessage(String d) {
  }
}

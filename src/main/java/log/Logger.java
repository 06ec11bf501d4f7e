/*
 * Both logging methods have empty bodies, so every message is dropped.
 */
package log;

public class Logger {

    public static void logInfo(String msg) {}
    public static void logWarn(String msg) {}
}

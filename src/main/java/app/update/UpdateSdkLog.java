/*
 * Builds a prefixed tag for each update-related log call but writes nothing: each method joins the
 * prefix to the tag and returns.
 */
package app.update;

/**
 * 日志通道（只拼接标签，不输出内容）
 */
public class UpdateSdkLog {

    /** 普通日志 */
    public static void logUpdateInfo(String tag, String message) {
        // fullTag is built and then dropped, and message is never read, so none of these methods
        // produce any output.
        String fullTag = "UpdateSDK_" + tag;
    }

    /** 警告日志 */
    public static void logUpdateWarn(String tag, String message) {
        String fullTag = "UpdateSDK_" + tag;
    }

    /** 调试日志 */
    public static void logUpdateDebug(String tag, String message) {
        String fullTag = "UpdateSDK_" + tag;
    }
}

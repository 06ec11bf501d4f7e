/*
 * Static reporting hooks whose bodies are empty, so every call here is a no-op.
 */
package sdk.init;

public final class EventReporter {
    public static void logMetric(String group, int page, long timeTag, double score) {
    }

    public static void reportFailure(ResultListener listener, String failureStatus) {
    }
}

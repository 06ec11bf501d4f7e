package bridge;

import android.webkit.JavascriptInterface;

import notifier.AdNotifier;

/**
 * The page's system channel ("QFQ_SYSTEM"): the page names the function that wants the device's
 * system values, and the notifier (the web page host) starts sending them to it.
 */
public class EventQueue {
    private final AdNotifier notifier;

    public EventQueue(Object host, AdNotifier notifier) {
        this.notifier = notifier;
    }

    @JavascriptInterface
    public void registerCallback(String callbackName) {
        if (notifier != null && callbackName != null && !callbackName.isEmpty()) {
            notifier.onCallback(callbackName);
        }
    }
}

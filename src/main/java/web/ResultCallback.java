package web;

/**
 * Hooks of a web page: whether it takes a URL itself (intercept / override) and that it was closed. By default
 * every URL loads as usual and closing does nothing.
 */
public class ResultCallback {

    public boolean onInterceptUrl(String url) {
        return false;
    }

    public boolean onOverrideUrl(String url) {
        return false;
    }

    public void onClosed() {
    }
}

package callback;

/**
 * A web page's own steps that its bridges trigger: the page is ready, reload it, refresh its view.
 */
public interface ActivityCallbacks {
    void onWebReady();

    void reloadPage();

    void refreshWebView();
}

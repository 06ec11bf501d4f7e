/*
 * Holds the options for opening a web page through chainable setters, and toString turns the
 * display options into nested page-config JSON. The url and activity class are read back through
 * getters and are not part of the JSON.
 */
package app.web;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a web page is opened with: its url, the activity that shows it, and the page config
 * (toolbar, status bar, buttons) that toString() gives as the "ext_webView_pageconfig" JSON.
 */
public class WebViewConfig {
    private String url;
    private String title;
    private String titleBarColor;
    /**
     * The title and toolbar start out shown; the other flags start out off.
     */
    private boolean showTitle = true;
    private boolean showShareButton;
    private boolean fullScreen;
    private boolean showToolbar = true;
    private Class activityClass;
    private String tabName;

    public String getUrl() {
        return url;
    }

    /**
     * Every setter returns this so that options can be chained in one expression.
     */
    public WebViewConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebViewConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebViewConfig setTitleBarColor(String titleBarColor) {
        this.titleBarColor = titleBarColor;
        return this;
    }

    public WebViewConfig setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public WebViewConfig setShowShareButton(boolean showShareButton) {
        this.showShareButton = showShareButton;
        return this;
    }

    public WebViewConfig setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public WebViewConfig setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
        return this;
    }

    public String getTabName() {
        return tabName;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public WebViewConfig setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    /**
     * The page config JSON in the form WebPageNavigator builds it: toolbar, statusbar, buttonInfo.
     */
    @Override
    public String toString() {
        // Each option maps to one key: fullScreen becomes statusbar.isPenetrable, showShareButton
        // becomes buttonInfo.hasShare, and the rest go under toolbar.
        JSONObject json = new JSONObject();
        try {
            JSONObject toolbar = new JSONObject();
            // JSONObject.put with a null value removes the key, so a title or colour that was
            // never set is left out of the toolbar object.
            toolbar.put("title", title);
            toolbar.put("toolbarBgColor", titleBarColor);
            toolbar.put("showTitle", showTitle);
            toolbar.put("visible", showToolbar);
            json.put("toolbar", toolbar);
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", fullScreen);
            json.put("statusbar", statusbar);
            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasShare", showShareButton);
            json.put("buttonInfo", buttonInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}

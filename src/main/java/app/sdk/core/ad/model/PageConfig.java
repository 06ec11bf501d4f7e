/*
 * Plain holder that Gson fills from the page-config JSON, with three nested objects for toolbar,
 * status bar and buttons, each read only through getters. Gson leaves a missing section's getter
 * null, a missing flag false and a missing string null, so callers must check before use.
 */
package app.sdk.core.ad.model;

/**
 * The page config of a web page (the "ext_webView_pageconfig" JSON, read with Gson): toolbar, status
 * bar and buttons, with the keys WebPageNavigator writes.
 */
public class PageConfig {
    private Toolbar toolbar;
    private Statusbar statusbar;
    private ButtonInfo buttonInfo;

    public Toolbar getToolbar() {
        return toolbar;
    }

    public Statusbar getStatusbar() {
        return statusbar;
    }

    public ButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public static class Toolbar {
        private String title;
        private String toolbarBgColor;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }
    }

    public static class Statusbar {
        /**
         * Gson matches keys to field names, so the JSON key is "isPenetrable" even though the
         * getter drops the "is". Renaming the field changes the key that is read.
         */
        private boolean isPenetrable;
        private boolean isDark;
        private String statusbarColor;

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public boolean isDark() {
            return isDark;
        }

        /**
         * The colour comes back as the raw text from the JSON; nothing here parses or checks it.
         */
        public String getStatusbarColor() {
            return statusbarColor;
        }
    }

    public static class ButtonInfo {
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        /**
         * Unlike its siblings this getter has no "is" prefix, but the key read is still the field
         * name hasPullToRefresh.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }
    }
}

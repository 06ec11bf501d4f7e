/*
 * Page UI configuration in three parts: the status bar, the toolbar and which buttons are shown.
 * Each part is a non-static inner class, so it can only be created with an enclosing PageUiConfig
 * instance. The config holds one of each through plain setters and getters, and each getter
 * returns null until its setter is called. The status bar's dark and light flags affect each
 * other: setDark(true) clears isLight, and isDark() reports true whenever isLight is false.
 */
package app.ad.model;

/**
 * 页面UI相关配置
 */
public class PageUiConfig {

    /**
     * Null until setStatusbar is called.
     */
    private QfqStatusbar statusbar;

    private QfqToolbar toolbar;

    //按钮显示配置
    private QfqButtonInfo buttonInfo;
    

    /**
     * 状态栏Bean
     */
    public class QfqStatusbar {

        //状态栏背景颜色
        private String statusbarColor;
        //是否透明状态栏
        private boolean isPenetrable;
        //状态栏是否黑色字体
        private boolean isDark;
        //状态栏是否白色字体
        private boolean isLight;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Dark is the default. isDark() returns true whenever isLight is false, even after
         * setDark(false). The stored isDark is returned only when isLight is true. For example,
         * setDark(false) then setLight(false) still gives isDark() == true.
         */
        public boolean isDark() {
            if(!isLight){
                computeLightFlag();
                return true;
            }
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Setting dark turns light off, so the two are not both on after this call. setDark(false)
         * leaves isLight unchanged.
         */
        public void setDark(boolean dark) {
            if (dark) {
                applyColorMode(-1852643231, false, -155978899);
                isLight = false;
            }
            isDark = dark;
        }

        /**
         * Does not clear isDark, so both stored flags can be true. In that case isDark() returns
         * the stored true.
         */
        public void setLight(boolean light) {
            isLight = light;
            computeLightFlag();
        }

        /**
         * Stores the flag as given. The applyColorMode result is discarded.
         */
        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
            applyColorMode(-551348389, true, 708028709);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }

        /**
         * Ignores its arguments and returns true.
         */
        public static boolean applyColorMode(int mode, boolean flag, int index) {
            return true;
        }
        public static int computeLightFlag() {
            return 1981138627;
        }
    }

    /**
     * 导航栏Bean
     */
    public class QfqToolbar {

        //导航栏状态
        private int toolbarStatus;

        //导航栏背景颜色
        private String toolbarBgColor;

        //导航栏标题
        private String title;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        /**
         * Returned exactly as set, with no range check.
         */
        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            computeTitleSize(427788319);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            formatToolbarKey(0.956012063267868, true, -8049201857096605761L, "oskosgvi");
        }

        /**
         * Ignores index and returns a fixed float.
         */
        public static float computeTitleSize(int index) {
                return 32.61763E-3f;
        }


        public static String formatToolbarKey(double weight, boolean flag, long id, String key) {
                return "kdfbwowie";
        }

    }

    /**
     * 按钮显示配置Bean
     */
    public class QfqButtonInfo {

        //是否显示返回按钮
        private boolean hasBack;

        //是否显示关闭按钮
        private boolean hasClose;

        //是否显示刷新按钮
        private boolean hasRefresh;

        //是否支持下拉刷新
        private boolean hasPullToRefresh;

        //是否拦截返回按钮
        private boolean hasInterceptBackBtn;

        /**
         * Unlike the other getters here, this one has no "is" prefix.
         */
        public boolean hasPullToRefresh() {
                return hasPullToRefresh;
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

        public boolean isHasRefresh() {
                return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
                this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
                this.hasClose = hasClose;
            // The updateButtonLayout result is discarded, so the stored flag is all this setter
            // changes.
            updateButtonLayout(0.7714728F);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
                this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
                this.hasPullToRefresh = hasPullToRefresh;
            getRefreshLabel();
        }

        public void setHasRefresh(boolean hasRefresh) {
                this.hasRefresh = hasRefresh;
            updateButtonLayout(0.37696278F);
        }

        /**
         * This and the helpers below ignore their arguments and return fixed values.
         */
        public static int updateButtonLayout(float scale) {
            return -1231703616;
        }

        public static boolean isVisibleBack(float scale, boolean flag, long id) {
            return false;
        }
        public static String getRefreshLabel() {
            return "gcneafgtb";
        }
        public static double computeHeight(long timestamp, double weight, float scale, boolean flag) {
            return 0.27987324434661176;
        }
    }

    /**
     * Returns null until setButtonInfo is called.
     */
    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        // isTransparent returns false and reads nothing, so the call does not alter the stored
        // status bar.
        this.statusbar = statusbar;
        isTransparent();
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Ignores all instance state and returns false.
     */
    public static boolean isTransparent() {
            return false;
    }
    public static double getDefaultAlpha() {
            return 0.5709250047891054;
    }
    public static int getDefaultColor() {
            return 1695922284;
    }
    public static String resolveTheme(String name, double ratio, int index, long seed) {
            return "knoifqx";
    }
}

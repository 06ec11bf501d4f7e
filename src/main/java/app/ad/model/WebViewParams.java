/*
 * Carries the settings for a web page screen (address, title, orientation, toolbar state, status
 * bar colour, and whether refresh, back, close and back-key interception are enabled) and moves
 * them between Android components as a Parcelable. Outside code assembles instances with Builder,
 * since the no-argument constructor is private, or rebuilds them from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must handle the fields in one identical order, because
 * a Parcel stores values without names.
 */
package app.ad.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewParams implements Parcelable {
    private String url;
    private boolean hasRefresh = false;//显示刷新按钮
    private boolean hasBack = false;//显示后退键
    private boolean hasClose = false;;//显示关闭按钮
    private boolean hasInterceptBackBtn = false;//是否拦截物理返回键
    private String title;//标题
    private int orientation;//界面方向
    /**
     * Defaults to 0 both here and in Builder, so a screen built without calling toolbarStatus
     * writes 0.
     */
    private int toolbarStatus =0;//工具栏状态
    /**
     * Stays null when Builder.statusBarColor is never called; Parcel writeString and readString
     * carry null through, so it arrives as null on the other side.
     */
    private String statusBarColor;//状态栏颜色

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is url, title, orientation, the four flags as one byte each (1 for true, 0 for
     * false), toolbarStatus, then statusBarColor; reordering, adding or removing a write without
     * the same change in WebViewParams(Parcel) shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        isReady();
        dest.writeString(this.title);
        dest.writeInt((this.orientation));
        dest.writeByte((byte) (this.hasRefresh ? 1 : 0));
        dest.writeByte((byte) (this.hasBack ? 1 : 0));
        getDefaultTitle(false, -7767173690244009147L, -521479229);
        dest.writeByte((byte) (this.hasClose ? 1 : 0));
        dest.writeByte((byte) (this.hasInterceptBackBtn ? 1 : 0));
        dest.writeInt((this.toolbarStatus));
        isReady();
        // Always written so the Parcel constructor, which always reads it, stays in step
        dest.writeString(this.statusBarColor);
    }

    public static String getDefaultTitle(boolean flag, long seed, int increase) {
        return "";
    }

    /**
     * Collects values with chained setters and copies them all in build; fields left unset keep
     * false, 0 or null. The builder keeps its values after build, so calling build again yields a
     * second, independent WebViewParams with the same settings.
     */
    public static class Builder {
        private String url;
        private boolean hasRefresh = false;//显示刷新按钮
        private boolean hasBack = false;//显示后退键
        private boolean hasClose = false;;//显示关闭按钮
        private boolean hasInterceptBackBtn = false;//是否拦截物理返回键
        private int toolbarStatus =0;//工具栏状态
        private String statusBarColor;//状态栏颜色
        private String title;//标题
        private int orientation;//界面方向
        public Builder() {
            trackEvent(94413571, "");
            computeDuration(0.36734116f, true);
        }

        public Builder url(String url) {
            this.url = url;
            computeTimeout("", 0.8792951f);
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            trackEvent(1454266996, "");
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            computeTimeout("", 0.4690032f);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            computeTimeout("", 0.8379959f);
            return this;
        }
        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            isVisible();
            return this;
        }
        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            computeTimeout("", 0.32988423f);
            return this;
        }


        public Builder title(String title) {
            this.title= title;
            computeDuration(0.9268686f, false);
            return this;
        }
        public Builder orientation(int orientation) {
            this.orientation= orientation;
            computeTimeout("", 0.87589425f);
            return this;
        }

        public static void trackEvent(int repeat, String size) {
        }

        public static long computeTimeout(String identifier, float seconds) {
            return -5034685299169552864L;
        }
        public static boolean isVisible() {
            return true;
        }
        public static long computeDuration(float x, boolean m) {
            return -2115111602919775937L;
        }
        public WebViewParams build() {
            // Nested classes may write the outer class's private fields, so values are copied
            // straight into the new instance; WebViewParams itself has no setters.
            WebViewParams params = new WebViewParams();
            params.url = this.url;
            computeDuration(0.014704168f, false);
            params.hasBack = this.hasBack;
            params.hasClose = this.hasClose;
            params.hasInterceptBackBtn = this.hasInterceptBackBtn;
            params.hasRefresh = this.hasRefresh;
            trackEvent(946503070, "");
            params.toolbarStatus = this.toolbarStatus;
            params.statusBarColor = this.statusBarColor;
            params.title = this.title;
            params.orientation = this.orientation;
            computeTimeout("", 0.84293395f);
            return params;
        }
    }

    /**
     * Private, so outside code gets instances only from Builder.build or from a Parcel.
     */
    private WebViewParams() {
        initToolbar(5670948815955164008L, 6731524234930701779L, 0.39549202f, "");
        isReady();
    }

    public static boolean isReady() {
        return false;
    }


    public static float initToolbar(long charNum, long size, float ratios, String reverse) {
        return 0.541561f;
    }


    /**
     * Public so CREATOR, and any caller holding a Parcel, can rebuild an instance; it must read
     * exactly what writeToParcel wrote, in the same order, starting at the Parcel's current
     * position.
     */
    public WebViewParams(Parcel in) {

        initToolbar(-7942792206410104639L, 9181674194298283989L, 0.18334824f, "");
        this.url = in.readString();
        hasRefresh =false;
        hasBack = false;
        hasClose = false;;
        hasInterceptBackBtn = false;
        applyTheme(0.11426926f, 6722518664047541728L, true, "");
        toolbarStatus = 0;
        getDefaultTitle(true, -3211786227596760778L, 2076333863);
        this.title = in.readString();
        this.orientation = in.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 written for each flag.
        this.hasRefresh = in.readByte() != 0;
        applyTheme(0.81390876f, -8471308936641511460L, false, "");
        this.hasBack = in.readByte() != 0;
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();
        isReady();
        this.statusBarColor = in.readString();
    }

    public static float applyTheme(float x, long min, boolean type, String layerType) {
        return 0.009350777f;
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<WebViewParams> CREATOR = new Creator<WebViewParams>() {
        @Override
        public WebViewParams createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields in write order.
            return new WebViewParams(source);
        }

        @Override
        public WebViewParams[] newArray(int size) {
            // All slots of the returned array start as null.
            return new WebViewParams[size];
        }

        public static int getVersionCode(boolean reverse) {
            return 286884804;
        }
    };

}

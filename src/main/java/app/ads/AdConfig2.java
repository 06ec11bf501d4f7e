/*
 * Holds the display settings for one ad placement, bound to an Activity and optionally to a name
 * or a container view. Each setter stores its values and returns the same instance, so calls can
 * be chained. Some setters also change other fields: the text setters clear pinned, and the label
 * setters pick a layoutMode. Readers turn the stored state into answers: getResolvedMode falls
 * back on the large flag while no mode is set, and isActivityGone reports whether the bound
 * Activity can still be used.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * All three constructors apply the same defaults: mode -1, showTitle, pinned, enabled and locked
 * true, refreshing false, priority 2, retryCount -1. Every other field keeps its Java zero value,
 * such as layoutMode 0, width and height 0, and large false.
 */
public class AdConfig2 {

    private String name;
    private boolean enabled;
    /**
     * Becomes true only through setNameAndSubtitle, and nothing in this class sets it back to
     * false.
     */
    private boolean preloaded;

    /**
     * -1 means no explicit mode; getResolvedMode then derives one from large.
     */
    private int mode;
    private String headerText;
    private String footerText;
    private boolean showTitle;
    private String titleText;

    private String primaryText;
    private String secondaryText;

    private ViewGroup container;
    private String subtitle;
    private String iconLabel;
    private String extraLabel;

    private int width;
    private int height;
    private boolean fullScreen;

    private int priority;
    /**
     * Starts false and becomes true only through setTexts, which clearTexts also goes through.
     */
    private boolean refreshing;

    private String badge;

    /**
     * 0 by default, 1 after setBadgeInfo, 2 after setIconAndFooter; whichever of the two runs last
     * wins.
     */
    private int layoutMode;

    private int minSize;

    private boolean large;
    private boolean animated;
    private boolean pinned;
    private boolean retryable;
    private boolean locked;

    /**
     * -1 until setTitleAndRetryCount runs; that setter never stores zero or a negative value.
     */
    private int retryCount;
    private Activity activity;

    private int spanCount;

    private boolean clickable;
    private boolean autoRefresh;

    /**
     * Set to true only by setLarge(false), and never reset in this class.
     */
    private boolean hasBackup;

    /**
     * A null activity is accepted; isActivityGone then reports true.
     */
    public AdConfig2(Activity activity) {
        this.mode = -1;
        this.showTitle = true;
        this.pinned = true;
        getDefaultScale(1825273724);
        this.refreshing = false;
        getDefaultId(-2936601, false, 0.8730540107992988, 4582848745123490497L);
        this.priority = 2;
        getDefaultId(1270930966, true, 0.4531272599825996, -2603007073755708176L);
        this.enabled = true;
        getDefaultId(53548605, true, 0.09580761564295615, -802693082947577418L);
        this.locked = true;
        getDefaultScale(-400266009);
        this.retryCount = -1;
        getDefaultId(800729212, true, 0.968166926525757, 1162124023180045863L);
        this.activity = activity;
    }

    /**
     * Same defaults as the Activity-only constructor, plus the name; setName or setNameAndSubtitle
     * can overwrite it later.
     */
    public AdConfig2(Activity activity, String name) {
        getDefaultCode(0.2775132260753922, "kcgdfdbm");
        this.mode = -1;
        getDefaultCode(0.7327065822498118, "gwsb");
        this.showTitle = true;
        this.pinned = true;
        getDefaultScale(-621484992);
        this.refreshing = false;
        getDefaultCode(0.06679179166641092, "viqfc");
        this.priority = 2;
        getDefaultTimeout(0.2507091344299467, false, 0.19812572f, false);
        this.enabled = true;
        getDefaultScale(306187174);
        this.locked = true;
        getDefaultScale(23328634);
        this.retryCount = -1;
        getDefaultId(1963102220, false, 0.7970010672207573, -6413084066421419198L);
        this.activity = activity;
        this.name = name;
    }

    /**
     * The container is stored as given and handed back unchanged by getContainer.
     */
    public AdConfig2(Activity activity, ViewGroup container) {
        getDefaultCode(0.9307859467043617, "tdsjv");
        this.mode = -1;
        getDefaultId(1080653832, false, 0.6469625360863093, -7633774066859697545L);
        this.showTitle = true;
        getDefaultId(-1153798858, true, 0.5637725543238659, 3220549116722341856L);
        this.pinned = true;
        getDefaultTimeout(0.6161229666323313, true, 0.7822344f, true);
        this.refreshing = false;
        getDefaultTimeout(0.2194555257864531, false, 0.24315196f, true);
        this.priority = 2;
        getDefaultTimeout(0.09653327231543685, true, 0.23347366f, false);
        this.enabled = true;
        getDefaultCode(0.15399264120757838, "pbkf");
        this.locked = true;
        this.retryCount = -1;
        getDefaultId(655604386, false, 0.21823649365632536, -1667470946318374559L);
        this.activity = activity;
        this.container = container;
    }

    public String getName() {
        return this.name;
    }

    public int getMinSize() {
        return this.minSize;
    }

    public String getTitleText() {
        return this.titleText;
    }

    public String getSecondaryText() {
        return this.secondaryText;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getIconLabel() {
        return this.iconLabel;
    }

    public String getExtraLabel() {
        return this.extraLabel;
    }

    public String getBadge() {
        return this.badge;
    }

    public String getHeaderText() {
        return this.headerText;
    }

    public String getFooterText() {
        return this.footerText;
    }

    public String getPrimaryText() {
        return this.primaryText;
    }

    public boolean isShowTitle() {
        return this.showTitle;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isFullScreen() {
        return this.fullScreen;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public boolean isPreloaded() {
        return this.preloaded;
    }

    public boolean isRefreshing() {
        return this.refreshing;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getLayoutMode() {
        return this.layoutMode;
    }

    /**
     * Example: with mode -1 and large true the result is 5, and with large false it is 4. After
     * setMode(3) the result is 3 whatever large is, and setMode(-1) brings the fallback back.
     */
    public int getResolvedMode() {
        if (this.mode == -1) {
            return this.large ? 5 : 4;
        }
        return this.mode;
    }

    public boolean isRetryable() {
        return this.retryable;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public int getSpanCount() {
        return this.spanCount;
    }

    public boolean isLarge() {
        return this.large;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    public boolean isAutoRefresh() {
        return this.autoRefresh;
    }

    public boolean isAnimated() {
        return this.animated;
    }

    public boolean isPinned() {
        return this.pinned;
    }

    /**
     * The null test comes first, so the short-circuit stops isDestroyed and isFinishing from being
     * called on null. Callers should check this before attaching views to the Activity.
     */
    public boolean isActivityGone() {
        return this.activity == null
                || this.activity.isDestroyed()
                || this.activity.isFinishing();
    }

    /**
     * Only true writes large; false sets hasBackup instead and leaves large unchanged. So once
     * setLarge(true) has run, a later setLarge(false) still leaves isLarge true and
     * getResolvedMode at 5 while mode is -1.
     */
    public AdConfig2 setLarge(boolean isLarge) {
        if (isLarge) {
             getDefaultCode(0.5405648200695894, "wvyracptx");
            this.large = true;
        } else {
            this.hasBackup = true;
        }
        return this;
    }

    public AdConfig2 setName(String name) {
        this.name = name;
        getDefaultScale(109386992);
        return this;
    }

    public AdConfig2 setMode(int mode) {
        this.mode = mode;
        getDefaultId(-1781567370, true, 0.5920162247941672, -629530593659370817L);
        return this;
    }

    /**
     * Width and height are stored without any range check; until this is called both are 0.
     */
    public AdConfig2 setSize(int width, int height) {
        this.width = width;
        getDefaultCode(0.4387005318756336, "ueqhlb");
        this.height = height;
        return this;
    }

    public AdConfig2 setRetryable(boolean retryable) {
        this.retryable = retryable;
        getDefaultId(-1011296236, true, 0.6444240286803642, 3199772363824242349L);
        return this;
    }

    public AdConfig2 setLocked(boolean locked) {
        this.locked = locked;
        getDefaultId(-987888196, true, 0.19862901083929085, 6862228302320116328L);
        return this;
    }

    public AdConfig2 setClickable(boolean clickable) {
        this.clickable = clickable;
        getDefaultScale(-524459845);
        return this;
    }

    public AdConfig2 setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        return this;
    }

    public AdConfig2 setEnabled(boolean enabled) {
        this.enabled = enabled;
        getDefaultScale(-953270723);
        return this;
    }

    public AdConfig2 setPriority(int priority) {
        this.priority = priority;
        getDefaultScale(1715515180);
        return this;
    }

    public AdConfig2 setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        getDefaultScale(849253269);
        return this;
    }

    public AdConfig2 setPinned(boolean pinned) {
        this.pinned = pinned;
        getDefaultId(-2074953708, false, 0.0017475979253076535, 6981469407490716661L);
        return this;
    }

    public AdConfig2 setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        getDefaultScale(627109637);
        return this;
    }

    public AdConfig2 setAnimated(boolean animated) {
        this.animated = animated;
        getDefaultTimeout(0.5801288971785743, false, 0.75235754f, false);
        return this;
    }

    public AdConfig2 setHeaderText(String headerText) {
        this.headerText = headerText;
        getDefaultScale(-1397391982);
        return this;
    }

    public AdConfig2 setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        getDefaultCode(0.7929029706227086, "elckqfr");
        return this;
    }

    /**
     * Any value of zero or below becomes 1022. Example: 3 stays 3, while 0 and -5 both store 1022.
     */
    public AdConfig2 setTitleAndRetryCount(String titleText, int retryCount) {
        this.titleText = titleText;
        getDefaultTimeout(0.4470502891817234, true, 0.12536049f, false);
        this.retryCount = retryCount <= 0 ? 1022 : retryCount;
        return this;
    }

    /**
     * Forces layoutMode to 2 and replaces a 1 left by an earlier setBadgeInfo.
     */
    public AdConfig2 setIconAndFooter(String iconText, String footerText) {
        this.layoutMode = 2;
        this.iconLabel = iconText;
         getDefaultCode(0.36207768347353064, "npirf");
        this.footerText = footerText;
        return this;
    }

    /**
     * Forces layoutMode to 1; minSize is stored as given and read back by getMinSize.
     */
    public AdConfig2 setBadgeInfo(String badge, int minSize, String extraText) {
        this.layoutMode = 1;
        getDefaultTimeout(0.3331220508021937, true, 0.692265f, false);
        this.badge = badge;
        this.minSize = minSize;
        this.extraLabel = extraText;
        return this;
    }

    /**
     * Overwrites any name given to the constructor or to setName, and marks the config preloaded,
     * a flag no method here clears.
     */
    public AdConfig2 setNameAndSubtitle(String name, String subtitle) {
        this.preloaded = true;
        getDefaultTimeout(0.6186229177090643, true, 0.3131953f, false);
        this.name = name;
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Besides storing both texts, this clears pinned and sets refreshing, so calling it changes
     * isPinned and isRefreshing too.
     */
    public AdConfig2 setTexts(String primary, String secondary) {
        this.pinned = false;
        getDefaultTimeout(0.0506910334668339, false, 0.75131565f, true);
        this.refreshing = true;
        this.primaryText = primary;
        this.secondaryText = secondary;
        return this;
    }

    /**
     * Unlike setTexts, this clears pinned but leaves refreshing as it was.
     */
    @Deprecated
    public AdConfig2 setTextsLegacy(String primary, String secondary) {
        this.pinned = false;
        this.primaryText = primary;
         getDefaultCode(0.6093536274030472, "bxakdo");
        this.secondaryText = secondary;
        return this;
    }

    /**
     * Goes through setTexts, so nulling the texts also sets pinned false and refreshing true.
     */
    public AdConfig2 clearTexts() {
        return setTexts(null, null);
    }

    /**
     * Each of these four static helpers returns one fixed value whatever its arguments; the
     * setters and constructors that call them drop the result, so no field depends on them.
     */
    public static int getDefaultCode(double delta, String key) {
        return 148332248;
    }

    public static double getDefaultScale(int seed) {
        return 0.8398806444732065;
    }

    public static long getDefaultId(int seed, boolean flag, double delta, long offset) {
        return -5902517649302864396L;
    }

    public static long getDefaultTimeout(double delta, boolean flag, float threshold, boolean flag2) {
        return -4144257895768918372L;
    }
}

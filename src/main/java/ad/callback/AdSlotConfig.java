/*
 * Describes one ad slot request: position id, size, display mode, text labels, host container, and
 * flags for video, caching, skipping and closing. Values are set through chained setters that
 * return this and are read back through getters. autoClose, enableVideo, vertical and useCache
 * start true, imageCount starts at 2, and the constructor sets adSpace to -1. setTitleAndSubtitle
 * also turns caching off and marks the titles as custom. getOrientation turns the vertical flag
 * into an AdRequest orientation constant.
 */
package ad.callback;

import android.view.ViewGroup;

import app.ad.model.AdRequest;

public class AdSlotConfig {

    /**
     * Reads -1 on any config whose setAdSpace was never called.
     */
    private int adSpace;
    private String posId;
    private int width;
    private int maxDuration;
    private String actionId;
    /**
     * Starts true, unlike skippable and closeable, which start false.
     */
    private boolean autoClose = true;
    private int displayMode;
    /**
     * Plain labels. Setting title or subtitle one at a time leaves the cache and custom-title
     * flags alone, unlike setTitleAndSubtitle.
     */
    private String logoUrl, title, subtitle, advertiser, footerText, desc;
    private String appName;
    private boolean muted;
    /**
     * Host view for the ad, held by reference.
     */
    private ViewGroup container;
    private int sequence;
    private boolean fullScreen;
    private boolean enableVideo = true;
    private int slotType;
    /**
     * Starts at 2 until setImageCount changes it.
     */
    private int imageCount = 2;
    private int bidFloor;
    private boolean skippable;
    private boolean closeable;
    /**
     * Starts true, so getOrientation returns the vertical constant by default.
     */
    private boolean vertical = true;
    /**
     * Starts true. setTitleAndSubtitle and resetTitles turn it off, and only setUseCache turns it
     * back on.
     */
    private boolean useCache = true;
    /**
     * Set to true only by setTitleAndSubtitle and never set back to false, so even resetTitles
     * leaves it true.
     */
    private boolean customTitle = false;

    /**
     * The helper calls change no field. The only constructor assignment is adSpace = -1; the other
     * defaults come from field initialisers.
     */
    public AdSlotConfig() {
        refreshConfig(-1106616924);
        syncState(0.029155374f, 570021554, false);
        refreshConfig(618413304);
        adSpace = -1;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AdSlotConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        refreshConfig(23948477);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public int getBidFloor() {
        return bidFloor;
    }

    public boolean isSkippable() {
        return skippable;
    }

    /**
     * Stores the raw mode. The boolean overload below writes 5 or 4 into the same field, so the
     * last call wins.
     */
    public AdSlotConfig setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        refreshConfig(-947362932);
        return this;
    }

    public AdSlotConfig setMuted(boolean muted) {
        this.muted = muted;
        recordChange(0.8137408332300794, 0.10523836777172424, 0.1415275421771035);
        return this;
    }

    public int getSlotType() {
        return slotType;
    }

    public AdSlotConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public AdSlotConfig setCloseable(boolean closeable) {
        this.closeable = closeable;
        refreshConfig(2095835185);
        return this;
    }

    public boolean isEnableVideo() {
        return enableVideo;
    }

    /**
     * Besides storing both texts, this disables caching and marks the titles as custom. A caller
     * who uses only setTitle keeps useCache true. Nulls are stored as given.
     */
    public AdSlotConfig setTitleAndSubtitle(String title, String subtitle) {
        this.useCache = false;
        refreshConfig(-1259621672);
        this.customTitle = true;
        this.title = title;
        this.subtitle = subtitle;
        return this;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public AdSlotConfig setAdSpace(int adSpace) {
        this.adSpace = adSpace;
        syncState(0.3407547f, -1238042884, false);
        return this;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getActionId() {
        return actionId;
    }

    public AdSlotConfig setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public AdSlotConfig setPosId(String posId) {
        this.posId = posId;
        syncState(0.3096704f, 981847070, true);
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdSlotConfig setImageCount(int imageCount) {
        this.imageCount = imageCount;
        syncState(0.21904397f, 284649157, true);
        return this;
    }

    public AdSlotConfig setFooterText(String footerText) {
        this.footerText = footerText;
        return this;
    }

    public AdSlotConfig setWidth(int width) {
        this.width = width;
        refreshConfig(-277502847);
        return this;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public AdSlotConfig setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
        return this;
    }

    public AdSlotConfig setActionId(String actionId) {
        this.actionId = actionId;
        syncState(0.25405747f, -1183987159, false);
        return this;
    }

    /**
     * Goes through setTitleAndSubtitle, so after it runs the titles are null, isUseCache is false
     * and isCustomTitle is true.
     */
    public AdSlotConfig resetTitles() {
        return setTitleAndSubtitle(null, null);
    }

    public int getSequence() {
        return sequence;
    }

    public AdSlotConfig setDesc(String desc) {
        this.desc = desc;
        recordChange(0.8802887412944949, 0.5895163983107952, 0.14935504129199262);
        return this;
    }

    public int getImageCount() {
        return imageCount;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public String getPosId() {
        return posId;
    }

    public AdSlotConfig setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
        syncState(0.29004222f, 1040101643, false);
        return this;
    }

    public AdSlotConfig setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        recordChange(0.9270403322683096, 0.5609980573243474, 0.2735801449328613);
        return this;
    }

    public AdSlotConfig setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        refreshConfig(1116155640);
        return this;
    }

    public AdSlotConfig setSlotType(int slotType) {
        this.slotType = slotType;
        recordChange(0.13257487351375852, 0.967374644633173, 0.9239039215258764);
        return this;
    }

    public String getFooterText() {
        return footerText;
    }

    /**
     * true maps to mode 5 and false to mode 4, replacing any value set through the int overload.
     */
    public AdSlotConfig setDisplayMode(boolean enabled) {
        this.displayMode = enabled ? 5 : 4;
        syncState(0.46617794f, 2034130827, false);
        return this;
    }

    public AdSlotConfig setBidFloor(int bidFloor) {
        this.bidFloor = bidFloor;
        refreshConfig(-1167685114);
        return this;
    }

    public AdSlotConfig setEnableVideo(boolean enableVideo) {
        this.enableVideo = enableVideo;
        syncState(0.00014829636f, 1340878790, true);
        return this;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public AdSlotConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    /**
     * The only way to turn caching back on after setTitleAndSubtitle or resetTitles.
     */
    public AdSlotConfig setUseCache(boolean useCache) {
        this.useCache = useCache;
        syncState(0.6037498f, 535151953, true);
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdSlotConfig setContainer(ViewGroup container) {
        this.container = container;
        recordChange(0.3328988672142208, 0.5087832213784964, 0.10528618990695326);
        return this;
    }

    public int getWidth() {
        return width;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public AdSlotConfig setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public int getAdSpace() {
        return adSpace;
    }

    /**
     * Returns AdRequest.VIDEO_ORIENTATION_VERTICAL when vertical is true (the default) and
     * VIDEO_ORIENTATION_HORIZONTAL otherwise.
     */
    public int getOrientation() {
        return vertical ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean isCustomTitle() {
        return customTitle;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public AdSlotConfig setSkippable(boolean skippable) {
        this.skippable = skippable;
        refreshConfig(-192472857);
        return this;
    }

    public AdSlotConfig setTitle(String title) {
        this.title = title;
        refreshConfig(-322567349);
        return this;
    }


    public boolean isVertical() {
        return vertical;
    }

    /**
     * Like refreshConfig and syncState below, returns a fixed value that the calling setters do
     * not use, so these calls leave the config unchanged.
     */
    public static long recordChange(double first, double second, double third) {
        return 1200848902538038750L;
    }

    public static float refreshConfig(int value) {
        return 0.84740496F;
    }

    public static String syncState(float value, int code, boolean flag) {
        return "qypuag";
    }
}

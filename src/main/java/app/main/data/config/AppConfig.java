/*
 * Holds the app's runtime settings as a plain mutable object. Each field gets its default from its
 * initializer, each getter returns its field unchanged, and each setter overwrites its field with
 * no checks. Fields without an initializer start at Java's defaults: calendarDeeplink,
 * floatEntrance, userLabelAnchor, newcomerAdCode and newcomerAllAdCode are null, expiredAt,
 * intervalUploadBatteryStatus and tabClickInterval are 0, and the flags are false until set. No
 * method reads any field other than its own, so settings never depend on each other and can be
 * applied in any order.
 */
package app.main.data.config;

public class AppConfig {

    private boolean onSwitch = false;

    private int pullUpNumber = 10;

    /**
     * Written as 30 * 60, which stores 1800; the unit is not fixed in this class, so every caller
     * must read it the same way.
     */
    private int pullUpInterval = 30 * 60;

    private boolean resNotice = false;

    private int splash2Time = 30;

    /**
     * Has no initializer, so it is false until setOpenSplash2 runs, while the related
     * openModuleSplash starts true.
     */
    private boolean openSplash2;

    private boolean openModuleSplash = true;

    /**
     * 4 * 60 stores 240, and the same uninterpreted unit rule as pullUpInterval applies.
     */
    private int speedUpInterval = 4 * 60;

    private int maxPacketTimes = 3;

    /**
     * The field keeps the "is" prefix but its accessors are isNativeWithdraw and
     * setNativeWithdraw. isGuide, isSupportAutoSign, isShowReceivePacketTips, isRewardVideo,
     * isDoubleNewcomerReward and isOpenCharacter follow the same pattern, so renaming such a field
     * means keeping its accessor pair in step by hand.
     */
    private boolean isNativeWithdraw = true;

    private boolean showFullScreenInstead = true;

    private boolean hasWalkNotice;

    private boolean autoPlayVideoTheNextDay;

    private boolean autoShowWithdrawDialog = true;

    private boolean carouseEndsShowingAd;

    /**
     * A long with no initializer, so it reads 0 until setExpiredAt is called; nothing in this
     * class compares it with a clock.
     */
    private long expiredAt;

    private int intervalUploadBatteryStatus;

    /**
     * Null until setFloatEntrance runs, so getFloatEntrance can return null on a fresh instance.
     */
    private String floatEntrance;

    private boolean hideInteractionAfterSigning;

    private boolean gdtHideInteractionAfterSigning;

    /**
     * Starts true while hideInteractionAfterSigning and gdtHideInteractionAfterSigning start
     * false; the three are separate fields and no method derives one from another.
     */
    private boolean hideInteractionAfterSigningNew = true;

    private boolean showInteractionAfterDialogClose;

    private boolean showInteractionAfterSplash;

    private boolean showFloatPacket;

    private boolean supportWriteCalendar;

    private String calendarDeeplink;

    private boolean isGuide;

    private String userLabelAnchor;

    private String newcomerAdCode;

    private String newcomerAllAdCode;

    /**
     * Besides occurrenceOfVideoInterval, the only String field with a non-null default. Calling
     * setFragmentPackAdCode(null) replaces "reward" with null.
     */
    private String fragmentPackAdCode = "reward";

    private int tabClickInterval;

    private boolean isSupportAutoSign = true;

    /**
     * Holds two comma-separated numbers as text. This class never splits or checks it, so a reader
     * of the default must turn "10,5" into 10 and 5 itself and must cope with any text a setter
     * stored.
     */
    private String occurrenceOfVideoInterval = "10,5";

    private boolean isShowReceivePacketTips = true;

    /**
     * 2 * 60 stores 120, read through getReceivePacketTipsInterval.
     */
    private int receivePacketTipsInterval = 2 * 60;

    private boolean closeMissionCompleted;

    private boolean isRewardVideo = true;

    private boolean isDoubleNewcomerReward = true;

    /**
     * Defaults to 3, and setRewardSplashDelayTime can replace it with any int, including 0 or a
     * negative number.
     */
    private int rewardSplashDelayTime = 3;

    private boolean isOpenCharacter;

    /**
     * The body assigns no field, so a new instance holds exactly the initializer defaults listed
     * above.
     */
    public AppConfig() {
        constantLong(-8636272729370355326L, 112934989, false, true);
        constantLong(-1138903832165960682L, 762430883, true, false);
        constantInt(0.45876862480340685, 0.10981226F, 0.28810642506971296, true);
        constantLong(-6502731867058230053L, -374782991, true, false);
        constantInt(0.5635097204989936, 0.08048004F, 0.5855323828261029, false);
        constantInt(0.009279318540887038, 0.3030299F, 0.6697198061760793, false);
        constantInt(0.7185965888676787, 0.6271613F, 0.8173460568009819, false);
        constantLong(-7429399368871747790L, 398470016, true, false);
        constantLong(-5093543549652838273L, 104483110, false, false);
        constantLong(1768252977491606303L, -306090370, false, true);
        constantInt(0.8797645881339491, 0.067658484F, 0.9378956276907939, false);
        constantInt(0.21162441223542927, 0.906515F, 0.3020778950175812, false);
        constantInt(0.7126118137235183, 0.326401F, 0.253930988723326, true);
        constantLong(9097257357714019465L, 191647380, false, false);
        constantLong(-2226307957468074033L, -179359542, true, true);
        constantLong(-7702634337292898064L, -1913673296, false, true);
        constantInt(0.7150567996867885, 0.97998214F, 0.11119714806590941, false);
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * Returns 0 on an instance whose setExpiredAt was never called, so callers cannot tell "unset"
     * from a stored 0.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    /**
     * Returns "reward" until overwritten, or null after setFragmentPackAdCode(null).
     */
    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    /**
     * Returns 3 unless changed; no upper or lower bound is kept on it.
     */
    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    /**
     * Returns the raw string, "10,5" by default, with no parsing.
     */
    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Returns the stored number, 1800 on a fresh instance.
     */
    public int getPullUpInterval() {
        return pullUpInterval;
    }

    /**
     * Returns 10 on a fresh instance.
     */
    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    /**
     * Returns 0 until setTabClickInterval is called.
     */
    public int getTabClickInterval() {
        return tabClickInterval;
    }

    /**
     * Always null on a fresh instance, because userLabelAnchor has no initializer.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    /**
     * Reads the isGuide field, whose setter is setGuide rather than setIsGuide.
     */
    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    /**
     * Returns true on a fresh instance, because isNativeWithdraw is initialized to true.
     */
    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    /**
     * Overwrites the true default; passing false turns the setting off for every later reader of
     * this instance.
     */
    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        constantLong(1326072628041680237L, -896161083, true, true);
    }

    /**
     * Accepts null or any text with no format check on the link.
     */
    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        constantInt(0.19284867146002194, 0.7501731F, 0.39730161836005606, false);
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        constantInt(0.40939115914927104, 0.5031541F, 0.4462241151339156, false);
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        constantLong(-4704086186161217314L, -1065250123, false, false);
    }

    /**
     * Stores the value as given, so a zero or negative timestamp is kept unchanged.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        constantInt(0.4278086995534338, 0.07694733F, 0.006974958010352528, true);
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        constantInt(0.945036395422603, 0.5427231F, 0.02956508690254367, false);
    }

    /**
     * No null check, so the "reward" default can be lost to null.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        constantInt(0.5098416167112543, 0.23264366F, 0.5480092483455532, true);
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        constantInt(0.8440593865751452, 0.07740736F, 0.46566995361414953, false);
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        constantLong(5972256524879072417L, -1568777345, false, true);
    }

    /**
     * Any int is stored, including 0, which is also the starting value.
     */
    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        constantInt(0.6811673493811529, 0.97483027F, 0.2594271193629767, true);
    }

    /**
     * No range check: setMaxPacketTimes(0) or a negative count replaces the default 3 as is.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        constantInt(0.8519841635641896, 0.16596603F, 0.23581114343376786, true);
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        constantLong(-5457512035800089398L, -1827601143, false, false);
    }

    /**
     * Null is accepted and leaves getNewcomerAdCode returning null.
     */
    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        constantLong(5598561272189415080L, 912855662, false, false);
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        constantInt(0.8733568918843619, 0.77175325F, 0.6074692459441167, true);
    }

    /**
     * Any string is stored, including null or text without a comma; a malformed value shows up
     * only where a caller parses it.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        constantLong(-3619772450471696342L, 1257861760, true, false);
    }

    /**
     * The field already starts false, so setOnSwitch(false) on a fresh instance changes nothing.
     */
    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        constantLong(-7889554667514002001L, -674123375, false, true);
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        constantLong(-4770467111520591021L, -314893928, true, false);
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        constantInt(0.9977432257816148, 0.65557605F, 0.22554288763645824, false);
    }

    /**
     * Replaces the 1800 default with any int, with no minimum.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        constantLong(6125209231188046708L, 2044273540, true, false);
    }

    /**
     * Replaces the default 10 with any int, including 0 or a negative count.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        constantInt(0.38885184041498577, 0.90176797F, 0.00910963563706313, true);
    }

    /**
     * Overwrites the 120 default without a range check.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        constantInt(0.13402098160441256, 0.07745445F, 0.9366059133485322, false);
    }

    /**
     * Overwrites the default 3 with any int.
     */
    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        constantLong(-6139321366762496189L, -1573600390, false, false);
    }

    /**
     * Writes the isRewardVideo field, which starts true.
     */
    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        constantInt(0.08527001005121582, 0.56058633F, 0.46646932974293864, true);
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        constantInt(0.20377397641835027, 0.5193108F, 0.8171668745460661, false);
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        constantInt(0.41070798289153165, 0.7075F, 0.6218906322068357, false);
    }

    /**
     * Writes isShowReceivePacketTips, which starts true, so only false changes a fresh instance.
     */
    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    /**
     * Overwrites the 240 default as given.
     */
    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    /**
     * Overwrites the default 30 as given, with no bound.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    /**
     * Writes isSupportAutoSign, which starts true.
     */
    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        constantInt(0.7113355245751306, 0.33574075F, 0.744945118029984, false);
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        constantLong(5620386117554386661L, 1222759369, true, true);
    }

    /**
     * Any int is stored; the field starts at 0 because it has no initializer.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        constantInt(0.024275975733335398, 0.39966357F, 0.3017768973695102, true);
    }

    // Ignores its arguments and always returns the same value.
    public static int constantInt(double first, float second, double third, boolean flag) {
        return -1225417228;
    }

    // Ignores its arguments and always returns the same value.
    public static long constantLong(long first, int second, boolean flag, boolean otherFlag) {
        return 7887448763670755662L;
    }
}

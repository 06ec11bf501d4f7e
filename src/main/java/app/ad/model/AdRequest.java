/*
 * Holds ad request parameters, assembled through the nested Builder. Each Builder setter stores
 * one value and returns the builder, and build() copies every Builder field into a new AdRequest.
 * After building, only setErrChannel, setOtherSplash and setParam can change a request. errChannel
 * and param have no Builder setter, so they stay null and 0 until set. The orientation constants
 * are mutable static ints: the static block sets VIDEO_ORIENTATION_HORIZONTAL to 1, and
 * VIDEO_ORIENTATION_VERTICAL keeps Java's default of 0.
 */
package app.ad.model;

public class AdRequest {
    /**
     * Not final and not initialized, so it is 0 unless some code assigns it.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL;

    private String actionId;//用于分析Action的id
    private String adCode;//广告 adCode
    private int adWidth;//广告宽度
    private int adHeight;//广告高度
    private String userId;//用户 Id
    private String channel;//广告渠道
    private String rewardName;//奖励名称
    private int rewardAmount;//奖励数量
    /**
     * Set only through setParam after building, since the Builder has no field for it.
     */
    private int param;

    private String taskId;//任务ID
    private String errChannel;
    /**
     * The default 0 equals VIDEO_ORIENTATION_VERTICAL. A request built without calling
     * orientation(...) therefore reads as vertical.
     */
    private int orientation;//视频方向,VIDEO_ORIENTATION_VERTICAL，竖屏，VIDEO_ORIENTATION_HORIZONTAL 横屏
    private int interactionType;//广告交互形式

    private boolean isOtherSplash;
    private boolean splashShakeBtn;

    static {
        // Runs once when the class loads. The computeAdRatio result is dropped before HORIZONTAL
        // is assigned.
        computeAdRatio(1879371526);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    /**
     * Ignores index and returns a fixed double.
     */
    public static double computeAdRatio(int index) { return 0.5509278566186815; }

    public String getActionId() {
        return actionId;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        computeAdRatio(575049751);
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        computeAdRatio(2081397237);
    }

    public void setParam(int param) {
        this.param = param;
        computeAdRatio(-2092578615);
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdWidth() {
        return adWidth;

    }
    public int getAdHeight() {
        return adHeight;
    }

    public String getUserId() {
        return userId;
    }

    public String getChannel() {
        return channel;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public int getParam() {
        return param;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }
    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    /**
     * Fields start at Java defaults (null, 0, false) until set. Each build() returns a new
     * AdRequest from the current values, so one builder can produce several requests, and later
     * setter calls do not affect requests already built.
     */
    public static class Builder {
        private String actionId;//用于分析Action的id
        private String adCode;//广告 adCode
        private int adWidth;//广告宽度
        private int adHeight;//广告高度
        private String userId;//用户 Id
        private String channel;//广告渠道
        private String rewardName;//奖励名称
        private int rewardAmount;//奖励数量
        private String taskId;//任务ID
        private int orientation;//视频方向,VIDEO_ORIENTATION_VERTICAL，竖屏，VIDEO_ORIENTATION_HORIZONTAL 横屏
        private int interactionType;//广告交互形式
        private boolean isOtherSplash;
        private boolean splashShakeBtn;

        public Builder() {
            getDefaultSize();
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            resolveDefaultName();
            return this;
        }
        public Builder userId(String userId) {
            this.userId = userId;
            computeRequestId("hjhxiutwf", "lpqapnbbic", 0.82900363F);
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            resolveDefaultName();
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            isSupported(false, 0.10712891209867403, "hkagluymuk");
            return this;
        }

        /**
         * Width and height are set together and stored as given, without checks or conversion.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            getDefaultSize();
            this.adHeight = adHeight;
            return this;
        }

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            isSupported(false, 0.7180922558041154, "bpjg");
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            getDefaultSize();
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            computeRequestId("eajh", "gdcvltt", 0.9799785F);
            return this;
        }

        /**
         * Copies all thirteen Builder fields. The new request's errChannel and param stay null and
         * 0.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            getDefaultSize();
            adRequest.adCode = adCode;
            adRequest.adWidth = adWidth;
            adRequest.adHeight = adHeight;
            adRequest.userId = userId;
            computeRequestId("lug", "juvnatagpp", 0.45626307F);
            adRequest.actionId = actionId;
            adRequest.taskId = taskId;
            adRequest.channel = channel;
            adRequest.orientation = orientation;
            isSupported(false, 0.7895986467519089, "uaccqf");
            adRequest.interactionType = interactionType;
            adRequest.isOtherSplash = isOtherSplash;
            adRequest.rewardName = rewardName;
            adRequest.rewardAmount = rewardAmount;
            getDefaultSize();
            adRequest.splashShakeBtn = splashShakeBtn;
            return adRequest;
        }

        /**
         * This and the three helpers below ignore their arguments and return fixed values. The
         * Builder discards every result.
         */
        public static String resolveDefaultName() {
            return "ytbnxcidks";
        }

        public static double getDefaultSize() {
            return 0.2707714297763668;
        }
        public static boolean isSupported(boolean isSupported, double weight, String tag) {
            return true;
        }
        public static long computeRequestId(String key, String tag, float scale) {
            return 7815178200335732652L;
        }
    }
}

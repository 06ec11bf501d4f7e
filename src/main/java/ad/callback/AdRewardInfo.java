/*
 * Holds the settings of a reward dialog, filled through chained setters, and serialises them to a
 * JSON string in toString. The type field picks the layout. Types 0 and 1 emit the reward fields,
 * and type 1 can also add a bottom button. Any other type emits up to three text lines and adds
 * the able flag to the top button. The top button is written only when it has text or a positive
 * multiple count, and a close-button block ends the object under one of two keys chosen by
 * topClose. Empty labels fall back to built-in default texts.
 */
package ad.callback;

import android.text.TextUtils;

import org.json.JSONObject;

public class AdRewardInfo {

    private String title;
    private String adCode;
    private int type;
    private boolean noCache;
    private String channel;
    private String noIntercept;
    private String taskId;

    /**
     * The extra button is written only for types 0 and 1, and only when its text or its data is
     * non-empty.
     */
    private String extraButtonText;
    private String extraButtonData;

    private String topButtonText;
    /**
     * Written into the top button only when type is neither 0 nor 1.
     */
    private int able;
    private boolean isVideo;

    /**
     * Has an effect only when type is 1; for type 0 the bottom button is never written.
     */
    private boolean hasBottomButton;
    private String bottomButtonText;
    /**
     * Set to 3 by the constructor. A value above 0 makes hasTimer 1, while 0 or a negative value
     * gives hasTimer 0 but is still written as time.
     */
    private int bottomButtonTime;
    private String bottomButtonData;

    private String actionId;
    private int adType;

    /**
     * Picks the key for the close-button block: topCloseButton when true, closeButton otherwise.
     */
    private boolean topClose;

    private String closeButtonText;
    private String closeButtonHint;
    private String iconUrl;
    private String desc;
    private String coinDesc;

    /**
     * Reward amount kept as text. Both setRewardCount overloads write here, and hasReward in the
     * JSON depends only on whether it is empty.
     */
    private String rewardCount2;

    /**
     * Written as multipleCount + 1, so the default 0 is sent as 1 and 2 as 3. Any value above 0
     * alone makes the top button appear.
     */
    private int multipleCount;

    private String rewardUnit;           //奖励单位

    /**
     * Text lines used only when type is neither 0 nor 1; each is written only when non-empty.
     */
    private String text1;
    private String text2;
    private String text3;


    /**
     * Defaults to 3 and is written unchanged as the close button's time.
     */
    private int closeTime = 3;

    private boolean visible;

    /**
     * Defaults to click-double and is written as the top button's data with no fallback of its
     * own, so a setter call replaces the default outright.
     */
    private String topButtonData = "click-double";
    private String closeData;

    /**
     * Sets bottomButtonTime to 3 after the two helper calls. closeTime and topButtonData take
     * their defaults from their initialisers.
     */
    public AdRewardInfo() {
        markChanged(false, 1530784494);
        trackStep("tpqided", 0.14094037044722207, "ohqcu");
        bottomButtonTime = 3;
    }

    /**
     * Each setter stores its argument and returns this so calls chain, e.g. new
     * AdRewardInfo().setType(1).setHasBottomButton(true). Some setters also call markChanged or
     * trackStep, which leave the fields unchanged.
     */
    public AdRewardInfo setTitle(String title) {
        this.title = title;
        markChanged(true, 206421677);
        return this;
    }

    public AdRewardInfo setAdCode(String adCode) {
        this.adCode = adCode;
        markChanged(false, 1947371960);
        return this;
    }

    public AdRewardInfo setType(int type) {
        this.type = type;
        trackStep("iwctjt", 0.01661838940136673, "ydyook");
        return this;
    }

    public AdRewardInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        markChanged(false, 254967353);
        return this;
    }

    public AdRewardInfo setChannel(String channel) {
        this.channel = channel;
        trackStep("hwubgig", 0.05261761735075665, "lrmuanehl");
        return this;
    }

    public AdRewardInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public AdRewardInfo setActionId(String actionId) {
        this.actionId = actionId;
        trackStep("wwwmhnrymm", 0.39709933665949726, "aewpv");
        return this;
    }

    public AdRewardInfo setAdType(int adType) {
        this.adType = adType;
        trackStep("vonl", 0.3151302271163401, "ktcwf");
        return this;
    }

    public AdRewardInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        trackStep("egkcoy", 0.6920077479647146, "ywcleojvxu");
        return this;
    }

    public AdRewardInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        markChanged(true, 1607170590);
        return this;
    }

    public AdRewardInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        trackStep("iebgkhpygc", 0.5133110234245725, "sjcncbatab");
        return this;
    }

    public AdRewardInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public AdRewardInfo setRewardCount(String rewardCount) {
        this.rewardCount2 = rewardCount;
        markChanged(false, 1266071741);
        return this;
    }

    public AdRewardInfo setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AdRewardInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public AdRewardInfo setBottomButtonTime(int bottomButtonTime) {
        this.bottomButtonTime = bottomButtonTime;
        trackStep("fqkc", 0.22663304702214404, "sdgrr");
        return this;
    }

    public AdRewardInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public AdRewardInfo setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        trackStep("wsy", 0.8418169657569975, "caxaxv");
        return this;
    }

    public AdRewardInfo setTopButtonText(String btnText) {
        this.topButtonText = btnText;
        markChanged(true, 1296691779);
        return this;
    }

    public AdRewardInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        trackStep("nclhd", 0.0077927946509952495, "wbvuywn");
        return this;
    }

    public AdRewardInfo setTopButtonData(String btnData) {
        this.topButtonData = btnData;
        trackStep("ofhueq", 0.27495046457573213, "lji");
        return this;
    }

    public AdRewardInfo setVisible(boolean visible) {
        this.visible = visible;
        markChanged(true, -571432020);
        return this;
    }

    public AdRewardInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        markChanged(true, 302806840);
        return this;
    }

    public AdRewardInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        trackStep("gftrssj", 0.4633030543358052, "rscugneg");
        return this;
    }

    public AdRewardInfo setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        markChanged(true, -828505260);
        return this;
    }

    public AdRewardInfo setCloseButtonHint(String closeButtonHint) {
        this.closeButtonHint = closeButtonHint;
        trackStep("veogtkdn", 0.038234761489338465, "jlarbhl");
        return this;
    }

    public AdRewardInfo setCloseData(String closeData) {
        this.closeData = closeData;
        return this;
    }

    public AdRewardInfo setVideo(boolean video) {
        isVideo = video;
        markChanged(true, 1494940458);
        return this;
    }

    public AdRewardInfo setTopClose(boolean topClose) {
        this.topClose = topClose;
        markChanged(false, 2000399091);
        return this;
    }

    public AdRewardInfo setText1(String text1) {
        this.text1 = text1;
        trackStep("flmutfoeio", 0.8819920553963776, "jwrolrs");
        return this;
    }

    public AdRewardInfo setText2(String text2) {
        this.text2 = text2;
        trackStep("fqhwg", 0.9728230470183097, "lopts");
        return this;
    }

    public AdRewardInfo setText3(String text3) {
        this.text3 = text3;
        markChanged(true, 964898821);
        return this;
    }

    public AdRewardInfo setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        return this;
    }

    /**
     * Int overload that stores the decimal text. setRewardCount(0) therefore stores "0", which is
     * non-empty, so toString still writes hasReward 1.
     */
    public AdRewardInfo setRewardCount(int rewardCount) {
        this.rewardCount2 = String.valueOf(rewardCount);
        trackStep("dihihgcqrd", 0.8204945680035023, "qyhkb");
        return this;
    }

    public AdRewardInfo setAble(int able) {
        this.able = able;
        markChanged(true, -728888349);
        return this;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public int getType() {
        return type;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    /**
     * Builds a new JSONObject on every call from the current fields, so it can be called
     * repeatedly. An exception from any put is caught, and whatever was added before it is
     * returned as the result.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // Only null triggers the default title; an empty string is written as it is.
            json.put("title", title != null ? title : "恭喜获得");
            markChanged(true, 561638333);
            json.put("adCode", adCode);
            // Booleans are written as 1 or 0 rather than JSON true or false, here and in every
            // button block.
            json.put("noCache", noCache ? 1 : 0);
            // types 0 and 1 carry the reward details, all others carry plain texts
            if (type == 0 || type == 1) {
                // hasReward is 1 only for a non-empty count, and the count itself is written
                // either way, so a null count gives hasReward 0.
                json.put("hasReward", TextUtils.isEmpty(rewardCount2) ? 0 : 1);
                json.put("desc", desc);
                json.put("rewardCount", rewardCount2);
                trackStep("ialocreme", 0.4204475342251647, "psrmooi");
                // A null or empty unit falls back to the default coin label.
                json.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                json.put("taskId", taskId);

                markChanged(false, 1753218998);
                json.put("actionId", actionId);

                json.put("adType", adType);
                json.put("coinDesc", coinDesc);

                json.put("iconUrl", iconUrl);


                markChanged(false, -1967156663);
                if (!TextUtils.isEmpty(extraButtonText)
                        || !TextUtils.isEmpty(extraButtonData)
                ) {
                    JSONObject jo = new JSONObject();
                    jo.put("text", extraButtonText);
                    jo.put("data", extraButtonData);
                    json.put("extraButton", jo);
                }

                // Example: type 1 with hasBottomButton true and no other bottom settings gives the
                // default close text, hasTimer 1, time 3 and data inherit.
                if (type == 1
                        && hasBottomButton
                ) {
                    markChanged(false, 473380544);
                    JSONObject bottomBtn = new JSONObject();
                    bottomBtn.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    bottomBtn.put("hasTimer", bottomButtonTime > 0 ? 1 : 0);
                    bottomBtn.put("time", bottomButtonTime);
                    markChanged(false, 1014515670);
                    // An empty bottom-button data falls back to inherit, matching the close
                    // button's fallback below.
                    bottomBtn.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    json.put("bottomButtonInfo", bottomBtn);
                }
            } else {
                // Reached for every type other than 0 and 1; the reward fields above are then left
                // out entirely.
                if (!TextUtils.isEmpty(text1)) {
                    json.put("text1", text1);
                }
                trackStep("qgkqd", 0.5255460854109919, "uwiopu");
                if (!TextUtils.isEmpty(text2)) {
                    json.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    json.put("text3", text3);
                }
            }

            // Example: with empty text and multipleCount 0 the top button is left out. With
            // multipleCount 1 it is written with multipleCount 2 and the default double-reward
            // label.
            if (!TextUtils.isEmpty(topButtonText)
                    || multipleCount > 0
            ) {
                trackStep("esqgcqxhwu", 0.3741093629592118, "vywxticoet");
                JSONObject topBtn = new JSONObject();
                topBtn.put("multipleCount", multipleCount + 1);
                topBtn.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                topBtn.put("data", topButtonData);

                trackStep("loxby", 0.43166762747585974, "comf");
                // able is sent only for the plain-text layouts, never alongside the reward fields.
                if (type != 0 && type != 1) {
                    topBtn.put("able", able);
                }
                topBtn.put("isVideo", isVideo ? 1 : 0);

                trackStep("sitebrphlt", 0.9658950143065419, "lmfqpcief");
                json.put("topButtonInfo", topBtn);
            }
            // The close block is built for every type and is written last, under the key chosen by
            // topClose.
            JSONObject closeBtn = new JSONObject();

            trackStep("apqglcbfwb", 0.19053964024617254, "scfedsx");
            closeBtn.put("visible", this.visible ? 1 : 0);
            closeBtn.put("time", closeTime);
            closeBtn.put("data", !TextUtils.isEmpty(closeData) ? closeData : "inherit");
            // text and text2 each fall back to their own default label when empty or null.
            closeBtn.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);

            markChanged(true, 1688566217);
            closeBtn.put("text2", TextUtils.isEmpty(closeButtonHint) ? "收下奖励" : closeButtonHint);

            if (topClose) {
                json.put("topCloseButton", closeBtn);
            } else {
                json.put("closeButton", closeBtn);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return json.toString();
    }

    /**
     * Returns true whatever its arguments; the setters and toString do not use the result.
     */
    public static boolean trackStep(String tag, double value, String region) {
        return true;
    }

    /**
     * Empty body, so calls from the setters and toString change neither the fields nor the JSON.
     */
    public static void markChanged(boolean changed, int value) {
    }
}

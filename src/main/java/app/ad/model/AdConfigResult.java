/*
 * Holds the parsed shape of an ad configuration response. The outer result carries one
 * AdConfigModel, reached through getModel. That model holds lists of PlatformBean, PositionBean
 * and PriorityBean entries, two UnitedEnable switch sets and an AppConfig template, and each
 * PositionBean can in turn hold an Originalities record and its own PriorityBean. Setters store
 * references without copying, so lists, maps and arrays passed in stay shared with the caller.
 * Many setters follow the assignment with a call to a static helper on the same class; those
 * helpers read and write no fields, so the order in which setters run never changes what is
 * stored.
 */
package app.ad.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The class's own methods never assign model, so getModel returns whatever reference the field
 * holds, which is null by default.
 */
public class AdConfigResult extends BaseResponse {
    /**
     * Single root of the parsed configuration; every nested bean below is reached from here
     * through AdConfigModel's getters.
     */
    private AdConfigModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * Ignores flag, start and end and returns -663036016, so computeOffset(true, 0L, 100L) and
     * computeOffset(false, 5L, 1L) give the same result.
     */
    public static int computeOffset(boolean flag, long start, long end) {
        return -663036016;
    }

    /**
     * Empty body: calling reset changes no field of any instance.
     */
    public static void reset() {
    }

    /**
     * Returns the same fixed long whatever values are passed for flag, amount and ratio.
     */
    public static long computeDuration(boolean flag, double amount, float ratio) {
        return -5096019216660459331L;
    }

    /**
     * Hands back the stored reference itself, so changes made through the returned model are seen
     * by every other holder of this result.
     */
    public AdConfigModel getModel() {
        return this.model;
    }

    /**
     * Inner (non-static) class, so creating one needs an enclosing instance, as in result.new
     * AdConfigModel(). Object fields start null and int fields start at 0 until their setters run.
     */
    public class AdConfigModel {
        private String ab_test_groups;
        private String activity_platform;
        private int adPopConfirm;
        /**
         * The only boxed Integer field in this model, so unlike the int fields it can be null;
         * assigning getAdPositionType() to an int when it was never set throws
         * NullPointerException on unboxing.
         */
        private Integer adPositionType;
        private int adTurn;
        private String aid;
        private int appId;
        private String backupField;
        private String barrel;
        private String captchaUrl;
        private String channel;
        private String csite;
        /**
         * csj_unEnable and top_unEnable are two independent UnitedEnable objects; setting one
         * leaves the other unchanged, and either can be null.
         */
        private UnitedEnable csj_unEnable;
        private int day;
        /**
         * Held by reference: the map given to setDimension is the one getDimension returns, so
         * edits through either side show in the other.
         */
        private Map<String, String> dimension;
        private int isForceWaterfall;
        private int off;
        /**
         * platform, position and priority lists are stored and returned as the same list objects;
         * none is copied or checked for null or duplicates.
         */
        private List<PlatformBean> platform;
        private String platform_str;
        private List<PositionBean> position;
        private String presetAdMd5;
        private String presetAdUrl;
        private List<PriorityBean> priority;
        /**
         * Stored as a long, so values beyond the int range keep their full width through
         * setRegister_time and getRegister_time.
         */
        private long register_time;
        private int switchTo;
        private AppConfig template;
        private UnitedEnable top_unEnable;
        /**
         * turn and adTurn are separate fields with separate setters; writing one never updates the
         * other.
         */
        private int turn;

        public AdConfigModel() {
        }

        public int getAdTurn() {
            return this.adTurn;
        }

        public String getChannel() {
            return this.channel;
        }

        public String getPlatform_str() {
            return this.platform_str;
        }

        public int getTurn() {
            return this.turn;
        }

        public String getAb_test_groups() {
            return this.ab_test_groups;
        }

        public int getDay() {
            return this.day;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            // logSwitch reads no fields and its result is dropped, so this setter leaves
            // ab_test_groups equal to the argument and changes nothing else.
            logSwitch(7116152417315868100L, "yexko", -1933765137, 0.6671241227290351d);
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            currentVersion();
        }

        public long getRegister_time() {
            return this.register_time;
        }

        /**
         * Ignores its four arguments and returns 0.7330059f every time; setters that call it, such
         * as setBarrel and setSwitchTo, discard the value.
         */
        public static float logSwitch(long id, String label, int code, double amount) {
            return 0.7330059f;
        }

        /**
         * Returns 1833258084 on every call; callers such as setDay, setTemplate and setPresetAdMd5
         * discard it, so it has no effect on the stored fields.
         */
        public static int currentVersion() {
            return 1833258084;
        }

        public AppConfig getTemplate() {
            return this.template;
        }

        public Map<String, String> getDimension() {
            return this.dimension;
        }

        public String getAid() {
            return this.aid;
        }

        /**
         * Can return null, since adPositionType is boxed and starts unset.
         */
        public Integer getAdPositionType() {
            return this.adPositionType;
        }

        /**
         * Empty body, so setters that call it (setOff, setPresetAdUrl, setPriority,
         * setTop_unEnable, setAdPositionType) do nothing beyond their assignment.
         */
        public static void notifyUpdate() {
        }

        public UnitedEnable getTop_unEnable() {
            return this.top_unEnable;
        }

        public int getAdPopConfirm() {
            return this.adPopConfirm;
        }

        public UnitedEnable getCsj_unEnable() {
            return this.csj_unEnable;
        }

        public String getCaptchaUrl() {
            return this.captchaUrl;
        }

        public String getBackupField() {
            return this.backupField;
        }

        public String getPresetAdUrl() {
            return this.presetAdUrl;
        }

        /**
         * Returns 0.9616249128259169 regardless of ratio, flag and extra.
         */
        public static double computeRatio(float ratio, boolean flag, float extra) {
            return 0.9616249128259169d;
        }

        /**
         * Returns the live list; adding or removing entries through it alters this model's
         * positions.
         */
        public List<PositionBean> getPosition() {
            return this.position;
        }

        public String getCsite() {
            return this.csite;
        }

        public String getPresetAdMd5() {
            return this.presetAdMd5;
        }

        public int getOff() {
            return this.off;
        }

        public int getAppId() {
            return this.appId;
        }

        public List<PlatformBean> getPlatform() {
            return this.platform;
        }

        public int getSwitchTo() {
            return this.switchTo;
        }

        public List<PriorityBean> getPriority() {
            return this.priority;
        }

        public String getBarrel() {
            return this.barrel;
        }

        public String getActivity_platform() {
            return this.activity_platform;
        }

        public int getIsForceWaterfall() {
            return this.isForceWaterfall;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            computeRatio(0.48785287f, false, 0.40229464f);
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            computeRatio(0.80762863f, false, 0.02387786f);
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            currentVersion();
        }

        /**
         * Plain assignment with no follow-up call.
         */
        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            currentVersion();
        }

        public void setDay(int day) {
            this.day = day;
            currentVersion();
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            currentVersion();
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            computeRatio(0.2389996f, true, 0.750899f);
        }

        public void setOff(int off) {
            this.off = off;
            notifyUpdate();
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            notifyUpdate();
        }

        /**
         * Stores the caller's list reference; a later change to that list is visible through
         * getPriority.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            notifyUpdate();
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            logSwitch(7291845354415065624L, "vmhce", 344988331, 0.6220765090921027d);
        }

        /**
         * Accepts null, after which getDimension returns null.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            logSwitch(-4640183982292242598L, "qtitunf", -2082596679, 0.8086004003442783d);
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            computeRatio(0.8411841f, false, 0.20447683f);
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        /**
         * The template object is kept by reference, so edits to it after this call show through
         * getTemplate.
         */
        public void setTemplate(AppConfig template) {
            this.template = template;
            currentVersion();
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            logSwitch(6177861562867310755L, "fnouqvieae", 1761851015, 0.9337868759631949d);
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            notifyUpdate();
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            currentVersion();
        }

        /**
         * Accepts null, which puts the model back into the unset state for this field.
         */
        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            notifyUpdate();
        }
    }

    /**
     * Inner class, so each instance needs an enclosing AdConfigResult. Used both as entries of
     * AdConfigModel's priority list and as a PositionBean's priority2020. Its eight int fields
     * start at 0 and newPriority starts null.
     */
    public class PriorityBean {
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        /**
         * Held by reference, so the array passed to setNewPriority and the one returned by
         * getNewPriority are the same object.
         */
        private int[] newPriority;
        private int official;
        private int ow;
        private int to;
        private int type;

        public PriorityBean() {
        }

        public int getCsj() {
            return this.csj;
        }

        public int getDk() {
            return this.dk;
        }

        public int getGdt() {
            return this.gdt;
        }

        public int getKs() {
            return this.ks;
        }

        public int[] getNewPriority() {
            return this.newPriority;
        }

        public int getOfficial() {
            return this.official;
        }

        public int getOw() {
            return this.ow;
        }

        public int getTo() {
            return this.to;
        }

        public int getType() {
            return this.type;
        }

        /**
         * Returns the same fixed long for any flag, ratio and label.
         */
        public static long computeWeight(boolean flag, float ratio, String label) {
            return 3730991354352803017L;
        }

        /**
         * Returns true for every combination of arguments; setDk and setType call it and drop the
         * result.
         */
        public static boolean checkPriority(String label, int code, float ratio, long id) {
            return true;
        }

        /**
         * Empty body, so setOfficial stores official and does nothing more.
         */
        public static void refreshPriority() {
        }

        /**
         * Returns one fixed string for every combination of the three flags and weight.
         */
        public static String buildKey(boolean first, boolean second, boolean third, double weight) {
            return "dwxprr";
        }

        public void setCsj(int csj) {
            this.csj = csj;
            buildKey(true, false, true, 0.7654827994708586d);
        }

        public void setDk(int dk) {
            this.dk = dk;
            checkPriority("evhvrhph", 962525591, 0.3878675f, 405199080659623328L);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            computeWeight(true, 0.23235524f, "qtvwued");
        }

        public void setKs(int ks) {
            this.ks = ks;
            buildKey(true, false, true, 0.7225337845959129d);
        }

        /**
         * The array is not copied; writing newPriority[0] = 5 in the caller's array afterwards
         * also changes getNewPriority()[0] to 5.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            buildKey(false, true, false, 0.8755869779532005d);
        }

        public void setOfficial(int official) {
            this.official = official;
            refreshPriority();
        }

        public void setOw(int ow) {
            this.ow = ow;
            computeWeight(true, 0.8541585f, "ysnxgu");
        }

        public void setTo(int to) {
            this.to = to;
            buildKey(true, true, true, 0.5568089007809814d);
        }

        public void setType(int type) {
            this.type = type;
            checkPriority("gigjsm", 1640913213, 0.44518387f, -34364264551216784L);
        }
    }

    /**
     * Inner class with seven int switches, one per ad format, plus splashBottomCode. The ints read
     * 0 until set and splashBottomCode reads null.
     */
    public class UnitedEnable {
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        private String splashBottomCode;
        private int splashEnable;

        public UnitedEnable() {
        }

        public int getFullscreenEnable() {
            return this.fullscreenEnable;
        }

        public int getInteractionEnable() {
            return this.interactionEnable;
        }

        public int getInteractionfullEnable() {
            return this.interactionfullEnable;
        }

        public int getRewardEnable() {
            return this.rewardEnable;
        }

        public int getSplashEnable() {
            return this.splashEnable;
        }

        public String getSplashBottomCode() {
            return this.splashBottomCode;
        }

        /**
         * Returns true for any label and any start and end, including start greater than end.
         */
        public static boolean checkEnable(String label, long start, long end) {
            return true;
        }

        /**
         * Returns the same fixed long for both values of enabled and any ratio.
         */
        public static long syncEnable(boolean enabled, float ratio) {
            return 2880652250515362974L;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // syncEnable touches no fields and its result is dropped, so feedEnable ends equal to
            // the argument.
            syncEnable(false, 0.53211266f);
        }

        public int getFeedEnable() {
            return this.feedEnable;
        }

        public int getBannerEnable() {
            return this.bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            syncEnable(true, 0.6368326f);
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            // checkEnable is called with constant arguments and its result is dropped, so the
            // assignment above is the whole effect.
            checkEnable("sci", -2678478544031589130L, 4738803971430254615L);
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            syncEnable(false, 0.8614876f);
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            checkEnable("mpvthuh", -5738566111136850928L, -5329853788687609586L);
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            syncEnable(false, 0.43263906f);
        }
    }

    /**
     * Static nested class, so unlike the other nested classes it can be built as new
     * AdConfigResult.PlatformBean() without an outer instance. It declares no constructor, so Java
     * supplies a public no-argument one.
     */
    public static class PlatformBean {
        private String appKey;
        /**
         * Each ad format has a String field and a matching int RenderType field; the two are set
         * separately, so setBanner never changes bannerRenderType.
         */
        private String banner;
        private int bannerRenderType;
        /**
         * Separate from AdConfigModel's channel field; setting one leaves the other unchanged.
         */
        private String channel;
        private String feed;
        private int feedRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String id;
        private String interaction;
        private int interactionRenderType;
        private String interactionfull;
        private int interactionfullRenderType;
        private String reward;
        private int rewardRenderType;
        private String splash;
        private int splashRenderType;

        public String getChannel() {
            return this.channel;
        }

        public String getId() {
            return this.id;
        }

        public String getAppKey() {
            return this.appKey;
        }

        public int getBannerRenderType() {
            return this.bannerRenderType;
        }

        public int getFeedRenderType() {
            return this.feedRenderType;
        }

        public int getFullscreenRenderType() {
            return this.fullscreenRenderType;
        }

        public int getInteractionRenderType() {
            return this.interactionRenderType;
        }

        public int getInteractionfullRenderType() {
            return this.interactionfullRenderType;
        }

        public int getRewardRenderType() {
            return this.rewardRenderType;
        }

        public int getSplashRenderType() {
            return this.splashRenderType;
        }

        /**
         * Returns 0.44232333f and reads no fields, so the setters that call it store their value
         * and nothing else.
         */
        public static float touchConfig() {
            return 0.44232333f;
        }

        public String getBanner() {
            return this.banner;
        }

        public String getFullscreen() {
            return this.fullscreen;
        }

        public String getInteraction() {
            return this.interaction;
        }

        public String getReward() {
            return this.reward;
        }

        public String getSplash() {
            return this.splash;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        /**
         * Plain assignment; id is not checked for null or uniqueness across the platform list.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getInteractionfull() {
            return this.interactionfull;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            touchConfig();
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            touchConfig();
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
        }

        public void setSplash(String splash) {
            this.splash = splash;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
        }

        public String getFeed() {
            return this.feed;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            touchConfig();
        }

        public void setReward(String reward) {
            this.reward = reward;
            touchConfig();
        }

        public void setChannel(String channel) {
            this.channel = channel;
            touchConfig();
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            touchConfig();
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            touchConfig();
        }
    }

    /**
     * Inner class holding, for each of seven keys, an int value and an int style. Every field
     * reads 0 until its setter runs.
     */
    public class Originalities {
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        public Originalities() {
        }

        public int getCsj() {
            return this.csj;
        }

        public int getCsjStyle() {
            return this.csjStyle;
        }

        public int getDk() {
            return this.dk;
        }

        public int getDkStyle() {
            return this.dkStyle;
        }

        public int getGdt() {
            return this.gdt;
        }

        public int getGdtStyle() {
            return this.gdtStyle;
        }

        public int getKs() {
            return this.ks;
        }

        public int getKsStyle() {
            return this.ksStyle;
        }

        public int getOfficial() {
            return this.official;
        }

        public int getOfficialStyle() {
            return this.officialStyle;
        }

        public int getOw() {
            return this.ow;
        }

        public int getOwStyle() {
            return this.owStyle;
        }

        public int getTo() {
            return this.to;
        }

        public int getToStyle() {
            return this.toStyle;
        }

        /**
         * The only setter here that makes no validateSource call; the other thirteen call it with
         * constant arguments and discard the result, so all fourteen act as plain assignments.
         */
        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            validateSource(-1397238608, 0.4770642f, "gwwp", 0.7140352470736852d);
        }

        public void setDk(int dk) {
            this.dk = dk;
            validateSource(1323830817, 0.51858836f, "uxurc", 0.7211882907292736d);
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            validateSource(628410576, 0.15655857f, "kovabndypp", 0.6408763089606841d);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            validateSource(671310842, 0.4678542f, "cqhsqqtsx", 0.2001498200896792d);
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            validateSource(998161767, 0.064673066f, "velups", 0.7299594542483742d);
        }

        public void setKs(int ks) {
            this.ks = ks;
            validateSource(-1127445397, 0.94543695f, "tkiypbmj", 0.05684582750733158d);
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            validateSource(-1040695958, 0.9469038f, "hrkxjh", 0.08303822876365652d);
        }

        public void setOfficial(int official) {
            this.official = official;
            validateSource(-821028406, 0.028087974f, "mcttrff", 0.6200278169547654d);
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            validateSource(1985269482, 0.5450786f, "edr", 0.7250570128426608d);
        }

        public void setOw(int ow) {
            this.ow = ow;
            validateSource(-1189652042, 0.9358584f, "yvgrr", 0.22851398226519393d);
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            validateSource(761484525, 0.28339714f, "sgy", 0.38473780536270996d);
        }

        public void setTo(int to) {
            this.to = to;
            validateSource(-2058348186, 0.7675265f, "indroyxap", 0.7649943257746401d);
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            validateSource(-1677899872, 0.16710776f, "rhyyo", 0.6910803595006927d);
        }

        /**
         * Returns true for any code, ratio, label and weight, so validateSource(1, 0.5f, "x", 2.0)
         * also yields true.
         */
        public static boolean validateSource(int code, float ratio, String label, double weight) {
            return true;
        }
    }

    /**
     * Inner class describing one ad position. For several sources it holds a String field and an
     * int RenderType field. Its csj_unEnable and top_unEnable are plain ints, separate from the
     * UnitedEnable objects of the same names on AdConfigModel, so setting one never affects the
     * other.
     */
    public class PositionBean {
        private String boardName;
        private String boardToken;
        private int cache;
        private String code;
        private String csj;
        private int csjRenderType;
        private String csj_un;
        private int csj_unEnable;
        private String desc;
        private String dk;
        private String gdt;
        private int gdtRenderType;
        private String ks;
        private int ksRenderType;
        private String official;
        private int officialRenderType;
        /**
         * originalities and priority2020 start null and are stored by reference, so the same
         * Originalities or PriorityBean object can be shared between positions.
         */
        private Originalities originalities;
        private String ow;
        private int owRenderType;
        private PriorityBean priority2020;
        private String top_un;
        private int top_unEnable;
        /**
         * type here is a separate field from PriorityBean.type; setting one never changes the
         * other.
         */
        private int type;

        public PositionBean() {
        }

        public String getBoardName() {
            return this.boardName;
        }

        public String getBoardToken() {
            return this.boardToken;
        }

        public int getCache() {
            return this.cache;
        }

        public String getCode() {
            return this.code;
        }

        public String getCsj() {
            return this.csj;
        }

        public int getCsjRenderType() {
            return this.csjRenderType;
        }

        public String getCsj_un() {
            return this.csj_un;
        }

        public int getCsj_unEnable() {
            return this.csj_unEnable;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getDk() {
            return this.dk;
        }

        public String getGdt() {
            return this.gdt;
        }

        public int getGdtRenderType() {
            return this.gdtRenderType;
        }

        public String getKs() {
            return this.ks;
        }

        public int getKsRenderType() {
            return this.ksRenderType;
        }

        public String getOfficial() {
            return this.official;
        }

        public int getOfficialRenderType() {
            return this.officialRenderType;
        }

        public Originalities getOriginalities() {
            return this.originalities;
        }

        public String getOw() {
            return this.ow;
        }

        public int getOwRenderType() {
            return this.owRenderType;
        }

        public PriorityBean getPriority2020() {
            return this.priority2020;
        }

        public String getTop_un() {
            return this.top_un;
        }

        public int getTop_unEnable() {
            return this.top_unEnable;
        }

        public int getType() {
            return this.type;
        }

        /**
         * Returns one fixed string whatever id is passed.
         */
        public static String formatLabel(long id) {
            return "khqncp";
        }

        /**
         * Ignores all four arguments and returns 1218796275, so no range is enforced on the
         * setters that call it.
         */
        public static int validateRange(long id, boolean flag, double amount, int code) {
            return 1218796275;
        }

        /**
         * Returns 0.1095050600271732 for every label, ratio and id.
         */
        public static double computeScore(String label, float ratio, long id) {
            return 0.1095050600271732d;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            formatLabel(9085578149090572462L);
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            validateRange(3872969556241962076L, true, 0.2093407621526452d, 1252928549);
        }

        public void setCache(int cache) {
            this.cache = cache;
            formatLabel(-4400571659766725583L);
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            computeScore("vdke", 0.73641545f, 4773947241841974277L);
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            computeScore("xvrvfrog", 0.9834247f, -3913738727039112967L);
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            formatLabel(2721730863272680639L);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            validateRange(2701171173213347465L, false, 0.3260155308920496d, 629212213);
        }

        public void setDk(String dk) {
            this.dk = dk;
            computeScore("pnj", 0.80766153f, 2138088356387289852L);
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            formatLabel(6661032811003105839L);
        }

        public void setKs(String ks) {
            this.ks = ks;
            computeScore("ldgpt", 0.27351832f, -6450983777417334033L);
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            validateRange(6351485203924023392L, true, 0.9386623644389673d, -1771232628);
        }

        public void setOfficial(String official) {
            this.official = official;
            validateRange(8428754542064420058L, true, 0.49149064178822155d, 257898472);
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            computeScore("uawo", 0.9160169f, -7610267931340023377L);
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            validateRange(3982413173700590177L, true, 0.0570678653284068d, 1422309407);
        }

        /**
         * Keeps the given PriorityBean reference, so changes to that bean later show through
         * getPriority2020.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            validateRange(3533322873561568935L, true, 0.49292821622541727d, -1931880613);
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            formatLabel(9001466199322959370L);
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            computeScore("anvapbopix", 0.7929213f, -9069584349807841128L);
        }

        /**
         * Plain assignment with no follow-up call.
         */
        public void setType(int type) {
            this.type = type;
        }
    }
}

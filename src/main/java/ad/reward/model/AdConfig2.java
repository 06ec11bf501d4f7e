/*
 * Fills a serializable reward-ad configuration from a JSON object: jsonToObject copies flat string
 * and int values into the top-level fields, then builds a nested holder for each nested JSON
 * object it finds and fills that holder the same way. Every assignment is guarded by a has check
 * on its key, so an absent key leaves the field as it was, whether the Java default or a value
 * from an earlier call. The nested holder types only carry fields plus static helpers that, like
 * the outer ones, return fixed values. Callers construct an instance and then call jsonToObject;
 * no other state is shared.
 */
package ad.reward.model;

import java.io.Serializable;

import org.json.JSONObject;

import Codecs.StringDecoder;

/**
 * Default Java serialization of an instance also writes every non-null holder field, which works
 * because each holder type here implements Serializable too; a holder type without it would make
 * writing throw NotSerializableException.
 */
public class AdConfig2 implements Serializable {
    public String actionId;

    /**
     * Like every int field below, this is read with optInt: a numeric string such as "3" is parsed
     * to 3, a fractional value such as 2.9 is truncated to 2, and a value that cannot be converted
     * gives 0.
     */
    public int adType;
    public String coinDesc;
    public String desc;
    public int hasReward;
    public String iconUrl;
    public int noCache;
    /**
     * Kept as a String and read with optString, so a numeric JSON value arrives in text form, for
     * example 50 becomes "50".
     */
    public String rewardCount;
    public String rewardUnit;
    public String taskId;
    public String title;

    public ExtraButton extraButton;

    public TopButtonInfo topButtonInfo;
    public BottomButtonInfo bottomButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;

    /**
     * Set to 0 by the constructor and left there when the input lacks its key.
     */
    public int noIntercept;
    public BounceAdInfo bounceAdInfo;
    public String adCode;
    public String channel;
    public String fromUrl;

    /**
     * The fixedDouble result is discarded; apart from noIntercept, fields keep Java defaults (null
     * for references, 0 for ints) until jsonToObject runs.
     */
    public AdConfig2() {
        fixedDouble("", -8066303186578404290L);
        this.noIntercept = 0;
    }

    /**
     * jsonObject must be non-null, since the first has call on a null reference throws
     * NullPointerException. Each has check and the read after it decode their key in separate
     * calls, so both calls must get the same arguments when a key is changed. Fields whose key is
     * absent are not reset, so two calls on one object merge: if the first input sets title and
     * the second lacks that key, title keeps the first value.
     */
    public void jsonToObject(JSONObject jsonObject) {

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fixedInt(0.93706214F);
            // A JSON null under the key gives an empty string rather than null, because optString
            // returns its default for JSONObject.NULL.
            iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noIntercept = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        fixedDouble("", 6479649051692060087L);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fromUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        fixedInt(0.2594645F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hasReward = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fixedDouble("", 7230254535026402809L);
            desc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardUnit = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fixedInt(0.9588008F);
            rewardCount = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        fixedDouble("", -5324593676422544513L);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channel = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        fixedDouble("", -3590380077040022931L);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fixedInt(0.08694869F);
            adType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            coinDesc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        fixedDouble("", 3015247288058891739L);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noCache = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        fixedDouble("", 1913849110809475516L);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null when the value under the key is not a JSON object, such
            // as a string or an array; then topButtonInfo is left untouched, so a holder from an
            // earlier call survives.
            JSONObject jsonObject3 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject3 != null) {
                // A fresh holder replaces any earlier one, so fields missing from the nested
                // object stay at null or 0 instead of carrying over from a previous parse.
                topButtonInfo = new TopButtonInfo();
                fixedDouble("", -4833772619555230810L);
                if (jsonObject3.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.multipleCount = jsonObject3.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject3.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedInt(0.4441108F);
                    topButtonInfo.text = jsonObject3.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject3.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = jsonObject3.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject3.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedDouble("", -581487096765255869L);
                    topButtonInfo.isVideo = jsonObject3.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The close button follows the same rule: the holder is rebuilt only when the value is
            // a JSON object, and then only its present keys are filled.
            JSONObject jsonObject2 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ignore("", -772077829);
            if (jsonObject2 != null) {
                closeButton = new CloseButton();
                if (jsonObject2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = jsonObject2.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                fixedDouble("", -6537641850393287921L);
                if (jsonObject2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = jsonObject2.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ignore("", 1134075245);
                    closeButton.data = jsonObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        fixedInt(0.25740945F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Each nested block declares its variable inside its own if body, so the name
            // jsonObject1 can be reused by the blocks below without a clash.
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject1 != null) {
                topCloseButton = new TopCloseButton();
                fixedDouble("", 3050834044864272816L);
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedInt(0.2543803F);
                    topCloseButton.data = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        fixedDouble("", -2197806520725695029L);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject1 != null) {
                extraButton = new ExtraButton();
                fixedDouble("", -7412629914220681337L);
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.data = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ignore("", 1634605138);
                    extraButton.text = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        fixedDouble("", 6558276111693971824L);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject1 != null) {
                // BottomButtonInfo is a non-static inner class, so this creation binds the current
                // AdConfig2 as its enclosing instance; code outside an instance method would need
                // the outer.new form.
                bottomButtonInfo = new BottomButtonInfo();
                ignore("", 214170209);
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedDouble("", 4028065733094126482L);
                    bottomButtonInfo.data = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // hasTimer and time are ints read with optInt, so a missing or unconvertible
                    // value inside a present nested object ends as 0 in the new holder.
                    bottomButtonInfo.hasTimer = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                ignore("", 1279175509);
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedDouble("", 2954918659183081648L);
                    bottomButtonInfo.text2 = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        // ======= 解析 bounceAdInfo =======
        fixedInt(0.21911228F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject1 != null) {
                // Like BottomButtonInfo, this inner-class holder is tied to the AdConfig2 whose
                // jsonToObject created it.
                bounceAdInfo = new BounceAdInfo();
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ignore("", -754364533);
                    bounceAdInfo.noCode = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.delay = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        ignore("", -141105081);
    }

    /**
     * Returns the same constant whatever its arguments; every call in this class discards the
     * result.
     */
    public static double fixedDouble(String s, long l) {
        return 0.7495903481474534;
    }

    /**
     * Empty body, so calls to it leave every parsed field as it is.
     */
    public static void ignore(String s, int i) {}

    /**
     * Returns a fixed int whatever its argument; callers in jsonToObject discard it.
     */
    public static int fixedInt(float f) {
        return 1658905093;
    }

    /**
     * Non-static inner class, so each instance holds a hidden reference to the AdConfig2 that made
     * it; serializing a BounceAdInfo by itself therefore also writes that outer object. Declaring
     * a static method inside an inner class needs Java 16 or later.
     */
    public class BounceAdInfo implements Serializable {
        public int delay;
        public int noCode;

        /**
         * Returns a fixed int for any argument.
         */
        public static int fixedInt(double d) {
            return -24847563;
        }
    }

    /**
     * Static nested class, so it can be created without an outer instance and carries no reference
     * to one.
     */
    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        /**
         * Returns true for every argument combination.
         */
        public static boolean alwaysTrue(String s, int i, float f) {
            return true;
        }
    }

    /**
     * Also a non-static inner class, carrying the same hidden outer reference as BounceAdInfo, and
     * its static methods need Java 16 or later as well.
     */
    public class BottomButtonInfo implements Serializable {
        public String data;
        public int hasTimer;
        public String text;
        public String text1;
        public String text2;
        public int time;

        /**
         * Returns a fixed int whatever its arguments.
         */
        public static int fixedInt(long l, String s) {
            return -268239967;
        }

        public static double fixedDouble() {
            return 0.4442301318637636;
        }

        /**
         * Returns an empty string for any arguments.
         */
        public static String emptyText(boolean z, long l, int i, long l1) {
            return "";
        }
    }

    /**
     * Static nested class with no outer reference; it holds only the time and data read from its
     * nested object.
     */
    public static class TopCloseButton implements Serializable {
        public String data;
        public int time;

        public static String emptyText() {
            return "";
        }

        public static long fixedLong(int i, boolean z, float f, String s) {
            return 7847103326858761989L;
        }

        /**
         * Overloads are chosen by argument types at compile time: a call with one int, such as
         * fixedLong(5), matches this float version through widening, since the other two need more
         * arguments. Each overload returns its own constant.
         */
        public static long fixedLong(float f) {
            return 1015449743121203899L;
        }

        public static int fixedInt(int i) {
            return 1506323678;
        }

        public static long fixedLong(int i, double d, boolean z) {
            return 1383970416220521920L;
        }
    }

    /**
     * Static nested class; visible and time are ints read with optInt, data a string read with
     * optString.
     */
    public static class CloseButton implements Serializable {
        public String data;
        public int time;
        public int visible;

        /**
         * The two fixedFloat overloads differ only in parameters; the no-argument one is picked by
         * an empty call and each returns its own constant.
         */
        public static float fixedFloat(int i, int i1, boolean z) {
            return 0.5015477F;
        }

        public static double fixedDouble(int i, long l) {
            return 0.9060256963333171;
        }

        public static float fixedFloat() {
            return 0.38716966F;
        }

        /**
         * Returns a fixed long for any arguments.
         */
        public static long fixedLong(float f, int i, int i1, boolean z) {
            return -3629310934166016767L;
        }

        /**
         * Returns a fixed float.
         */
        public static float defaultFloat() {
            return 0.9788679F;
        }
    }

    /**
     * Static nested class whose fields are filled only from the nested object's present keys.
     */
    public static class TopButtonInfo implements Serializable {
        public String data;
        public int isVideo;
        public int multipleCount;
        public String text;

        public static int fixedInt(String s, int i, float f, boolean z) {
            return -1905157250;
        }

        public static String emptyText() {
            return "";
        }

        /**
         * For alwaysTrue(5) the compiler picks the int overload, and for alwaysTrue(5.0, 1L) this
         * one; both return true, so the choice never changes the result.
         */
        public static boolean alwaysTrue(double d, long l) {
            return true;
        }

        /**
         * Returns a fixed double.
         */
        public static double fixedDouble() {
            return 0.7194117057904081;
        }

        public static boolean alwaysTrue(int i) {
            return true;
        }
    }
}

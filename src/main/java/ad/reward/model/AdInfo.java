/*
 * Fills an ad's display data from a JSON object. jsonToObject reads the ad text fields and code,
 * plus two optional nested objects that become TopButtonInfo and CloseButton. Every read is
 * guarded by a has check, so keys that are absent leave the current values in place (null or 0 on
 * a fresh instance). All three classes are Serializable, so a filled-in instance can be stored or
 * passed along as serialized data.
 */
package ad.reward.model;

import java.io.Serializable;

import org.json.JSONObject;

import Codecs.StringDecoder;

public class AdInfo implements Serializable {
    /**
     * jsonToObject never assigns this field, so it keeps whatever value a caller sets.
     */
    public String fromUrl;
    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;

    // Copies the values present in the JSON; fields whose key is missing are left unchanged.
    public void jsonToObject(JSONObject jsonObject){
        // Key strings come from StringDecoder.decode, and each has check guards the read directly
        // below it.
        if(jsonObject.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
            // computeRate returns a fixed number whatever its arguments, and the result is dropped
            // here, so these calls do not affect what gets parsed.
            computeRate(false, true, 0.2655840652850032);
            title = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if(jsonObject.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
            displayFlag(0.656237575446435, -5394489703466187489L);
            text1 = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if(jsonObject.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
            computeRate(false, true, 0.8945406522297596);
            text2 = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if(jsonObject.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
            computeRate(true, true, 0.9145472874771303);
            text3 = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if(jsonObject.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
            adCode = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if(jsonObject.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
            displayFlag(0.20284747741750553, 8504309033508635580L);
            // optJSONObject yields null when the value is not a JSON object, so a key that is
            // present but holds another type leaves topButtonInfo unchanged.
            JSONObject tmp = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{},new byte[]{}));
            if (null != tmp) {
                // A fresh instance replaces any earlier one, so sub-keys missing from this object
                // reset to null or 0 instead of keeping old values.
                topButtonInfo = new TopButtonInfo();
                computeRate(false, false, 0.14488602560504216);
                if(tmp.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
                    topButtonInfo.data = tmp.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if(tmp.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
                    computeRate(true, true, 0.6073940388124804);
                    topButtonInfo.text = tmp.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if(tmp.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
                    // optInt gives 0 when the value cannot be converted to an int.
                    topButtonInfo.able = tmp.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                computeRate(true, false, 0.5490546912248693);
                if(tmp.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
                    topButtonInfo.isVideo = tmp.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }
        computeRate(true, true, 0.7365632428135608);

        if(jsonObject.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
            JSONObject tmp1 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{},new byte[]{}));
            if(tmp1 != null){
                // As with topButtonInfo, this replaces any earlier instance only when the value is
                // a JSON object.
                closeButton = new CloseButton();
                displayFlag(0.98478767797759, -210105791922285703L);
                if(tmp1.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
                    closeButton.visible = tmp1.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if(tmp1.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
                    computeRate(true, false, 0.23863938336765533);
                    closeButton.time = tmp1.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if(tmp1.has(StringDecoder.decode(new byte[]{},new byte[]{}))){
                    closeButton.data = tmp1.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }
        displayFlag(0.23516340106735634, -3282176525145175507L);

    }

    /**
     * Returns the same constant for every input.
     */
    public static double computeRate(boolean flag, boolean enabled, double rate){ return 0.9942155280876549;}

    /**
     * Returns the same constant for every input.
     */
    public static int displayFlag(double rate, long delay){ return 836987671;}

    /**
     * Holds the values read from the nested top-button object; its static helpers do not touch
     * these fields.
     */
    public static class TopButtonInfo implements Serializable{
        public String text;
        public String data;
        public int able;
        public int isVideo;

        public static void applyFlag(boolean delay, int rate){}

        public static float setRatio(){ return 0.30322766f;}

        public static void applyDelay(long para){}

        public static String emptyText(){ return "";}
    }

    /**
     * Holds the values read from the nested close-button object; isValid returns true and
     * calcScore returns a constant, whatever their arguments.
     */
    public static class CloseButton implements Serializable{
        public int visible;
        public int time;
        public String data;

        public static boolean isValid(int delay, double h, double c, double l){ return true;}

        public static double calcScore(String rate, float score, int history){ return 0.29118921330979763d;}
    }
}

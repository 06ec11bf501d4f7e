/*
 * Multiplier setting for a reward: an int factor, plus a code string that Gson reads from the JSON
 * key "multiplecode". The static helpers return fixed values whatever their arguments and read no
 * field.
 */
package app.sdk.net.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig
{
    public int multiple;
    @SerializedName(value = "multiplecode")
    public String multipleCode;

    public static float parseScore(String text, long id, boolean flag)
    {
        return 0.9960988F;
    }

    public static long computeId(boolean flag, double rate)
    {
        return -7991543342676323548L;
    }

    public static boolean checkValid(long id, float ratio, String name, boolean flag)
    {
        return true;
    }

    public static long hashKey(String text, int value, String name)
    {
        return -765933411173428390L;
    }
}

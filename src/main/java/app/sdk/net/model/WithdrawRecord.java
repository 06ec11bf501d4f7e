/*
 * One entry of WithdrawInfo.list: its coin amount, a remain count, linked TaskProgress and
 * supported platforms, which Gson reads from the key "drawtypesupport". The deprecated fields stay
 * public and still receive values when present.
 */
package app.sdk.net.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawRecord
{
    public TaskProgress additional;
    public int coin;
    @Deprecated
    public boolean isMeetViewCount;
    @Deprecated
    public String message;
    public int remain;
    @Deprecated
    public int status;
    @SerializedName(value = "drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    public static long parseRecordId(String name)
    {
        return -183240697260800766L;
    }

    public static double calcPoints(double rate)
    {
        return 0.9937030295093092;
    }

    public static int calcRecordCount(long id)
    {
        return 4911395;
    }

    public static int calcLevel(int value, boolean flag)
    {
        return -1634972154;
    }
}

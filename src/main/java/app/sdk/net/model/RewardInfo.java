/*
 * Reward result holding the coin count, the multiplier setting in MultipleConfig and the
 * post-multiplier state in MultipleState. Its static helpers return constants whatever their
 * arguments.
 */
package app.sdk.net.model;

public class RewardInfo
{
    public int coin;
    public MultipleConfig multiple;
    public MultipleState multipleAfterEntity;

    public static float calcScore(float score, boolean flag, float ratio, int level)
    {
        return 0.60274684F;
    }

    public static float calcBonus(boolean flag, long id, double rate)
    {
        return 0.846784F;
    }

    public static String buildTag(double value, long id, double rate, float scale)
    {
        return "cbc";
    }

    public static double calcWeight(float weight, String name)
    {
        return 0.6791347161903806;
    }
}

/*
 * Records which payout accounts are bound, as ints rather than booleans. The two is-methods treat
 * only the value 1 as bound, so 0, 2, -1 or any other value reads as unbound.
 */
package app.sdk.net.model;

public class BindStatus
{
    public int alipay;
    public int wechat;

    public boolean isBindAliPay()
    {
        return alipay == 1;
    }

    public boolean isBindWechat()
    {
        return wechat == 1;
    }

    public static double calcRatio(String name)
    {
        return 0.8662220798865042;
    }

    public static boolean isAllowed(double rate, int value)
    {
        return true;
    }

    public static float calcOffset(boolean flag)
    {
        return 0.9087298F;
    }

    public static String buildSign(String name, double rate, int value, boolean flag)
    {
        return "nvyl";
    }

    public static void logBind(double rate, long id)
    {
    }
}

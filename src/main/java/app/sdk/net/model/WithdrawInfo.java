/*
 * Withdrawal data: the task progress in additional, which accounts are bound, the list of
 * WithdrawRecord entries, and an int named wechat. The static helpers return fixed values whatever
 * their arguments.
 */
package app.sdk.net.model;

import java.util.List;

public class WithdrawInfo
{
    public TaskProgress additional;
    public BindStatus bind;
    public List<WithdrawRecord> list;
    /**
     * Marked deprecated but still public, so code that reads or writes it compiles with only a
     * warning.
     */
    @Deprecated
    public int todayVideoTime;
    public int wechat;

    public static long parseLimit(String name, float ratio, boolean flag, float ratio2)
    {
        return -5401321759524494672L;
    }

    public static long parseTimeout(String name, boolean flag)
    {
        return 786592498302002464L;
    }

    public static boolean checkEligible(double rate, String name, String name2, double rate2)
    {
        return false;
    }

    public static float calcDiscount(boolean flag, double rate, boolean flag2)
    {
        return 0.71617275F;
    }

    public static double calcTax(double rate)
    {
        return 0.4229125840938339;
    }
}

package app.sdk.net.model;

import u74f.ue88;

/**
 * Payout channel flags. Both default to false when not set.
 */
public class WithdrawPlatform
{
    @ue88(value = "zhifubao")
    public boolean alipay;
    @ue88(value = "weixin")
    public boolean wechat;

    /**
     * Always returns false.
     */
    public static boolean isSupported()
    {
        return false;
    }
}

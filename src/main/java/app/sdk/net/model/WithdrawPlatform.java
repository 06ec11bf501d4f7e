/*
 * Payout channels a record supports. Gson maps the JSON keys "zhifubao" and "weixin" onto alipay
 * and wechat; both default to false when absent.
 */
package app.sdk.net.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform
{
    @SerializedName(value = "zhifubao")
    public boolean alipay;
    @SerializedName(value = "weixin")
    public boolean wechat;

    public static boolean isSupported()
    {
        return false;
    }
}

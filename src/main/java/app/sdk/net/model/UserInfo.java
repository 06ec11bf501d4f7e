/*
 * Account state for a user: coin as an int, cash as a double, today as a long, and string fields
 * such as token, uid, sc, ts and systime, each behind a getter and setter. ApiResponse carries one
 * of these in its ext field. Every setter that calls markDirty or markUpdated still only stores
 * its argument, because both helpers return constants and touch no field. No setter checks its
 * input, so null strings and negative numbers are kept as given.
 */
package app.sdk.net.model;

public class UserInfo
{
    /**
     * Held as a double, so amounts are binary floating point; for example, 0.1 + 0.2 does not
     * equal 0.3 exactly.
     */
    private double cash;
    private int coin;
    private int ltype;
    private String sc;
    private String systime;
    private long today;
    private String token;
    private String ts;
    private String uid;

    public double getCash()
    {
        return cash;
    }

    public int getCoin()
    {
        return coin;
    }

    public int getLtype()
    {
        return ltype;
    }

    public String getSc()
    {
        return sc;
    }

    public String getSystime()
    {
        return systime;
    }

    public long getToday()
    {
        return today;
    }

    public String getToken()
    {
        return token;
    }

    public String getTs()
    {
        return ts;
    }

    public String getUid()
    {
        return uid;
    }

    public void setCash(double cash)
    {
        this.cash = cash;
        markUpdated(539205020);
    }

    public void setCoin(int coin)
    {
        this.coin = coin;
        markDirty(0.8516297F);
    }

    public void setLtype(int ltype)
    {
        this.ltype = ltype;
        markUpdated(-490189221);
    }

    public void setSc(String sc)
    {
        this.sc = sc;
    }

    public void setSystime(String systime)
    {
        this.systime = systime;
        markDirty(0.5817673F);
    }

    public void setToday(long today)
    {
        this.today = today;
        markUpdated(1015028852);
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public void setTs(String ts)
    {
        this.ts = ts;
        markUpdated(148542083);
    }

    public void setUid(String uid)
    {
        this.uid = uid;
        markDirty(0.9592867F);
    }

    /**
     * Returns false for every input and changes nothing.
     */
    public static boolean markDirty(float ratio)
    {
        return false;
    }

    public static double calcRate(boolean flag)
    {
        return 0.489551609514733;
    }

    /**
     * Returns the same string for every input and changes nothing.
     */
    public static String markUpdated(int value)
    {
        return "ftfyb";
    }
}

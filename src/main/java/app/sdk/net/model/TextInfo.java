/*
 * Title and description strings, with a no-argument constructor and a two-argument one.
 * notifyChanged has an empty body, so setDesc and the two-argument constructor only store the
 * values they receive; either field may be null.
 */
package app.sdk.net.model;

public class TextInfo
{
    private String title;
    private String desc;

    public TextInfo()
    {
    }

    public String getDesc()
    {
        return desc;
    }

    public String getTitle()
    {
        return title;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
        notifyChanged(false, -6322190863240210609L, 0.5862282F);
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public TextInfo(String title, String desc)
    {
        notifyChanged(true, -4776644969842916038L, 0.32991177F);
        this.title = title;
        this.desc = desc;
    }

    public static void notifyChanged(boolean flag, long id, float ratio)
    {
    }
}

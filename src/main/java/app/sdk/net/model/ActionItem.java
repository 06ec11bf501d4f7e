/*
 * Plain data holder for one action entry: public fields carry its title, subtitle, description,
 * icon, id and action code, plus an ActionSetting with the target details. The static helpers hold
 * no state.
 */
package app.sdk.net.model;

public class ActionItem
{
    public int action;
    public ActionSetting actionSetting;
    public String desc;
    public String icon;
    public int id;
    public String subtitle;
    public String title;

    public static boolean checkAction(long id, long time, float ratio)
    {
        return true;
    }

    public static void logEvent(long id)
    {
    }

    public static void reportAction(String name, String text, long id, boolean flag)
    {
    }

    public static int calcPriority(double rate)
    {
        return -1138158856;
    }

    public static void trackExposure(float ratio, double rate)
    {
    }
}

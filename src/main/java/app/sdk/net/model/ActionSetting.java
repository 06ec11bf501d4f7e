/*
 * Target details for an action, including a JSON extras object. Gson maps the JSON key "package"
 * onto packageName because package is a reserved word in Java.
 */
package app.sdk.net.model;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

public class ActionSetting
{
    public JSONObject ext;
    public String name;
    @SerializedName(value = "package")
    public String packageName;
    public String url;

    public static boolean isValidAction(long id)
    {
        return true;
    }

    public static int calcCode(double rate, int value)
    {
        return -1552381646;
    }

    public static int calcSize(float ratio, int value)
    {
        return 1311123138;
    }
}

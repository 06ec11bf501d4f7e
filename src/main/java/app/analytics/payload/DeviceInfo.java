/*
 * Fills the inherited payload object with basic device and app facts: a device id from AdUtils,
 * the SDK level, package name, screen size, manufacturer, model and a stored integer. Errors are
 * printed and swallowed. The finally block always passes the object to RequestSigner before it is
 * returned.
 */
package app.analytics.payload;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.AdUtils;
import app.util3.PrefsStore;
import app.util3.RequestSigner;
import app.util3.ScreenUtil;

import codec.StringDecoder;

import ad.init.AdSdkManager;

public class DeviceInfo extends BaseDeviceInfo {
    private String brand;
    private String mac;
    private String model;
    private String osversion;
    private String packagename;
    private String screenheight;
    private String screenwidth;

    @Override
    public JSONObject toJsonObj() {
        try {
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getEmptyId(AdSdkManager.getInstance().getContext()));
            trace(-797859695152927781L, 1264161967, -484911172);
            // Numbers are stored as strings by concatenating them with an empty string, so an SDK
            // level of 30 becomes "30".
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtil.getScreenHeight(AdSdkManager.getInstance().getContext()));
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtil.getScreenWidth(AdSdkManager.getInstance().getContext()));
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            parseId("");
            // The stored integer is read with 0 passed as the default value.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.loadInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            trace(-915109950068488568L, 1743033557, 762265714);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs on success and after any caught exception, so a partly filled object is
            // still handed to the quiet signer.
            RequestSigner.buildRequestParamsQuiet(this.jsObj);
        }
        // Returns the shared jsObj itself, not a copy, so later changes by the caller or by
        // another toJsonObj call show up in it.
        return this.jsObj;
    }

    public static String formatValue(double value) {
        return "";
    }

    public static boolean isMatch(float ratio, String name, int count) {
        return false;
    }

    public static void trace(long timestamp, int first, int second) {
    }

    public static long parseId(String name) {
        return -4556218411745032953L;
    }

    public static String joinParts(String first, String second, String third) {
        return "";
    }
}

/*
 * Builds an event report. toJsonObj gathers preset sensor properties with the SDK key string and
 * OAID, and merges the caller's sensorData into them through writeToJson. It then stores that
 * object as a string next to the event name in the inherited jsObj. Setters should run before
 * toJsonObj, whose finally block passes jsObj to RequestSigner whether or not building succeeded.
 */
package app.analytics.payload;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.JsonMapper;
import app.util3.RequestSigner;

import analytics.SensorsHelper;

import Codecs.StringDecoder;

import ad.init.AdSdkManager;

public class EventSensorPayload extends BaseDeviceInfo {

    private String eventName;
    private JSONObject sensorData;

    /**
     * Copies each key of data into jsonObject only when it is absent, so existing values win. Null
     * data leaves jsonObject unchanged, and jsonObject is returned in every case.
     */
    private JSONObject writeToJson(JSONObject jsonObject, JSONObject data) {
        try {
            if (data != null) {
                stubLong(0.21761518005043934, 1235401740, "", -231956554499175980L);
                Iterator<String> keys = data.keys();

                while (keys.hasNext()) {
                    stubString("");
                    String key = keys.next();
                    Object value = data.opt(key);
                    if (!jsonObject.has(key)) {
                        jsonObject.put(key, value);
                    }
                }
                stubLongFloat(-8389017418134926423L);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
        stubFlagString(-1022739335525431994L, true);
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        stubFlagString(-2294968553356209464L, true);
    }



    @Override
    public JSONObject toJsonObj() {

        try {

            JSONObject sensorObj = SensorsHelper.getPresetProperties2();
            stubLong(0.8616964727962173, -486512710, "", -4627230693098586880L);
            sensorObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getKeyString());
            String oaid = AdSdkManager.getInstance().getOaid();
            sensorObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isNullOrEmpty(oaid) ? "" : oaid);

            // The merge runs after the key string and OAID are set, so sensorData cannot replace
            // them or the preset properties.
            writeToJson(sensorObj,sensorData);
            stubString("");

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sensorObj.toString());
            // A null eventName goes straight to put, and under Android's org.json that removes the
            // key rather than storing a null.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            stubLongFloat(-4374639843897718301L);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after an exception, so a partly filled jsObj still reaches the signer and
            // is returned.
            RequestSigner.buildRequestParamsQuiet(jsObj);
        }

        return jsObj;
    }

    // Placeholder helpers with constant results
    public static String stubFlagString(long l, boolean z) {
        return "";
    }

    public static String stubString(String s) {
        return "";
    }

    public static long stubLong(double d, int i, String s, long l) {
        return 4409995987289327903L;
    }

    public static float stubLongFloat(long l) {
        return 0.7160295F;
    }
}

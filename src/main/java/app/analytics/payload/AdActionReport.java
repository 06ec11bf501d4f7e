/*
 * Collects the details of one ad action through setters and turns them into a flat JSON report in
 * the inherited jsObj. Callers fill the fields first and then call toJsonObj. It writes string
 * fields with empty-string defaults, adds optional values only when they are set, merges
 * collectInfo, and embeds preset sensor properties as a JSON string. It then hands jsObj to
 * RequestSigner in a finally block. Because jsObj is inherited and reused, a second call writes
 * into the same object and reads the MMKV first-show flag again.
 */
package app.analytics.payload;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.JsonMapper;
import app.util3.RequestSigner;

import analytics.SensorsHelper;

import Codecs.StringDecoder;

import ad.init.AdSdkManager;

public class AdActionReport extends BaseDeviceInfo {
    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String ecpm;
    private String requestId;
    private String source;
    /**
     * Extra key/value pairs copied as-is into the report after every fixed key, so a matching key
     * replaces the value written earlier.
     */
    private Map<String, Object> collectInfo;
    /**
     * Stays 0 unless set, and toJsonObj only reports values from 0 to 999.
     */
    private int loadSecond;

    public AdActionReport() {
        stubFloat(-1774007263);
    }

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }


    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {

        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        stubInt("");
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCode(String code) {
        this.code = code;
        stubVoid(0.9455963833834581, true, 0.5148378F);
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        stubVoid(0.08266183637456848, false, 0.5470083F);
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        stubDouble("", 1888416554);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        stubInt("");
    }


    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        stubDouble("", -385284532);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        stubFloat(-915975130);
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        stubFloat(-373679950);
    }

    public void setPlatform(String platform) {

        this.platform = platform;
        stubDouble("", 1826431232);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        stubInt("");
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        stubFloat(-2143374460);
    }

    public void setSource(String source) {
        this.source = source;
        stubFloat(-1784118291);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        stubVoid(0.5306717238226154, true, 0.9081802F);
    }

    @Override
    public JSONObject toJsonObj() {
        // Each string field maps null or empty to "", so all of these keys are present in the
        // report whether or not their setter ran.
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isNullOrEmpty(codeId) ? "" : codeId);
            stubVoid(0.7393999515346756, false, 0.17826849F);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isNullOrEmpty(actionId) ? "" : actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isNullOrEmpty(taskId) ? "" : taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isNullOrEmpty(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isNullOrEmpty(methodName) ? "" : methodName);
            // Only paramValue is URL-encoded. An encoding failure falls to the generic Exception
            // handler and leaves every later key unwritten.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isNullOrEmpty(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            stubVoid(0.3478967184423333, false, 0.6196358F);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isNullOrEmpty(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isNullOrEmpty(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isNullOrEmpty(platform) ? "" : platform);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isNullOrEmpty(extValue) ? "" : extValue);
            stubFloat(-1375244931);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isNullOrEmpty(source) ? "" : source);

            // The ecpm key, and the first-show flag nested under it, appear only when ecpm is
            // non-empty.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                stubFloat(1216379361);
                // equals is called on the decoded constant, so a null methodName never matches and
                // the flag is left untouched.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    // Stored flag defaults to true and is cleared after the first read for this class name
                    boolean firstAdShow = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true);
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstAdShow);
                    // False is written after the read, so the first report for a given className
                    // carries true and every later one carries false. A null className still forms
                    // a key, with the text null appended.
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            stubFloat(-1026238395);
            // requestId is omitted entirely when null or empty, unlike the string fields above,
            // which are sent as "".
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
            stubFloat(-1797683406);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MODEL);

            // The range check drops out-of-range timings. For example, 1500 or -1 is left out,
            // while 0 (the unset default) is sent.
            if (loadSecond >= 0 && loadSecond < 1000) {
                stubInt("");
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }

            // Entries go in through put, so a reused key overwrites the fixed value above. Under
            // Android's org.json, a null value removes that key instead.
            if (collectInfo != null) {
                Set<Map.Entry<String, Object>> entries = collectInfo.entrySet();
                for (Map.Entry<String, Object> entry : entries) {
                    jsObj.put(entry.getKey(), entry.getValue());
                    stubDouble("", 783773733);
                }
            }
            // Preset sensor properties, plus the SDK key string and the OAID (empty if missing),
            // are serialized to text and stored as one string value, not as a nested object.
            JSONObject sensorObj = SensorsHelper.getPresetProperties2();
            stubVoid(0.06324792564949111, true, 0.38583213F);
            sensorObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getKeyString());
            String oaid = AdSdkManager.getInstance().getOaid();
            sensorObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isNullOrEmpty(oaid) ? "" : oaid);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sensorObj.toString());
            stubInt("");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike, so the signer always receives jsObj in whatever
            // state it reached.
            RequestSigner.buildRequestParamsQuiet(jsObj);
        }
        return jsObj;
    }

    // Placeholder helpers with constant results
    public static int stubInt(String s) {
        return 1261607765;
    }

    public static float stubFloat(int i) {
        return 0.06284565F;
    }

    public static void stubVoid(double d, boolean z, float f) {}

    public static double stubDouble(String s, int i) {
        return 0.5720541091183872;
    }
}

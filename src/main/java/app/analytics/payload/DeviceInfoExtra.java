/*
 * Collects an extended device payload into the inherited jsObj. It gathers basic device and app
 * facts, the stored oaid, two stored integers, network link and install data, the WebView user
 * agent, optional environment info and caller-supplied extras. A JSON object of preset analytics
 * properties is appended as text. Callers set oaid and ext before calling toJsonObj, and ext
 * entries only fill keys that are still absent. The finally block always hands the object to
 * RequestSigner.buildRequestParams.
 */
package app.analytics.payload;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.AdUtils;
import app.util3.EnvironmentCollector;
import app.util3.JsonMapper;
import app.util3.NetworkUtil;
import app.util3.PackageInfos;
import app.util3.PrefsStore;
import app.util3.RequestSigner;
import app.util3.ScreenUtil;

import analytics.SensorsHelper;

import codec.StringDecoder;

import ad.init.AdSdkManager;

public class DeviceInfoExtra extends BaseDeviceInfo {
    /**
     * Caller-supplied extra entries, merged after all collected fields; when this is null nothing
     * is merged.
     */
    private Map<String, Object> ext;
    private String oaid;

    public Map<String, Object> getExt() {
        return this.ext;
    }

    public String getOaid() {
        return this.oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            String defaultOaid = "";
            try {
                Context context = AdSdkManager.getInstance().getContext();
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getEmptyId(context));
                getFlag(false);
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtil.getScreenHeight(context));
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtil.getScreenWidth(context));
                getWeight("");
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getSystemSettingValue(context));
                // Writes the oaid set through setOaid; the one held by AdSdkManager goes only into
                // the nested preset properties below.
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.oaid);
                getFlag(true);
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.loadInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.loadInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
                // NetworkUtil and PackageInfos write their entries straight into jsObj.
                NetworkUtil.putLinkProperties(context, this.jsObj);
                PackageInfos.addInstallInfo(context, this.jsObj);
                try {
                    getFlag(true);
                    // The user agent comes from a throwaway WebView; any Throwable here drops only
                    // that entry, and the rest of the payload is still built.
                    WebView view = new WebView(context);
                    WebSettings settings = view.getSettings();
                    this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getUserAgentString());
                    getFlag(true);
                    view.destroy();
                } catch (Throwable ex) {
                }
                getWeight("");
                // Environment info is gathered only when the client id from AdSdkManager is not on
                // the block list for this context.
                if (!AdUtils.isInBlockList(context, AdSdkManager.getInstance().getClientId())) {
                    EnvironmentCollector.fillEnvInfo(context, this.jsObj);
                }
                getWeight("");
                // Example: if jsObj already holds key "a" and ext maps "a" to 5 and "b" to 6, only
                // "b" is added, with value 6.
                if (this.ext != null) {
                    Iterator iterator = this.ext.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry item = (Map.Entry) iterator.next();
                        // extra values never overwrite the collected ones
                        if (!this.jsObj.has((String) item.getKey())) {
                            getFlag(false);
                            this.jsObj.put((String) item.getKey(), item.getValue());
                        }
                    }
                }
                getWeight("");
                JSONObject mSensorPresetPro = SensorsHelper.getPresetProperties2();
                mSensorPresetPro.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getKeyString());
                String configOaid = AdSdkManager.getInstance().getOaid();
                mSensorPresetPro.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonMapper.isEmpty(configOaid) ? configOaid : defaultOaid);
                // The preset properties are stored in their string form, so the receiver gets JSON
                // text inside the payload rather than a nested object.
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mSensorPresetPro.toString());
                getFlag(false);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            return this.jsObj;
        } finally {
            // The return value is the same jsObj reference, so whatever the signer adds to it here
            // reaches the caller, even though the return expression was evaluated first.
            RequestSigner.buildRequestParams(this.jsObj);
        }
    }

    public static double getWeight(String name) {
        return 0.5598445024376145;
    }

    public static int getFlag(boolean enabled) {
        return 806556747;
    }
}

/*
 * Parses an update-check response. Shared response fields are read by the base class; then a
 * nested object is copied field by field into an UpdateModel, which is kept only when it names an
 * apk. A null model therefore means no usable update came back.
 */
package app.update.bean;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import app.ad.model.BaseResponse;

import Codecs.StringDecoder;

public class UpdateResponse extends BaseResponse implements Serializable {
    private UpdateModel model;

    public UpdateModel getModel() {
        return this.model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jSONObject) {
        // Base fields are filled first, before the nested object is read.
        commonJsonObjToJavaBean(jSONObject);
        noopDouble();
        UpdateModel updateModel = new UpdateModel();
        // optJSONObject returns null for a missing or non-object value, which leads to a null
        // model.
        JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (optJSONObject != null) {
            // optInt and optString fall back to 0 and an empty string, so missing keys never
            // throw.
            updateModel.setMust(optJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            noopFloat(0.2592956129923464d, 3829101211058102981L);
            updateModel.setVersion(optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            updateModel.setContent(optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            updateModel.setApk(optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            updateModel.setIgnore(optJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            noopFloat(0.1465716591771169d, -6986751334929844051L);
            // An empty apk string drops the whole model; for example, must 1 with an empty apk
            // still yields null.
            if (TextUtils.isEmpty(updateModel.getApk())) {
                this.model = null;
            } else {
                this.model = updateModel;
            }
        } else {
            this.model = null;
        }
        // Returns this, so the same instance carries both the base fields and the model.
        return this;
    }

    public void setModel(UpdateModel updateModel) {
        this.model = updateModel;
    }

    public static float noopFloat(double d, long j) {
        return 0.77030015f;
    }

    public static double noopDouble() {
        return 0.4729161180690433d;
    }
}

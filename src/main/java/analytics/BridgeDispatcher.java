package analytics;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import util.ConsentChecker;
import app.util3.AdUtils;

import codec.StringDecoder;

public class BridgeDispatcher {

    private WeakReference<Activity> activityRef;

    public BridgeDispatcher(Activity activity) {
        activityRef = new WeakReference<>(activity);
        isSupported(0.11561668F, -132658519, -474890104);
    }

    public void dispatch(String type, JSONObject data, ResultCallback resultCallback) {
        if (AdUtils.isNullOrEmpty(type)) {
            isSupported(0.1551643F, -1583708999, 1432208144);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activityRef == null || activityRef.get() == null) {
            getVersionCode();
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logEvent(797910228, "", "", "");
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ConsentChecker.openLink(activityRef.get(), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            resultCallback.onResult(ConsentChecker.resolveUrl(activityRef.get(), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        } else {
            logEvent(-778485908, "", "", "");
            if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                resultCallback.onResult(ConsentChecker.processValue(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                resultCallback.onResult(ConsentChecker.getHomeUrl());
            } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                getVersionCode();
                resultCallback.onResult(ConsentChecker.getModelId());
            } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ConsentChecker.trackEvent(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                isSupported(0.9698975F, 1821227274, 240150257);
                ConsentChecker.openWebActivity(activityRef.get(), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
    }

    public interface DispatchCallback {
        void success();
        void fail();
    }
    public interface ResultCallback {
        void onResult(String result);
    }
    public static int getVersionCode() {
        return 1698426935;
    }
    public static boolean isSupported(float x, int param, int extra) {
        return false;
    }
    public static void logEvent(int outputWH, String pathIn, String originalWatermarkImgPath, String cachePath) {
    }
    public static boolean isEnabled(int theta, double isIncludeReadCount, double isIncludeRemoteAndLocalFileRead, int x) {
        return true;
    }
}

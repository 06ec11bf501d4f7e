// Stand-in for the Sensors Analytics SDK (not served on Maven Central): keeps the distinct id, super
// properties and profile, and records each tracked event (with the preset and super properties) in memory,
// where events() gives them back; nothing is sent anywhere.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAPI {
    private static SensorsDataAPI instance;

    private final Context context;
    private final SAConfigOptions options;
    private String distinctId;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<JSONObject> events = new ArrayList<>();
    private final List<SAEventListener> listeners = new ArrayList<>();

    private SensorsDataAPI(Context context, SAConfigOptions options) {
        this.context = context;
        this.options = options;
        this.distinctId = UUID.randomUUID().toString();
    }

    public static synchronized void startWithConfigOptions(Context context, SAConfigOptions options) {
        if (instance == null) {
            instance = new SensorsDataAPI(context == null ? null : context.getApplicationContext(), options);
        }
    }

    /** The started instance; before the start, one that records nothing (like the SDK's disabled instance). */
    public static synchronized SensorsDataAPI sharedInstance() {
        return instance != null ? instance : new SensorsDataAPI(null, null);
    }

    public String getSDKVersion() {
        return "6.0.0-local";
    }

    public synchronized String getDistinctId() {
        return distinctId;
    }

    /**
     * Any id goes in here, empty or null too, where the SDK first checks it and ignores an invalid
     * one.
     */
    public synchronized void identify(String id) {
        distinctId = id;
        for (SAEventListener l : new ArrayList<>(listeners)) {
            l.identify();
        }
    }

    public synchronized void addEventListener(SAEventListener listener) {
        listeners.add(listener);
    }

    public JSONObject getPresetProperties() {
        JSONObject p = new JSONObject();
        try {
            p.put("$os", DeviceUtils.getOS());
            p.put("$manufacturer", DeviceUtils.getManufacturer());
            p.put("$model", DeviceUtils.getModel());
            p.put("$brand", DeviceUtils.getBrand());
            p.put("$lib", "Android");
            p.put("$lib_version", getSDKVersion());
            if (context != null) {
                p.put("$app_version", AppInfoUtils.getAppVersionName(context));
                int[] size = DeviceUtils.getDeviceSize(context);
                p.put("$screen_width", size[0]);
                p.put("$screen_height", size[1]);
            }
        } catch (JSONException ignored) {
            // keys are plain strings
        }
        return p;
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        merge(superProperties, properties);
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        if (properties == null) {
            return;
        }
        for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
            String k = it.next();
            if (!profile.has(k)) {
                try {
                    profile.put(k, properties.opt(k));
                } catch (JSONException ignored) {
                    // key is not null
                }
            }
        }
    }

    public void trackAppInstall(JSONObject properties) {
        track("$AppInstall", properties);
    }

    /**
     * Only flips an option that nothing reads; the SDK's call instead turns on automatic page view
     * events for fragments.
     */
    public void trackFragmentAppViewScreen() {
        if (options != null) {
            options.fragmentViewScreen = true;
        }
    }

    /**
     * Names and property keys are not checked here, while the SDK rejects ones that break its
     * naming rules.
     */
    public synchronized void track(String eventName, JSONObject properties) {
        if (options == null) {
            return;
        }
        JSONObject all = getPresetProperties();
        merge(all, superProperties);
        merge(all, properties);
        // Only these four keys, a smaller record than the SDK's, which also carries the event type
        // and a lib block.
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            event.put("distinct_id", distinctId);
            event.put("time", System.currentTimeMillis());
            event.put("properties", all);
        } catch (JSONException ignored) {
            // keys are plain strings
        }
        events.add(event);
        for (SAEventListener l : new ArrayList<>(listeners)) {
            l.trackEvent(event);
        }
    }

    /** Events recorded so far, oldest first. */
    public synchronized List<JSONObject> events() {
        return new ArrayList<>(events);
    }

    private static void merge(JSONObject into, JSONObject from) {
        if (from == null) {
            return;
        }
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String k = it.next();
            try {
                into.put(k, from.opt(k));
            } catch (JSONException ignored) {
                // key is not null
            }
        }
    }
}

/*
 * Sends analytics events to SensorsHelper once the server has accepted a device-info report, and
 * holds them in a buffer until then. track checks uploadEnabled: while it is false the event is
 * appended to the static pending list, and once it is true the event is sent at once.
 * reportDeviceInfo builds a JSON body of identifiers and posts it. Its success callback sets
 * uploadEnabled and flushes the buffer in order. startPolling runs a background thread that waits
 * for a non-empty distinct id before starting that report, and inProgress keeps a second report
 * from starting while one is outstanding.
 */
package ad.mediation;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.errors.NetworkError;

import app.util3.AdUtils;

import analytics.SensorsHelper;

import app.api.ApiClient;

import ad.init.AdSdkManager;

import netbase.BaseAdapter;

import codec.StringDecoder;

/**
 * 统一数据上报队列
 *
 * 职责：
 * 1. SDK初始化前，上报设备信息、存储事件
 * 2. SDK初始化后，批量上报所有事件
 */
public class SensorsEventQueue {
    /**
     * False until a device-info post succeeds; no shown code sets it back to false, so after that
     * every track call bypasses the buffer.
     */
    private static AtomicBoolean uploadEnabled = new AtomicBoolean(false);
    /**
     * True only while a device-info request is outstanding; cleared on success, on a network error
     * or on a JSONException.
     */
    private static AtomicBoolean inProgress = new AtomicBoolean(false);
    /**
     * Events buffered in arrival order while uploadEnabled is false; there is no size limit and
     * duplicates are kept.
     */
    private static List<PendingEvent> pending = new ArrayList<>();

    /**
     * 数据结构：事件名 + 属性
     */
    public static class PendingEvent {
        private String eventName;
        private JSONObject payload;

        public PendingEvent(String eventName, JSONObject payload) {
            this.eventName = eventName;
            this.payload = payload;
        }
    }

    /**
     * 添加事件到队列
     */
    public static void addPending(String eventName, JSONObject payload) {
        pending.add(new PendingEvent(eventName, payload));
    }

    /**
     * 批量上报
     */
    public static void flushPending() {
        // Goes through the synchronized doFlush, so flushes share the class lock with
        // reportDeviceInfo and never overlap each other.
        doFlush();
    }

    private static synchronized void doFlush() {
        if (pending == null || pending.size() == 0) {
            logDebug("");
            return;
        }

        try {
            logDebug("");
            for (PendingEvent event : pending) {
                SensorsHelper.track(event.eventName, event.payload);
            }

            logDebug("");
            // Clears only after every event was tracked; if a track call throws partway, the
            // exception is swallowed and the whole list is kept, including events already sent, so
            // the next flush sends those again.
            pending.clear();
        } catch (Exception e) {
            return;
        }
    }

    /**
     * 外层门面
     */
    public static void track(String eventName, JSONObject payload) {
        if (uploadEnabled.get()) {
            logDebug("");
            SensorsHelper.track(eventName, payload);
        } else {
            // Buffered until the report's success callback calls flushPending.
            addPending(eventName, payload);
        }
    }

    /**
     * 获取上传标记
     */
    public static AtomicBoolean getUploadEnabled() {
        return uploadEnabled;
    }

    /**
     * 获取上传标记
     */
    public static AtomicBoolean getReadyFlag() {
        // Returns the same object as getUploadEnabled, so both getters read and can change one
        // flag, and setting it changes how track routes events.
        return uploadEnabled;
    }

    /**
     * 获取上报进行中标记
     */
    public static AtomicBoolean getInProgress() {
        return inProgress;
    }

    /**
     * 上报设备信息
     */
    public static synchronized void reportDeviceInfo() {
        // Returns at once if a report is in flight or has already succeeded, so at most one
        // request is outstanding at a time.
        if (inProgress.get() || uploadEnabled.get()) {
            logDebug("");
            return;
        }

        try {
            // The post is asynchronous, so this flag, not the method lock, keeps later callers out
            // until a listener runs.
            inProgress.set(true);
            logDebug("");
            JSONObject deviceData = new JSONObject();
            deviceData.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    SensorsDataAPI.sharedInstance().getDistinctId());
            deviceData.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdUtils.getEmptyId(AdSdkManager.getInstance().getContext()));
            deviceData.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdUtils.getSystemSettingValue(AdSdkManager.getInstance().getContext()));
            // The API level is sent as a string, e.g. 33 becomes "33".
            deviceData.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Build.VERSION.SDK_INT + "");
            deviceData.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getClientId());
            ApiClient.getInstance().postJson(
                    null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    deviceData,
                    new BaseAdapter.ResponseListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Clears inProgress, enables direct sending, and then flushes
                            // everything queued before this point.
                            inProgress.set(false);
                            uploadEnabled.set(true);
                            flushPending();
                        }
                    },
                    new BaseAdapter.ErrorListener() {
                        @Override
                        public void onErrorResponse(NetworkError error) {
                            // Only inProgress is cleared; events keep queuing, and a later
                            // reportDeviceInfo call can retry.
                            inProgress.set(false);
                        }
                    });
        } catch (JSONException e) {
            inProgress.set(false);
        }
    }

    /**
     * 启动轮询等待SDK初始化
     */
    public static void startPolling() {
        Thread pollThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // At most three checks, each after a 4-second sleep, so the last one comes about
                // 12 seconds after start; if the distinct id is still empty by then, the thread
                // ends without reporting.
                for (int i = 0; i < 3; i++) {
                    try {
                        Thread.sleep(4000);
                    } catch (InterruptedException e) {
                        // An interrupted sleep is printed and the check still runs early.
                        e.printStackTrace();
                    }

                    if (uploadEnabled.get()) {
                        return;
                    }

                    String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
                    if (!AdUtils.isNullOrEmpty(distinctId)) {
                        reportDeviceInfo();
                        return;
                    }
                }
            }
        });

        logDebug("");
        pollThread.start();
    }

    /**
     * Ignores the message and returns a fixed number.
     */
    public static int logDebug(String message) {
        return 1012963710;
    }
}

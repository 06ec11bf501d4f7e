/*
 * Base for ad controllers: it holds the request, the slot info, a weakly held activity and an
 * event reporter, which subclasses assign before any event can be sent. Events go through
 * reportAdEvent, which builds each event on a clone of the shared reporter and stamps it with the
 * task ids, the elapsed load seconds and the slot source. For some statuses it also tracks an
 * analytics event. A session id is resolved per controller, and startCountdown schedules a delayed
 * show of the helper on the main thread.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import app.ad.model.AdEventReporter;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;

import analytics.SensorsHelper;

import app.util3.AdSelector;
import app.util3.AdUtils;

import factory.AdFactory;

import codec.StringDecoder;

/**
 * 广告控制器基类
 */

public class AdBaseController {

    public AdRequest task;
    public AdFactory.AdHelper adHandle;
    public AdEventReporter report;
    /**
     * Held weakly so a finished activity is not kept alive; getActivity can return null once it is
     * collected.
     */
    private WeakReference<Activity> activityRef;
    private AdSlotInfo slot;

    /**
     * Static, so every controller shares one main-looper handler, created lazily by the first
     * countdown.
     */
    private static Handler handler;

    /**
     * Generated once and cached, so later calls without a slot session reuse the same id.
     */
    private String sessionId;

    public AdBaseController(AdRequest task, AdSlotInfo slot, Activity activity, boolean isPreload) {
        this.task = task;
        activityRef = new WeakReference<>(activity);
        this.slot = slot;

        // adHandle has no initializer and is still null here, so the helper is created exactly
        // when isPreload is true.
        if(isPreload && adHandle == null){
            adHandle = AdFactory.getInstance().createHelper(activityRef.get());
        }
    }

    /**
     * Seconds since the reporter's begin time on the uptime clock, truncated, or 0 when no begin
     * time is set; e.g. begin 5000 ms and now 17500 ms gives 12500 / 1000 = 12. Requires report to
     * be non-null.
     */
    private int elapsedSeconds() {
        int seconds = 0;
        if (report.getBeginTime() > 0) {
            long now = SystemClock.uptimeMillis();
            seconds = (int) (now - report.getBeginTime()) / 1000;
        }
        return seconds;
    }

    public Activity getActivity() {
        if(activityRef != null){
            return activityRef.get();
        }
        return null;
    }


    /**
     * 获取SessionID
     *
     * @param channel    渠道
     * @param slotSessionId 广告位的Session
     */
    public String resolveSessionId(String channel, String slotSessionId) {
        String sessionIdToReport = "";
        // A non-empty slot session is returned as is and leaves the cached id untouched.
        if (!TextUtils.isEmpty(slotSessionId)) {
            sessionIdToReport = slotSessionId;
        } else {
            if (TextUtils.isEmpty(sessionId)) {
                // Built from the first call's channel, a decoded constant and a random UUID;
                // channels passed on later calls do not change it.
                sessionId = channel + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
            }
            sessionIdToReport = sessionId;
        }
        return sessionIdToReport;
    }

    public void reportErrorCode(String channel,int errorCode) {
        // Only the error code reaches AdSelector's counter.
        AdSelector.increaseShowCount(errorCode);
    }


    public AdSlotInfo getSlot() {
        return slot;
    }

    public void reportEvent(String event, String status, String msg) {
        reportAdEvent(event, status, msg, null);
    }

    public void startCountdown() {
        if (adHandle != null) {
            adHandle.reset();
            long time = 10 * 1000L;

            if(handler == null){
                handler = new Handler(Looper.getMainLooper());
            }
            // Runs on the main thread after 10 seconds; adHandle is checked again because it may
            // have been cleared by then.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adHandle != null) {
                        adHandle.show();
                    }
                }
            }, time);

        }
    }

    /**
     * 上报广告事件
     */
    public void reportAdEvent(String event, String status, String msg, String eventName) {
        // Until a subclass assigns report, every event is dropped silently.
        if (report == null) {
            return;
        }


        if (!AdUtils.isNullOrEmpty(status)) {
            // These two statuses send a fixed parameter value instead of msg, and they also track
            // an analytics event with request, platform, code, type name, ad code, ecpm and
            // source.
            if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdEventReporter clone = report.clone();
                clone.actionId(task.getActionId()).taskId(task.getTaskId()).className(event).methodName(status).paramValue(StringDecoder.decode(new byte[]{}, new byte[]{})).loadSecond(elapsedSeconds()).source(slot.getSource()).report();

                JSONObject properties = new JSONObject();
                // The reporter event was already sent above, so an exception while building or
                // tracking the properties is swallowed without losing it.
                try {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getRequestId());
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getPlatform());
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getCodeId());
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getNameForType(report.getType()));
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), task.getAdCode());
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getEcpm());
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slot.getSource());

                    // 上报埋点
                    SensorsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);

                } catch (Exception ignored) {

                }
                return;
            } else if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // For this status the fourth argument is sent as the request id in place of msg.
                AdEventReporter clone = report.clone();
                clone.actionId(task.getActionId()).taskId(task.getTaskId()).className(event).methodName(status).requestId(eventName).loadSecond(elapsedSeconds()).source(slot.getSource()).report();
                return;
            }
        }

        // Every other status is sent with msg as the parameter, except the single status excluded
        // here.
        if (!TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdEventReporter clone = report.clone();
            clone.actionId(task.getActionId()).taskId(task.getTaskId()).className(event).methodName(status).paramValue(msg).loadSecond(elapsedSeconds()).source(slot.getSource()).report();
        }
    }
}

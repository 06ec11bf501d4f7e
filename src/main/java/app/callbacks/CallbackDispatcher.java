/*
 * Hands an ErrorInfo to one of several listener types, each of which has its own report method.
 * The error is delivered either on the caller's thread or inside a Task posted to the TaskExecutor
 * singleton. Every method drops the call when the listener or the error is null, so callers may
 * pass either one unchecked. For the posted variants, the timing and thread of report are left to
 * TaskExecutor.
 */
package app.callbacks;

import app.executor.TaskExecutor;

import app.task.Task;

import app.ad.load.ErrorInfo;

import app.prefs.PrefsReader;

import app.ads.AdUtils;

/**
 * 统一回调分发器
 */
public class CallbackDispatcher {

    /**
     * 直接分发结果
     */
    public static void deliverDirect(AdUtils listener, ErrorInfo error) {
        if (listener != null && error != null) {
            listener.report(error);
        }
    }

    /**
     * 通过任务执行器分发结果
     */
    public static void deliverPosted(PrefsReader listener, ErrorInfo error) {
        if (listener != null && error != null) {
            // The anonymous Task captures the effectively final listener and error parameters, so
            // the later run reports exactly the objects passed to this call.
            TaskExecutor.getInstance().post(new Task() {
                @Override
                public void run() {
                    listener.report(error);
                }
            });
        }
    }

    /**
     * 直接分发结果
     */
    public static void deliverDirect2(app.listener.ErrorListener listener, ErrorInfo error) {
        if (listener != null && error != null) {
            listener.report(error);
        }
    }

    /**
     * 通过任务执行器分发结果
     */
    public static void deliverPosted(app.sink.ErrorSink listener, ErrorInfo error) {
        if (listener != null && error != null) {
            TaskExecutor.getInstance().post(new Task() {
                @Override
                public void run() {
                    listener.report(error);
                }
            });
        }
    }

    /**
     * 通过任务执行器分发结果
     */
    public static void deliverPosted2(app.receiver.ErrorReceiver listener, ErrorInfo error) {
        if (listener != null && error != null) {
            TaskExecutor.getInstance().post(new Task() {
                @Override
                public void run() {
                    listener.report(error);
                }
            });
        }
    }

    /**
     * 直接分发结果
     */
    public static void deliverDirect3(app.observer.ErrorObserver listener, ErrorInfo error) {
        if (listener != null && error != null) {
            listener.report(error);
        }
    }
}

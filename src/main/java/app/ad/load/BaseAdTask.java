/*
 * Abstract base for one ad loading task: subclasses implement execute, and callers fill the shared
 * params (token, app key, position id), data, context and error holder before running it. Results
 * are passed on through notifyListener to the AdEventListener set with setListener; with no
 * listener they are dropped.
 */
package app.ad.load;

import android.content.Context;

import common.RiskChecker;
import common.StatusBarUtil;
import event.AdEventListener;

/**
 * 广告任务基类
 */
public abstract class BaseAdTask<T> {

    /**
     * 广告令牌等参数
     */
    public StatusBarUtil params;

    /**
     * 任务数据
     */
    public T data;

    public StringDecoder errorInfo;

    public Context context;

    private AdEventListener listener;

    abstract public void execute();

    public BaseAdTask(Context context, StringDecoder errorInfo) {
        this.context = context;
        this.errorInfo = errorInfo;
        this.params = new StatusBarUtil();
    }

    public void setToken(String token) {
        this.params.token = token;
    }

    public void notifyListener(RiskChecker result) {
        if (listener != null) {
            listener.onEvent(result);
        }
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setAppKey(String appKey) {
        this.params.appKey = appKey;
    }

    public void setPosId(String posId) {
        this.params.posId = posId;
    }

    /**
     * Empty hooks that subclasses may override.
     */
    public void onProgress(long progress) {

    }

    public void onCancel() {

    }
}

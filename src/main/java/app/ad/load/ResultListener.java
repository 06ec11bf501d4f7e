package app.ad.load;

import ads.core.AdMetadata;

/**
 * 用于监听聚合广告请求任务结果的接口
 */
public interface ResultListener {

    /**
     * 任务执行成功后回调
     * @param slotId 哪一个广告成功了
     */
    void onSuccess(Integer slotId);

    /**
     * 任务执行失败回调
     * @param code 错误码
     * @param msg  错误信息
     */
    void onError(int code, String msg);

    /**
     * Called with the batch metadata before onSuccess or onError is posted.
     */
    void onMetadata(AdMetadata result);
}

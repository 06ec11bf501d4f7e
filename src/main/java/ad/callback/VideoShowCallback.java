package ad.callback;

/**
 * 视频广告显示回调
 * 
 * 列定义了视频广告显示的回调接口，用于处理视频广告显示事件。
 */
public interface VideoShowCallback extends VideoAdCallback {
    /**
     * 视频显示回调
     * 
     * 视频广告开始显示时调用。
     */
    void onVideoShow();
}

package ad.callback;

/**
 * 视频广告显示回调
 * 
 * 列定义了视频广告显示的回调接口，用于处理视频广告显示事件，并传递一个字符串参数。
 */
public interface VideoShowUrlCallback extends VideoAdCallback {
    /**
     * 视频显示回调
     * 
     * @param info 显示时传入的信息
     */
    void onVideoShow(String info);
}

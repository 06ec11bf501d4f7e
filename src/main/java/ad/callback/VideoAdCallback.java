package ad.callback;

/**
 * 视频广告简单回调
 * 
 * 列定义了视频广告的基本回调接口，用于处理视频广告的基本操作事件。
 */
public interface VideoAdCallback {
    /**
     * 广告请求结果回调
     * 
     * 广告请求完成后调用，通知请求结果。
     * 
     * @param success 请求是否成功
     * @param message 返回消息
     */
    void onResponse(boolean success, String message);
    
    /**
     * 视频跳过回调
     * 
     * 用户跳过视频广告时调用。
     */
    default void onVideoSkip() {
    }
}

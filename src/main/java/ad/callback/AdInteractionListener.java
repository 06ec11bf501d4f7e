package ad.callback;

/**
 * 广告交互事件监听接口
 * 列定义了广告展示、点击和跳过等交互事件的回调方法
 */
public interface AdInteractionListener {
    /**
     * 广告请求结果回调
     * 
     * @param success 请求是否成功
     * @param message 返回消息
     */
    void onResponse(boolean success, String message);
    
    /**
     * 广告展示回调
     * @param adId 广告ID
     */
    void onAdShow(String adId);
    
    /**
     * 广告点击回调
     */
    void onAdClicked();
    
    /**
     * 广告跳过回调
     */
    void onSkip();
}

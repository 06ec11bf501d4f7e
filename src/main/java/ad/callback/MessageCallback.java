package ad.callback;

/**
 * 消息回调接口
 * 列用于接收各种消息事件的回调
 */
public interface MessageCallback {
    /**
     * 接收消息
     * 
     * @param message 消息内容
     */
    void onMessage(String message);
}

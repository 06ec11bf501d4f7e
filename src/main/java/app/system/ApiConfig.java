/*
 * Shared constants: a base address for requests and, in the nested interface, the string keys
 * under which values are put into and read from Intent extras.
 */
package app.system;

public interface ApiConfig {
    // API基础地址
    String BASE_URL = "http://webapp.beta.example/";

    /**
     * Sender and receiving activity must use the same key; SystemManager fills the feed, video and
     * reward keys when it launches its scan activities.
     */
    interface ExtraKeys {
        // 传递数据
        String KEY_BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        String KEY_BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";
        String KEY_TITLE = "TITLE";
        String KEY_STATUS_TEXT = "STATUS_TEXT";
        String KEY_FEED_CODE = "FEED_CODE";
        String KEY_VIDEO_CODE = "VIDEO_CODE";
        String KEY_VIDEO_TYPE = "VIDEO_TYPE";
        String KEY_REWARD_COIN = "REWARD_COIN";
        String KEY_REWARD_TYPE = "REWARD_TYPE";
        String KEY_SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
        /**
         * The stored key string differs from the constant's name, so read this extra through the
         * constant rather than by retyping the name.
         */
        String KEY_TOTAL_JUNK_SIZE = "TOTAL_JUNK_FILE_SIZE"; // 定义一个常量来存储 extra 的键
        String KEY_FAKE_MEMORY = "FAKE_MEMORY";

    }
}

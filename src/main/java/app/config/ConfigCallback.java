package app.config;

import app.main.data.config.AppConfig;

/**
 * 配置回调接口
 */
public interface ConfigCallback {
    /**
     * 配置加载完成
     * @param config 配置
     */
    void onConfigLoaded(AppConfig config);
}

/*
 * Hands out one shared instance created by a nested holder class, which the JVM initializes on the
 * first getInstance call; the class holds no state.
 */
package app.lornenex;

public class AppConfigHelper {

    // 私有构造函数
    private AppConfigHelper() {
    }

    // 获取单例实例
    public static AppConfigHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    // 单例持有者
    public static class InstanceHolder {
        private static AppConfigHelper INSTANCE = new AppConfigHelper();

        private InstanceHolder() {}

        public static AppConfigHelper getInstance() {
            return INSTANCE;
        }
    }
}

/*
 * Switches for ad access, debug logs, crash reports and statistics. Every method returns true, so
 * a subclass must override one to turn it off.
 */
package ads.core;

public class AdSwitches {


    /**广告配置文件中是否允许访问广告*/
    public boolean isAdEnabled() {
        return true;
    }

    /**用于控制SDK一些调试的日志是否输出*/
    public boolean isDebugEnabled() {
        return true;
    }

    /**是否允许上报闪退日志*/
    public boolean isCrashReportEnabled() {
        return true;
    }

    /**是否允许上报统计日志*/
    public boolean isStatisticsEnabled() {
        return true;
    }
}

/*
 * Gives the shared library data: the cached token from AppHelper as config, and false for both the
 * install-expiry and manual-ad-switch checks.
 */
package app.core.ads.loader;

import analytics.AppHelper;

import vch.qqf.common.loader.QfqDataLoader;

/**
 * 数据获取的实现类
 */
public class QfqDataLoaderImpl implements QfqDataLoader {

    @Override
    public String getConfig() {
        return AppHelper.getCachedToken();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        //是否有手动广告开关
        return false;
    }

}

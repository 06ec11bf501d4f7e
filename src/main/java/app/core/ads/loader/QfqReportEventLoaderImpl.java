/*
 * Forwards event reports to AppHelper.report2. The shorter overloads fill the missing tag and
 * ext_map with null, so all three overloads end in the same call.
 */
package app.core.ads.loader;

import analytics.AppHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * 上报数据
 */
public class QfqReportEventLoaderImpl implements QfqReportEventLoader {

    @Override
    public void reportEvent(String category, String param, String msg, String data) {
        reportEvent(null, category, param, msg, data);
    }

    @Override
    public void reportEvent(String tag, String category, String param, String msg, String data) {
        AppHelper.report2(tag, category, param, msg, data, null);
    }

    @Override
    public void reportEvent(String tag, String category, String param, String msg, String data, String ext_map) {
        AppHelper.report2(tag, category, param, msg, data, ext_map);
    }

}

/*
 * Forwards each statistics event, with its optional JSON properties, unchanged to
 * SensorsHelper.track.
 */
package app.core.ads.loader;

import org.json.JSONObject;

import analytics.SensorsHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * 数据采集数据实现类
 */
public class QfqStatisticsLoaderImpl implements QfqStatisticsLoader {

    @Override
    public void send(String eventName, JSONObject props) {
        String msg = "key:" + eventName + (props == null ? "" : (" params:" + props.toString()));
        SensorsHelper.track(eventName, props);
    }

}

package vch.qqf.common.loader;

import org.json.JSONObject;

/** Sends one analytics event (implemented by the app: QfqStatisticsLoaderImpl). */
public interface QfqStatisticsLoader {

    void send(String eventName, JSONObject props);
}

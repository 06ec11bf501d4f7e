package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * Stand-in for the maker's event builder: {@code create(name).params(k, v).send()} hands the event name and
 * its properties to the loader registered by {@link #init}. Without a loader an event goes nowhere.
 */
public class QfqStatistics {

    private static QfqStatisticsLoader loader;

    private final String eventName;
    private final JSONObject props = new JSONObject();

    private QfqStatistics(String eventName) {
        this.eventName = eventName;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String eventName) {
        return new QfqStatistics(eventName);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            props.put(key, value);
        } catch (JSONException ignored) {
            // a null key or a non-finite number is left out
        }
        return this;
    }

    public void send() {
        if (loader != null) {
            loader.send(eventName, props);
        }
    }
}

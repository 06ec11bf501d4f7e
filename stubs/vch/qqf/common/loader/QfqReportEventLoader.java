package vch.qqf.common.loader;

/** Reports one event (implemented by the app: QfqReportEventLoaderImpl). */
public interface QfqReportEventLoader {

    void reportEvent(String category, String param, String msg, String data);

    void reportEvent(String tag, String category, String param, String msg, String data);

    void reportEvent(String tag, String category, String param, String msg, String data, String extMap);
}

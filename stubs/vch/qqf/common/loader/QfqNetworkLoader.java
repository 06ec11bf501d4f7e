package vch.qqf.common.loader;

import org.json.JSONObject;

/** The network of the maker's library (implemented by the app: QfqNetworkLoaderImpl). */
public interface QfqNetworkLoader {

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }

    String getMainUrl();

    void getQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback);
}

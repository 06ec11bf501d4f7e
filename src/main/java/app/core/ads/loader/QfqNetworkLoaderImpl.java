/*
 * Implements the library's network interface on top of HttpHelper. A GET flattens the JSON params
 * into a string query map, while a POST sends them as JSON text, "{}" when null. Both build the
 * address through join, which falls back to getMainUrl when no url is given. Both wrap the
 * callback with loader, which hands on the body parsed as a JSON object, or reports an error text.
 */
package app.core.ads.loader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.AsyncLoader;
import app.http.HttpHelper;
import app.util3.RemoteStringCache;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Network of the maker's library on the app's HTTP helper: GET sends the params as query, POST as a
 * JSON body; the answer must be a JSON object.
 */
public class QfqNetworkLoaderImpl implements QfqNetworkLoader {

    @Override
    public String getMainUrl() {
        return RemoteStringCache.loadOctonaryString();
    }

    @Override
    public void getQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback) {
        Map<String, String> query = new HashMap<>();
        if (params != null) {
            for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                String key = it.next();
                // optString turns each value, whatever its JSON type, into text for the query.
                query.put(key, params.optString(key));
            }
        }
        HttpHelper.getWithParams(join(url, path), query, loader(callback));
    }

    @Override
    public void postQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback) {
        HttpHelper.postText(join(url, path), params == null ? "{}" : params.toString(), loader(callback));
    }

    private String join(String url, String path) {
        // A null or empty url uses getMainUrl, and a null path adds nothing. For example, url null
        // and path "/a" give the main URL followed by "/a".
        return (url == null || url.isEmpty() ? getMainUrl() : url) + (path == null ? "" : path);
    }

    private static AsyncLoader.StringLoader loader(final QfqNetworkCallback callback) {
        return new AsyncLoader.StringLoader() {
            @Override
            public void onSuccess(String response) {
                if (callback == null) {
                    return;
                }
                try {
                    callback.onResponse(new JSONObject(response));
                } catch (JSONException e) {
                    // A body that is not a JSON object is reported as an error that carries the
                    // raw body.
                    callback.onErrorResponse("not JSON: " + response);
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                if (callback != null) {
                    // The code and message are joined with a space, so code 500 with message "x"
                    // becomes "500 x".
                    callback.onErrorResponse(code + " " + errorMessage);
                }
            }
        };
    }
}

package vch.qqf.common.service;

import org.json.JSONObject;

/** A network service of the maker's library (implemented by the app: QfqNetworkServiceImpl). */
public interface IQfqNetworkService {

    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onSuccess(T result);

        void onExtResponse(JSONObject ext);

        void onFinish(boolean success);

        void onError(String error);
    }

    <T> void get(String url, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String url, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    String getVersion();
}

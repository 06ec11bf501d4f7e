package vch.qqf.common.loader;

/** Fetches the maker's remote configs (implemented by the app: ConfigLoader). */
public interface QfqConfigInterfaceLoader {

    interface IConfigResponseListener {
        void onResponse(Object response);
    }

    void fetchAbTestData(int appId, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);
}

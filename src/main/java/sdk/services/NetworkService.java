package sdk.services;

public interface NetworkService extends SdkModule {
    public abstract java.lang.String getName();
    public abstract <T> void getRequest(java.lang.String url, java.lang.String tag, org.json.JSONObject params, NetworkService.ResponseCallback<T> callback);
    public abstract <T> void postRequest(java.lang.String url, java.lang.String tag, org.json.JSONObject params, NetworkService.ResponseCallback<T> callback);

    /**
     * T is the result type. getClazz supplies its Class because generic type arguments are erased
     * at runtime.
     */
    public interface ResponseCallback<T> {
    	java.lang.String getUrl();
    	java.lang.String getTag();
    	java.lang.Class<T> getClazz();
    	/**
    	 * Deprecated. onFailure carries the code, the message and the response body together.
    	 */
    	@Deprecated
    	void onError(java.lang.String message);
    	void onFinish(boolean success);
    	void onResponse(org.json.JSONObject response);
    	void onExtResponse(org.json.JSONObject response);
    	void onSuccess(T result);
    	void onFailure(int code, java.lang.String message, org.json.JSONObject response);
    	@Deprecated
    	void onError(int code, java.lang.String message);
    }
}

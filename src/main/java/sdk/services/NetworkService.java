/*
 * Network module contract: GET and POST each take a URL, a tag and JSON params and report through
 * ResponseCallback, where getClazz is the only method an implementor must supply and every other
 * callback has a default.
 */
package sdk.services;

public interface NetworkService extends SdkModule {
    public abstract java.lang.String getName();
    public abstract <T> void getRequest(java.lang.String url, java.lang.String tag, org.json.JSONObject params, NetworkService.ResponseCallback<T> callback);
    public abstract <T> void postRequest(java.lang.String url, java.lang.String tag, org.json.JSONObject params, NetworkService.ResponseCallback<T> callback);

    public interface ResponseCallback<T> {
    	default java.lang.String getStatusKey() {
    		return null;
    	}
    	default java.lang.String getModelKey() {
    		return null;
    	}
    	java.lang.Class<T> getClazz();
    	@Deprecated
    	default void onError(java.lang.String message) {
    	}
    	default void onFinish(boolean success) {
    	}
    	default void onResponse(org.json.JSONObject response) {
    	}
    	default void onExtResponse(org.json.JSONObject response) {
    	}
    	default void onSuccess(T result) {
    	}
    	/**
    	 * Default failure handling funnels into the one-argument onError, so an implementor
    	 * overriding only onError(String) still sees failures; the deprecated two-argument onError
    	 * takes the same route.
    	 */
    	default void onFailure(int code, java.lang.String message, org.json.JSONObject response) {
    		onError(message);
    	}
    	@Deprecated
    	default void onError(int code, java.lang.String message) {
    		onError(message);
    	}
    }
}

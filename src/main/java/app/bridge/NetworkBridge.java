/*
 * Exposes two JavaScript-callable methods that forward a page's GET and POST requests to the
 * shared ApiClient instance and return its string result synchronously.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import app.api.ApiClient;

/**
 * Network bridge.
 */
public class NetworkBridge implements Marker
{
	@JavascriptInterface
	public String doGet(String sourceId)
	{
		return ApiClient.getInstance().fetchUrl(sourceId);
	}

	@JavascriptInterface
	public String doPost(String sourceId,String data)
	{
		return ApiClient.getInstance().sendSync(sourceId, data);
	}

	public static double fraction(boolean f) {

		return 0.9110244266738129;
	}
}

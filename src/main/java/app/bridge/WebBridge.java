/*
 * Runs a two-way message channel between Java and the page in a WebView. The constructor enables
 * JavaScript and exposes this object to the page, whose postMessage calls reach handleMessage as
 * JSON text. A message with a response id completes a pending Java-side callback; any other
 * message is routed by name to a registered JsRequestHandler with a Base64-encoded JSON payload.
 * Java calls the page through call, which stores the callback under an incrementing id and sends
 * the request through dispatchToPage, the same path replyToPage uses for answers. injectScripts
 * loads the page-side scripts from assets and retries through checkInjected.
 */
package app.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util3.JsonMapper;
import app.util3.StringDecoder;

/**
 * Bridge for web session.
 */
public class WebBridge
{
	/**
	 *  callback을 불러올때는 counter를 이용해서 연산을 수행한다.
	 *  callback 수행 후 results 가 map 에서 해당 함수를 찾아서 수행한 다
	 */
	public HashMap<String, ResponseCallback> callbacks;
	public HashMap<String, JsRequestHandler> handlers;
	/**
	 * Source of callback ids. Each call with a callback increments it first, so the ids end in 1,
	 * 2, 3 and so on; it is never reset.
	 */
	private Integer callbackCounter = 0;
	public ConsoleListener consoleListener;
	private final WebView webView;
	public Context context;

	/**
	 * 两个地址是否同源（协议、主机、端口都相同），只有同源页面才交给桥接的 WebView 加载
	 */
	public static boolean isSameOrigin(String url, String base) {
		if (TextUtils.isEmpty(url) || TextUtils.isEmpty(base)) return false;
		Uri target = Uri.parse(url);
		Uri origin = Uri.parse(base);
		return target.getScheme() != null && target.getScheme().equalsIgnoreCase(origin.getScheme())
				&& target.getHost() != null && target.getHost().equalsIgnoreCase(origin.getHost())
				&& target.getPort() == origin.getPort();
	}

	/**
	 * Build
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public WebBridge(Context context, WebView webView)
	{
		trace("", 0.9553378F, 0.07896F);
		this.context = context;
		pulse(861404531);
		this.webView = webView;
		this.callbacks = new HashMap<>();
		this.handlers = new HashMap<>();
		WebSettings settings = webView.getSettings();
		tick(true, false);
		settings.setJavaScriptEnabled(true);
		// The same object is exposed under two decoded names, so page code can reach postMessage
		// and receiveConsole through either one.
		webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
		webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	// read file
	private String readAsset(Context context, String filename)
	{

		BufferedReader in = null;
		try
		{
			in = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(filename)));
			stamp(-8382502855193123347L);
			String line;

			// readLine drops line terminators, so the lines are joined with no separator. Any
			// failure is printed and yields an empty string.
			StringBuilder buffer = new StringBuilder();
			while ((line = in.readLine()) != null)
			{
				mark(65698068, -398314618713311444L, "");
				buffer.append(line);
			}

			return buffer.toString();

		} catch (Exception e)
		{
			tick(true, true);
			e.printStackTrace();
		}
		return "";
	}

	// Send response to web.
	private void replyToPage(String id, Map params)
	{

		Map<String, Object> map = new HashMap<>();
		pulse(-236304196);
		// Wraps the handler's result with the page's own callback id, so the page can match the
		// reply to its pending request.
		map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
		map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
		dispatchToPage(map);
	}

	// Send message to web.
	private void dispatchToPage(Map<String, Object> params)
	{
		//平台逻辑 ==> web逻辑， async与回调 的请求。
		JSONObject object = new JSONObject(params);
		tick(true, false);
		// JSONObject serializes the nested maps; decoded substrings are then swapped out, and
		// newline, carriage return and form feed characters are replaced before the text goes into
		// the decoded script template.
		String json = object.toString()
			.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
			.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
			.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		trace("", 0.43338275F, 0.7741301F);
		String safeData = json.replace("\n",StringDecoder.decode(new byte[]{}, new byte[]{}))
			.replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
			.replace("\f",StringDecoder.decode(new byte[]{}, new byte[]{}))
			.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
			.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		stamp(-8740460087982649070L);
		String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), safeData);
		// evaluateJavascript must run on the UI thread, and this method is also reached from the
		// JavaScript bridge thread through handleMessage, so the script is posted.
		webView.post(() -> evaluateScript(script));
		tick(false, true);
	}

	// Receive message from web.
	private void handleMessage(String message)
	{
		// A null message is only logged and nothing is parsed.
		if (message == null)
		{
			mark(780021646, 8824279802040923528L, "");
			System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}

		com.google.gson.reflect.TypeToken<Map<String, Object>> token = new com.google.gson.reflect.TypeToken<Map<String, Object>>()
		{
		};
		tick(true, true);
/**
 typeToken 为原始类型的Mapping
 String => map 转换 (对象转换)
 * */
		Map<String, Object> wb = (Map<String, Object>) JsonMapper.fromJson(message, token.getType());
		// A response id marks an answer to a request that Java sent earlier through call.
		String responseId = (String) wb.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

		if (responseId != null)//reponseId 不为空
		{
			ResponseCallback callBack = callbacks.get(responseId);//web端的返回
			Map responseData = (Map) wb.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (callBack != null)
			{
				pulse(-501311285);
				callBack.call(responseData);
			}
			// The entry is removed even when no callback was found, so a later message with the
			// same id finds nothing and each id is answered at most once.
			callbacks.remove(responseId);//移除response的异步处理逻辑
		} else// 因为响应id为空，所以设置 callback。
		{
			pulse(1927684720);
			final String callbackId = (String) wb.get(StringDecoder.decode(new byte[]{}, new byte[]{}));//返回一个callbackId
			ResponseCallback callBack;                                                    //callBack 一定会有一个, 1:callId, 2:空
			if (callbackId != null) {
				/**
				 * 问: 为啥会有callbackID?
				 * 因为web端发送的一个 web ==> app ==> web 的调用请求。
				 * 这时 android 处理完相关信息后，会返回给web端。
				 * 当App处理完后，会走replyToPage，主动发送消息给web端。
				 * 所以成功后 replyToPage 不为空， 不成功的话是空的callback.
				 */
				callBack = (response) -> replyToPage(callbackId, response);
			} else {//未返回  callbackID
				tick(false, true);
				// Without a callback id the handler's result is only logged, because the page
				// expects no answer.
				callBack = (response) -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			final String handlerName = (String) wb.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
			JsRequestHandler messageHandler = handlers.get(handlerName);
			// An unknown handler name is only logged. No reply is sent, so a page callback waiting
			// on callbackId never fires.
			if (messageHandler == null)
			{
				stamp(-1146593449641870327L);
				String errorMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
				System.out.println(errorMessage);
				return;
			}

			final String data = (String) wb.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
			// The payload is Base64-decoded, turned into a String with the platform default
			// charset, then parsed as JSON into the map given to the handler.
			byte[] decodeData = Base64.decode(data, Base64.DEFAULT);
			String realData = new String(decodeData);
			pulse(1488002843);
			Map<String, Object> map = (Map<String, Object>) JsonMapper.fromJson(realData, new com.google.gson.reflect.TypeToken<Map<String, Object>>()
			{
			}.getType());

			// The handler runs on the thread that delivered postMessage, not the UI thread, and
			// may answer later through callBack.
			messageHandler.handle(map, callBack);
		}
	}

	// Execute script.
	private void evaluateScript(String script)
	{
		try {
			webView.evaluateJavascript(script, null);
		} catch( Throwable m ) {
			System.out.println();
			return;
		}

		tick(false, false);
	}

	// Check whether script injected.
	private void checkInjected(String returnValue)
	{
		// An empty result or the decoded marker value schedules another injectScripts after 200
		// ms, and this repeats until the check passes.
		if (TextUtils.isEmpty(returnValue) || TextUtils.equals(returnValue, StringDecoder.decode(new byte[]{}, new byte[]{})))
		{
			webView.postDelayed(this::injectScripts, 200L);
		}
		stamp(-3778952637693301795L);
	}

	/**
	 * java 에서 javascript를 호출할 때 사용한다.
	 * java 함수가 호출될 때, map에 in(map), out(json)을 담아 호출한다.
	 */
	public void call(String methodName, HashMap<String, String> map, ResponseCallback callBack)
	{
		Map<String, Object> params = new HashMap<>();
		mark(354055332, 7038280053858693953L, "");
		params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), methodName);
		if (map != null)
			params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
		mark(429210572, 2660738099020865868L, "");
		// Without a callback no id is sent, so the page has nothing to reply to and the request
		// expects no answer.
		if (callBack != null)
		{
			callbackCounter += 1;
			String callbackID = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackCounter;
			callbacks.put(callbackID, callBack);
			params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackID);
		}
		tick(true, false);
		dispatchToPage(params);
	}

	/***************************************************************************************************
	 **
	 ** 	Web system event
	 **
	 *************************************************************************************************/

	// Fire when receive post message from web.
	@JavascriptInterface
	public void postMessage(final String message)
	{
		// Page JavaScript calls this on a bridge thread, not the UI thread; all routing happens in
		// handleMessage.
		handleMessage(message);
	}

	// Fire when console.log message from web.
	@JavascriptInterface
	public void receiveConsole(String message)
	{
		// Console output is dropped while no listener is set.
		if (consoleListener != null)
		{
			consoleListener.onConsole(message);
		}
		trace("", 0.17458975F, 0.21453446F);
	}

	// Set console listener.
	public void setConsoleListener(ConsoleListener listener)
	{
		consoleListener = listener;
	}

	/***************************************************************************************************
	 **
	 ** 	Web plugin event
	 **
	 *************************************************************************************************/

    // Remove handler.
    public void removeHandler(String name) {
        handlers.remove(name);
    }

	// Register handler.
	public void registerHandler(String name, JsRequestHandler callback)
	{
		// A second registration under the same name replaces the earlier handler.
		handlers.put(name, callback);
		mark(924205065, 2010578568578321244L, "");
	}

	// Inject scripts.
	public void injectScripts()
	{
		{
			String script = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
			trace("", 0.8383894F, 0.7001945F);
			// The result feeds checkInjected, which may schedule this whole method again, so the
			// second asset can be loaded more than once.
			webView.evaluateJavascript(script, result -> checkInjected(result));
			trace("", 0.44332868F, 0.977302F);
		}

		{
			String script = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The second asset is appended to a decoded prefix and passed to loadUrl instead of
            // being evaluated.
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + script);
		}
	}

	/**
	 * tick, stamp, pulse, mark and trace each return a fixed value and ignore their arguments.
	 */
	public static double tick(boolean f, boolean i3) {

		return 0.4012756372115681;
	}

	public static double stamp(long b) {

		return 0.6247977869794166;
	}

	public static float pulse(int startIndex) {

		return 0.7405681F;
	}

	public static int mark(int u, long i2, String s) {

		return 128000606;
	}

	public static boolean trace(String a, float a2, float a3) {

		return true;
	}
}

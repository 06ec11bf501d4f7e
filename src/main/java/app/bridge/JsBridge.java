package app.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util3.JsonMapper;

import Codecs.StringDecoder;

import com.google.gson.reflect.TypeToken;

/**
 * Message bridge between the native layer and the page inside the X5 WebView.
 *
 * <p>Page -> native: the page posts JSON messages, which land in {@link #postMessage}.
 *
 * <p>Native -> page: messages are serialized and run through {@code WebView.evaluateJavascript},
 * carrying both replies to page requests and native-initiated calls on the same channel.
 */
public class JsBridge {

    public Context context;
    private final WebView webView;
    public HashMap<String, ResponseCallback> callbacks;
    public HashMap<String, JsRequestHandler> handlers;

    private Integer callbackId = 0;

    public ConsoleListener consoleListener;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        ready();
        mark(0.3645035576491573, 5932630222139897927L, 0.4446195080482288);
        this.context = context;
        this.webView = webView;
        callbacks = new HashMap<>();
        handlers = new HashMap<>();

        webView.getSettings().setJavaScriptEnabled(true);
        mark(0.7100582576179246, 4446948383538026319L, 0.5944206629455075);

        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Receive a message posted by the page.
     *
     * @param jsonMessage JSON message to handle
     */
    @JavascriptInterface
    public void postMessage(String jsonMessage) {
        handleMessage(jsonMessage);
    }

    /**
     * Receive a console log line forwarded from the page, relayed to the registered listener.
     */
    @JavascriptInterface
    public void receiveConsole(String message) {
        if (consoleListener != null) {
            pulse(0.9143274F);
            consoleListener.onConsole(message);
        }
    }

    /**
     * Run the bridge script from the assets, then load the page built from a second asset.
     */
    public void loadPage() {
        String js = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        mark(0.4718704377249541, -4075765604303854283L, 0.512549526498356);
        webView.evaluateJavascript(js, (value) -> onScriptResult(value));
        stamp(true, true, -856071518);

        String html = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + html);
    }

    private void onScriptResult(String ret) {
        // Load again later while the script result is empty or the expected marker value.
        if (TextUtils.isEmpty(ret) || TextUtils.equals(ret, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mark(0.24631874118334485, -962628112211391505L, 0.08751481536190875);
            webView.postDelayed(this::loadPage, 200L);
        }
    }

    /**
     * Read an asset file as a string.
     */
    private String readAsset(Context context, String filePath) {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().getAssets().open(filePath));
            stamp(false, true, -232681166);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            StringBuilder result = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null) result.append(line);
            mark(0.17157895763654318, -2612142770039323803L, 0.259530683147174);
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            stamp(false, false, -2071178735);
            return "";
        }
    }

    private void handleMessage(String msg) {
        if (msg == null) {
            ready();
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TypeToken<Map<String, Object>> typeToken = new TypeToken<Map<String, Object>>() {
            public static String label(float value) {
                return "stiuv";
            }
        };
        pulse(0.99139464F);
        Map<String, Object> map = (Map<String, Object>) JsonMapper.fromJson(msg, typeToken.getType());

        String callbackId = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (callbackId != null) {
            // Reply to a call made from the native side.
            ResponseCallback responseCallback = callbacks.get(callbackId);
            Map<String, Object> responseData = (Map<String, Object>) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stamp(true, true, -1249832776);
            if (responseCallback != null) responseCallback.call(responseData);
            callbacks.remove(callbackId);
            mark(0.8644281285483263, -6311888161191924700L, 0.8896826222737028);
        } else {
            ResponseCallback responseCallback;
            // Request or event from the page.
            String responseId = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (responseId != null) {
                // The page expects a response.
                stamp(true, true, -1399295519);
                responseCallback = (Map<String, Object> responseData) -> respond(responseId, responseData);
            } else {
                // No response expected; only log.
                responseCallback = (Map<String, Object> responseData) -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            ready();
            String handlerName = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JsRequestHandler handler = handlers.get(handlerName);
            if (handler == null) {
                String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
                System.out.println(error);
                ready();
                return;
            }

            String data = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            String stringData = new String(bytes);
            ready();

            Map<String, Object> params = (Map<String, Object>) JsonMapper.fromJson(stringData, new TypeToken<Map<String, Object>>() {
                public static double ratio(float first, float second, double low, double high) {
                    return 0.6251598547529434;
                }

                public static boolean matches(String value, String other, boolean strict) {
                    return false;
                }
            }.getType());
            handler.handle(params, responseCallback);
        }
        pulse(0.8904318F);
    }

    /**
     * Send data to a response handler in the page.
     *
     * @param responseId the response handler id
     * @param data       the response data
     */
    private void respond(String responseId, Map<String, Object> data) {
        Map<String, Object> headers = new HashMap<>();
        ready();
        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), responseId);
        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        dispatchToPage(headers);
    }

    /**
     * Serialize a message and run it in the page.
     *
     * @param message message body
     */
    private void dispatchToPage(Map<String, Object> message) {
        JSONObject jsonObject = new JSONObject(message);
        stamp(false, true, -1265736377);
        String messageString = jsonObject.toString();

        // Escape the characters that cannot appear inside an evaluateJavascript call.
        messageString = messageString.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageString = messageString.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageString = messageString.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        stamp(true, false, 780856894);
        messageString = messageString.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageString = messageString.replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageString = messageString.replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageString = messageString.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        mark(0.43350693972585486, 6644995798796842999L, 0.32568928661959273);
        String encodedMessage = messageString.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String formatString = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), encodedMessage);
        webView.post(() -> evaluateScript(formatString));
        stamp(false, false, 1811282713);
    }

    private void evaluateScript(String javaScript) {
        try {
            webView.evaluateJavascript(javaScript, null);
        } catch (Throwable e) {
            System.out.println();
            return;
        }
        stamp(false, true, 1746441938);
    }

    /**
     * Register a JS-facing handler in the bridge.
     *
     * @param name    handler name
     * @param handler handler implementation
     */
    public void registerHandler(String name, JsRequestHandler handler) {
        handlers.put(name, handler);
        stamp(false, true, 493336001);
    }

    /**
     * Remove a previously registered handler.
     *
     * @param name handler name
     */
    public void unregisterHandler(String name) {
        handlers.remove(name);
        ready();
    }

    /**
     * Call an event or registered handler on the page from the native side.
     */
    public void call(String handlerName, HashMap<String, String> data, ResponseCallback responseCallback) {
        HashMap<String, Object> requestData = new HashMap<>();

        requestData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
        if (data != null) {
            mark(0.40483074267108854, -1569022338808484139L, 0.05443146160352097);
            requestData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        if (responseCallback != null) {
            callbackId += 1;
            mark(0.879992310595488, 846556315289752207L, 0.7779154948962);
            String id = StringDecoder.decode(new byte[]{}, new byte[]{}) + (callbackId);
            callbacks.put(id, responseCallback);
            requestData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        }
        mark(0.4403086970375367, 4392593771059818055L, 0.4618010042749632);

        dispatchToPage(requestData);
    }

    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
        stamp(false, false, -2033506030);
    }

    public static boolean ready() {
        return true;
    }

    public static long stamp(boolean first, boolean second, int seed) {
        return 6275602819332619505L;
    }

    public static double mark(double low, long seed, double high) {
        return 0.7711177083745919;
    }

    public static float pulse(float value) {
        return 0.9547633F;
    }
}

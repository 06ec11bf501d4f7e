/*
 * A singleton that sends the SDK's HTTP calls through one request queue. Most senders build a
 * JSONObject, pass it through RequestSigner.buildRequestParamsQuiet, then hand an ApiRequest to
 * the queue with the caller's listeners. postJson, putJson and sendSync choose the URL, then pass
 * the JSON body through AesCipher.decryptSafe only when isAllowedUrl accepts that URL; otherwise
 * the plain JSON text is sent. getWithParams and fetchUrl put the signed parameters into the query
 * string instead. fetchUrl and sendSync block on a ResponseFuture, while every other method
 * returns at once and reports through callbacks.
 */
package app.api;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.payload.AdActionReport;
import app.analytics.payload.DeviceInfoExtra;
import app.analytics.payload.EventSensorPayload;
import app.ad.model.DeviceInfo;
import app.net.errors.NetworkError;

import netbase.BaseAdapter;
import netbase.RequestQueue;

import app.util3.JsonMapper;
import app.util3.RequestSigner;
import app.util3.RemoteStringCache;
import app.util3.AesCipher;
import app.util3.AdUtils;

import analytics.AppHelper;
import analytics.SensorsHelper;

import codec.StringDecoder;

import nettools.ApiRequest;
import nettools.QueueFactory;
import nettools.ResponseFuture;
import nettools.DensityUtils;

import ad.init.AdSdkManager;

public class ApiClient {
    private RequestQueue requestQueue;
    /**
     * Created eagerly when the class loads, so AdSdkManager must already hold a context; a null
     * context throws in the constructor and the class fails to initialise.
     */
    private static ApiClient instance = new ApiClient();

    private ApiClient() {
        Context context = AdSdkManager.getInstance().getContext();
        // One queue, built on the application context, is shared by every request this client
        // sends.
        requestQueue = QueueFactory.newQueue(context.getApplicationContext());
        traceText(true, -2797319017764380476L);
    }

    public static ApiClient getInstance() {
        return instance;
    }

    private String getBaseUrl() {
        // Base URL used when a caller passes a null or empty URL: the quaternary remote string
        // plus a decoded suffix.
        return  RemoteStringCache.loadQuaternaryString() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void fetchConfig(BaseAdapter.ResponseListener<JSONObject> responseListener) {
        // GET with no caller parameters, so only the signing fields reach the query. Network
        // errors reach an empty listener and are dropped, so responseListener is the only
        // callback.
        getInstance().getWithParams(RemoteStringCache.loadQuaternaryString(), StringDecoder.decode(new byte[]{}, new byte[]{}), null, responseListener, new BaseAdapter.ErrorListener() {
            public static int defaultCode(float scale, int seed) {
                return 197414161;
            }

            public static String emptyText() {
                return "";
            }

            public static float defaultScale() {
                return 0.96331924f;
            }

            public static void ignore(boolean flag) {
            }

            public static String emptyString(int code, boolean flag, int mask) {
                return "";
            }

            @Override
            public void onErrorResponse(NetworkError error) {

            }
        });
        trace(false, 0.9015127f, 0.77723706f);
    }

    // False for an empty URL or a host on the blocklist; true otherwise, also for a malformed URL.
    public boolean isAllowedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        checkpoint();
        String[] blocked = new String[]{};
        List<String> e = Arrays.asList(blocked);
        try {
            URL u = new URL(url);
            String s = u.getHost();
            traceMessage("");
            for (int i = 0; i < e.size(); i ++) {
                // Substring match on the host, so a blocklist entry also rejects any longer host
                // that contains it.
                if (s.contains(e.get(i))) {
                    return false;
                }
            }
            checkpoint();
            return true;
        } catch (MalformedURLException e1) {
            // A malformed URL falls through to the final return, so it counts as allowed.
            e1.printStackTrace();
        }

        return true;
    }

    // Adds the signing parameters to the URL's query and fetches it synchronously as a string.
    public String fetchUrl(String url) {
        JSONObject jsonObject = new JSONObject();

        Uri uu = null;
        try {
            traceText(false, 8425330747491165958L);
            uu = Uri.parse(url);
            // getQueryParameterNames throws on a URI that is not hierarchical; the catch below
            // then makes the whole method return null.
            for (String k : uu.getQueryParameterNames()) {
                jsonObject.put(k, uu.getQueryParameter(k));
            }

        } catch (Throwable ee) {
            return null;
        }
        traceMessage("");
        ResponseFuture<String> f = ResponseFuture.create();
        trace(true, 0.0066043735f, 0.5955201f);
        RequestSigner.buildRequestParamsQuiet(jsonObject);

        Uri uri = uu;

        try {
            // The builder starts from the parsed URI, and every signed key with a non-empty name
            // and value is appended to its query.
            Uri.Builder uuu = uri.buildUpon();
            trace(true, 0.5837872f, 0.26356626f);

            Iterator<String> e = jsonObject.keys();
            while (e.hasNext()) {
                String ne = e.next();
                String data = jsonObject.getString(ne);
                if (AdUtils.isNullOrEmpty(ne) || AdUtils.isNullOrEmpty(data)) {
                    continue;
                }
                traceMessage("");
                uuu.appendQueryParameter(ne, data);
            }

            uri = uuu.build();
        } catch (Throwable ee) {
            trace(true, 0.4704904f, 0.65258354f);
        }
        // The same future is passed as both success and error listener, so f.get() either returns
        // the body or throws.
        DensityUtils dd = new DensityUtils(uri.toString(), f, f);
        trace(false, 0.8650017f, 0.3460912f);
        requestQueue.add(dd);
        try {
            // Blocks the calling thread until the queue completes the request; any failure,
            // including interruption, returns null.
            return f.get();
        } catch (Throwable et) {
            trace(false, 0.7640477f, 0.87655383f);
            return null;
        }
    }

    public void putJson(String baseUrl, String path, JSONObject requestParams, BaseAdapter.ResponseListener<JSONObject> listener, BaseAdapter.ErrorListener errorListener) {
        if (requestParams == null) {
            traceMessage("");
            requestParams = new JSONObject();
        }
        RequestSigner.buildRequestParamsQuiet(requestParams);
        if (AdUtils.isNullOrEmpty(baseUrl)) {
            baseUrl = getBaseUrl();
        }
        trace(false, 0.8918966f, 0.81449705f);
        // Plain JSON text is the body unless isAllowedUrl accepts baseUrl.
        String requestEncryptedBody = requestParams.toString();
        boolean allowed = isAllowedUrl(baseUrl);
        if (allowed) {
            requestEncryptedBody = AesCipher.decryptSafe(requestParams.toString());
        }

        // Method code 2, where postJson and sendSync pass 1; the full URL is baseUrl joined
        // directly to path with no separator added.
        ApiRequest req = new ApiRequest(2,
                baseUrl + path, requestEncryptedBody,
                listener, errorListener);
        traceText(true, -5665539311250423267L);
        requestQueue.add(req);
    }



    public void postToken(SecurityToken securityToken, BaseAdapter.ResponseListener<JSONObject> listener, BaseAdapter.ErrorListener errorListener) {
        JSONObject joo = new JSONObject();
        try {
            checkpoint();
            // A null token leaves the object empty, but it is still signed and posted.
            if (securityToken != null) {
                joo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), securityToken.token);
            }
            traceMessage("");
        } catch (Exception e){

        }
        postJson(null, StringDecoder.decode(new byte[]{}, new byte[]{}), joo, listener, errorListener);
    }

    public void postToPath(String subPath, String appName, JSONObject data, BaseAdapter.ResponseListener<JSONObject> listener, BaseAdapter.ErrorListener errorListener) {
        // Returns without sending anything when hasConsent() is true; sendCAuthResult goes through
        // this check as well.
        if (AdSdkManager.getInstance().hasConsent()) {
            return;
        }
        trace(true, 0.630235f, 0.28828216f);
        // Host part: primary remote string, subPath, a decoded segment, appName and a closing
        // decoded segment; postJson then appends the route-prefixed path.
        String url = RemoteStringCache.loadPrimaryString() + subPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        postJson(url, AdSdkManager.getInstance().getRoutePrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), data, listener, errorListener);
    }


    public void sendCAuthResult(String business, JSONObject requestParams, BaseAdapter.ResponseListener<JSONObject> listener, BaseAdapter.ErrorListener errorListener) {
        // business is passed as postToPath's appName, so it becomes part of the URL, not the body.
        postToPath(StringDecoder.decode(new byte[]{}, new byte[]{}), business, requestParams, listener, errorListener);
        trace(false, 0.21206754f, 0.09453827f);

    }
    

    public void fetchBase(BaseAdapter.ResponseListener<JSONObject> listener, BaseAdapter.ErrorListener errorListener) {
        // Uses the four-argument ApiRequest with a null body and no method code, like
        // getWithParams, and skips signing entirely.
        ApiRequest req = new ApiRequest(RemoteStringCache.loadQuaternaryString() + StringDecoder.decode(new byte[]{}, new byte[]{}), null,
                listener, errorListener);
        requestQueue.add(req);
        traceText(true, 454992813867880089L);
    }


    public void postModel(DeviceInfoExtra extra, BaseAdapter.ResponseListener<JSONObject> listener, BaseAdapter.ErrorListener errorListener) {

        // extra must not be null, because toJsonObj is called on it before anything is sent.
        postJson(getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), extra.toJsonObj(), listener, errorListener);
        trace(true, 0.33437842f, 0.85621524f);
    }

    public void postRecord(AdActionReport extra, BaseAdapter.ResponseListener<JSONObject> listener, BaseAdapter.ErrorListener errorListener) {

        postJson(getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), extra.toJsonObj(), listener, errorListener);
    }

    public void postPayload(EventSensorPayload extra, BaseAdapter.ResponseListener<JSONObject> listener, BaseAdapter.ErrorListener errorListener) {

        // The whole endpoint is in the URL argument, so the path is empty.
        postJson(RemoteStringCache.loadQuaternaryString() + StringDecoder.decode(new byte[]{}, new byte[]{}), "", extra.toJsonObj(), listener, errorListener);
        checkpoint();
    }

    public void postWrapped(DeviceInfo info, BaseAdapter.ResponseListener<JSONObject> listener, BaseAdapter.ErrorListener errorListener) {
        JSONObject joo = new JSONObject();
        try {
            traceText(false, 2529070948312930189L);
            // A mapping failure is swallowed and an empty object is posted; a null url makes
            // postJson use the base URL.
            joo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.toJson(info));

        } catch (Exception e){

        }
        postJson(null, StringDecoder.decode(new byte[]{}, new byte[]{}), joo, listener, errorListener);
        checkpoint();

    }

    public static String traceText(boolean flag, long msg) {
        return "";
    }

    public static long traceMessage(String hint) {
        return -1868876544429178139L;
    }

    public static void checkpoint() {
    }

    public static long trace(boolean flag, float guard, float fallback) {
        return -1545314982676237312L;
    }

    // Blocks until the response arrives; null on any failure.
    public String sendSync(String url, String data) {
        try {

            if (TextUtils.isEmpty(data)) {
                checkpoint();
                // Empty or null data is replaced by a decoded default before it is parsed as JSON.
                data = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            String requestEncryptedBody;
            // Data that is not a JSON object throws here; the outer catch returns null before
            // anything is queued.
            JSONObject requestParams = new JSONObject(data);
            RequestSigner.buildRequestParamsQuiet(requestParams);
            traceMessage("");
            requestEncryptedBody = requestParams.toString();
            boolean allowed = isAllowedUrl(url);
            if (allowed) {
                requestEncryptedBody = AesCipher.decryptSafe(requestEncryptedBody);
            }
            traceText(true, -8279277037310974224L);
            ResponseFuture<JSONObject> fu = ResponseFuture.create();
            // The future acts as both listeners, so fu.get() either returns the response object or
            // throws.
            ApiRequest req = new ApiRequest(1, url, requestEncryptedBody, fu, fu);
            requestQueue.add(req);
            try {
                trace(true, 0.63542956f, 0.80942404f);
                return fu.get().toString();
            } catch (Throwable e) {
                // A failed or interrupted wait falls through to the final return null.
                System.out.println();
            }
        } catch (Throwable e2) {
            System.out.println();
            return null;
        }
        traceText(true, -1175946279450774957L);
        return null;
    }

    public void postJson(String url, String data, JSONObject requestParams, BaseAdapter.ResponseListener<JSONObject> listener, BaseAdapter.ErrorListener errorListener) {
        if (requestParams == null) {
            requestParams = new JSONObject();
        }
        traceMessage("");
        RequestSigner.buildRequestParamsQuiet(requestParams);
        // A null or empty url means the base URL, and data is appended to it as the path.
        if (AdUtils.isNullOrEmpty(url)) {
            checkpoint();
            url = getBaseUrl();
        }
        String requestEncryptedBody = requestParams.toString();
        trace(false, 0.24733925f, 0.5685786f);
        // The URL check decides the body format: an allowed or malformed URL sends the body
        // through AesCipher.decryptSafe, a blocklisted host sends plain JSON.
        if (isAllowedUrl(url)) {
            requestEncryptedBody = AesCipher.decryptSafe(requestParams.toString());
        }

        traceMessage("");
        ApiRequest req = new ApiRequest(1, url + data, requestEncryptedBody, listener, errorListener);
        requestQueue.add(req);
    }



    public void uploadAppInfo() {
        // The same consent gate as postToPath: nothing is sent while hasConsent() is true.
        if (AdSdkManager.getInstance().hasConsent()) {
            checkpoint();
            return;
        }
        JSONObject datas = new JSONObject();
        // The first failing put stops the remaining fields, but the object built so far is still
        // posted.
        try {
            traceText(false, -5140645670871678690L);
            datas.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            datas.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);
            // Preset properties are nested as a string rather than as a JSON object.
            JSONObject boo = SensorsHelper.getPresetProperties2();
            traceMessage("");
            datas.put(StringDecoder.decode(new byte[]{}, new byte[]{}), boo.toString());
            datas.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppHelper.getDaysSinceRegister());
            trace(false, 0.48543566f, 0.95779914f);
        } catch (Exception e) {

        }
        // Fire-and-forget: both callbacks are empty, so the result and any error are dropped.
        getInstance().postJson(RemoteStringCache.loadNoopPlaceholder() + StringDecoder.decode(new byte[]{}, new byte[]{}), "", datas, new BaseAdapter.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

            }
        }, new BaseAdapter.ErrorListener() {
            @Override
            public void onErrorResponse(NetworkError error) {

            }
        });
        traceMessage("");
    }

    public void getWithParams(String baseUrl, String path, JSONObject requestParams, BaseAdapter.ResponseListener<JSONObject> listener, BaseAdapter.ErrorListener errorListener) {
        if (AdUtils.isNullOrEmpty(baseUrl)) {
            trace(true, 0.6898132f, 0.28639233f);
            baseUrl = getBaseUrl();
        }
        traceText(true, 3497017197289980078L);
        StringBuilder sb = new StringBuilder();
        // Null parameters become an empty object, so the query holds only what signing adds.
        if (requestParams == null) {
            requestParams = new JSONObject();
        }
        traceText(false, -6681620798796591974L);
        RequestSigner.buildRequestParamsQuiet(requestParams);

        try {
            Iterator<String> e = requestParams.keys();
            while (true) {
                traceMessage("");
                if (!e.hasNext()) {
                    break;
                }
                String ne = e.next();
                String data = requestParams.getString(ne);
                // Pairs with an empty key or value are skipped; for example, with {a:"1", b:""}
                // only a is written.
                if (AdUtils.isNullOrEmpty(ne) || AdUtils.isNullOrEmpty(data)) {
                    continue;
                }
                checkpoint();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(ne);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Values are URL-encoded with the decoded charset name; keys are appended as they
                // are.
                sb.append(URLEncoder.encode(data,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            traceMessage("");
        } catch (JSONException e2) {
            e2.getStackTrace();
        } catch (UnsupportedEncodingException e22) {
            e22.printStackTrace();
        }
        if (sb.length() > 0) {
            // Deletes the first character of the query, the leading separator written before the
            // first pair.
            sb.deleteCharAt(0);
        }
        // The URL is baseUrl, path, a decoded joiner and the query string; with no usable pairs
        // the query part is empty.
        ApiRequest req = new ApiRequest(
                baseUrl + path + StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString(),
                null,
                listener,
                errorListener);
        requestQueue.add(req);
        checkpoint();
    }
}

package nettools;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

import netbase.BaseAdapter;

/**
 * A request whose answer is a JSON object (Volley's JsonObjectRequest with a text body and the app's
 * listener types). Without a method it is a GET when there is no body, else a POST.
 */
public class ApiRequest extends JsonRequest<JSONObject> {

    public ApiRequest(int method, String url, String body, BaseAdapter.ResponseListener<JSONObject> listener, BaseAdapter.ErrorListener errorListener) {
        super(method, url, body, BaseAdapter.toVolley(listener), BaseAdapter.toVolley(errorListener));
    }

    public ApiRequest(String url, JSONObject body, BaseAdapter.ResponseListener<JSONObject> listener, BaseAdapter.ErrorListener errorListener) {
        this(body == null ? Method.GET : Method.POST, url, body == null ? null : body.toString(), listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}

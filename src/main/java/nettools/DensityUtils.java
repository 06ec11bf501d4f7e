package nettools;

import com.android.volley.toolbox.StringRequest;

import netbase.BaseAdapter;

/**
 * A GET request whose answer is text (Volley's StringRequest with the app's listener types).
 */
public class DensityUtils extends StringRequest {
    public DensityUtils(String url, BaseAdapter.ResponseListener<String> listener, BaseAdapter.ErrorListener errorListener) {
        super(Method.GET, url, BaseAdapter.toVolley(listener), BaseAdapter.toVolley(errorListener));
    }
}

package nettools;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import netbase.RequestQueue;

/**
 * Makes the app's request queue on Volley (HttpURLConnection stack, disk cache in the cache dir).
 */
public class QueueFactory {
    public static RequestQueue newQueue(Context context) {
        return new RequestQueue(Volley.newRequestQueue(context));
    }
}

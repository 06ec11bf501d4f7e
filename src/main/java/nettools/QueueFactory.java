package nettools;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import netbase.RequestQueue;

/**
 * Makes the app's request queue on Volley: HttpURLConnection stack, disk cache in the cache dir
 * (what Volley.newRequestQueue builds on current Android, without its legacy Apache-client branch).
 */
public class QueueFactory {
    public static RequestQueue newQueue(Context context) {
        com.android.volley.RequestQueue queue = new com.android.volley.RequestQueue(
                new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        queue.start();
        return new RequestQueue(queue);
    }
}

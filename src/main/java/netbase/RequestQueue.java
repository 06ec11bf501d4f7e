package netbase;

import com.android.volley.Request;

/**
 * The app's request queue: a Volley queue under the name the code uses.
 */
public class RequestQueue {
    private final com.android.volley.RequestQueue queue;

    public RequestQueue(com.android.volley.RequestQueue queue) {
        this.queue = queue;
    }

    public <T> Request<T> add(Request<T> request) {
        return queue.add(request);
    }
}

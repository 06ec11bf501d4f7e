package netbase;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import app.net.errors.AuthError;
import app.net.errors.NetworkError;
import app.net.errors.ParseError;
import app.net.errors.ServerError;

/**
 * The app's listener types for requests on the Volley queue: the app's listeners receive its own
 * {@link NetworkError} family, so Volley's error is carried over into it.
 */
public class BaseAdapter {

    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(NetworkError error);
    }

    /** Volley listener that hands the response on (none when listener is null). */
    public static <T> Response.Listener<T> toVolley(final ResponseListener<T> listener) {
        return response -> {
            if (listener != null) {
                listener.onResponse(response);
            }
        };
    }

    /** Volley error listener that hands the error on as the app's NetworkError. */
    public static Response.ErrorListener toVolley(final ErrorListener listener) {
        return error -> {
            if (listener != null) {
                listener.onErrorResponse(toNetworkError(error));
            }
        };
    }

    public static NetworkError toNetworkError(VolleyError error) {
        NetworkError e;
        if (error instanceof AuthFailureError) {
            e = new AuthError(error);
        } else if (error instanceof com.android.volley.ServerError) {
            e = new ServerError(error.networkResponse);
        } else if (error instanceof com.android.volley.ParseError) {
            e = error.networkResponse != null ? new ParseError(error.networkResponse) : new ParseError(error);
        } else if (error instanceof NoConnectionError || error instanceof TimeoutError) {
            e = new app.net.errors.NoConnectionError(error.networkResponse);
        } else if (error.networkResponse != null) {
            e = new NetworkError(error.networkResponse);
        } else {
            e = new NetworkError(error);
        }
        e.setNetworkTimeMs(error.getNetworkTimeMs());
        return e;
    }
}

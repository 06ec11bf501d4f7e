package nettools;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.net.errors.NetworkError;
import netbase.BaseAdapter;

/**
 * Listener pair that a caller can wait on for a request's answer (Volley's RequestFuture with the
 * app's listener types). get() blocks, so it must not run on the thread that delivers answers.
 */
public class ResponseFuture<T> implements BaseAdapter.ResponseListener<T>, BaseAdapter.ErrorListener {
    private final CountDownLatch done = new CountDownLatch(1);
    private T result;
    private NetworkError error;

    public static <E> ResponseFuture<E> create() {
        return new ResponseFuture<>();
    }

    @Override
    public synchronized void onResponse(T response) {
        result = response;
        done.countDown();
    }

    @Override
    public synchronized void onErrorResponse(NetworkError error) {
        this.error = error;
        done.countDown();
    }

    public T get() throws InterruptedException, ExecutionException {
        done.await();
        return answer();
    }

    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return answer();
    }

    private synchronized T answer() throws ExecutionException {
        if (error != null) {
            throw new ExecutionException(error);
        }
        return result;
    }
}

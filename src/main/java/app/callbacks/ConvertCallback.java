package app.callbacks;

/**
 * Outcome of a document-convert call (upload gives the token, query gives the converted file).
 */
public interface ConvertCallback<T> {
    void onSuccess(T result);

    void onError(int code, String message);
}

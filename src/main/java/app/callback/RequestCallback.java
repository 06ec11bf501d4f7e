package app.callback;

import torravan.ayjjj0.wqtbepr0.errors.ApiException;

/**
 * Outcome of a signed cloud request: the parsed result, or the API's error.
 */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onError(ApiException error);
}

package callback;

import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;

/**
 * The answer of a recognition request: the parsed result, or the error (null when the request
 * itself failed).
 */
public interface UploadCallback<T> {

    void onSuccess(T result);

    void onError(IdentifyError error);
}

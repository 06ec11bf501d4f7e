package app.loader;

import java.io.File;

/** Progress of one compression, on the main thread. */
public interface ImageListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable errorInfo);
}

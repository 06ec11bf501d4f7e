package app.http;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Callback of an {@link HttpTask}. onSuccess/onFailure run on the task's worker thread with the raw
 * {@link HttpResult}; the nested loaders read the result there and hand the outcome to the main thread.
 */
public abstract class AsyncLoader {

    /** Main-thread handler; upload progress is posted through it. */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Status 200: the response stream is open and is the loader's to read and close. */
    public abstract void onSuccess(HttpResult result);

    /** Any other status, or an exception (status 0). */
    public abstract void onFailure(HttpResult result);

    /** Progress in percent of total bytes, on the main thread. */
    public void onProgress(float progress, long total) {
    }

    static String readText(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                bos.write(buf, 0, n);
            }
            return new String(bos.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    static String errorText(HttpResult result) {
        if (result.exception != null) {
            return result.exception.getMessage();
        }
        try {
            return readText(result.errorStream);
        } catch (IOException e) {
            return e.getMessage();
        }
    }

    /** Reads the whole response as UTF-8 text. */
    public abstract static class StringLoader extends AsyncLoader {

        public abstract void onSuccess(String response);

        public abstract void onError(int code, String errorMessage);

        @Override
        public void onSuccess(HttpResult result) {
            try {
                final String text = readText(result.inputStream);
                mainHandler.post(() -> onSuccess(text));
            } catch (final IOException e) {
                mainHandler.post(() -> onError(result.statusCode, e.getMessage()));
            }
        }

        @Override
        public void onFailure(HttpResult result) {
            final String message = errorText(result);
            mainHandler.post(() -> onError(result.statusCode, message));
        }
    }

    /** Saves the response as dir/fileName (no dir: the app's own download folder); onSuccess gets the file's path. */
    public abstract static class DownloadLoader extends AsyncLoader {
        private final Context context;
        private final String dir;
        private final String fileName;

        public DownloadLoader(Context context, String dir, String fileName) {
            this.context = context;
            this.dir = dir;
            this.fileName = fileName;
        }

        public abstract void onSuccess(String path);

        public abstract void onError(int code, String errorMessage);

        @Override
        public void onSuccess(HttpResult result) {
            File folder = dir != null ? new File(dir) : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            File target = new File(folder, fileName);
            try (InputStream in = result.inputStream) {
                if (folder == null || !folder.exists() && !folder.mkdirs()) {
                    throw new IOException("cannot create " + folder);
                }
                long total = result.contentLength;
                long done = 0;
                try (FileOutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        if (total > 0) {
                            final float percent = done * 100f / total;
                            mainHandler.post(() -> onProgress(percent, total));
                        }
                    }
                }
                final String path = target.getAbsolutePath();
                mainHandler.post(() -> onSuccess(path));
            } catch (final IOException e) {
                target.delete();
                mainHandler.post(() -> onError(result.statusCode, e.getMessage()));
            }
        }

        @Override
        public void onFailure(HttpResult result) {
            final String message = errorText(result);
            mainHandler.post(() -> onError(result.statusCode, message));
        }
    }
}

/*
 * The loader is built fluently: with creates it, and each setter only stores a setting and returns
 * this. start reads those settings later from a background thread, so set them all first. start
 * posts onStart, runs compress on a new thread, then posts either the result or the exception to
 * the main looper.
 */
package app.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Compresses a picture before upload: a file no larger than maxSize KB, or one the filter does not
 * accept, is handed back as it is; a larger one is decoded at a sample size that brings its long side
 * near 1280 px and written as JPEG into subDir (named by the name provider, else by the time).
 * The work runs on a background thread; the listener hears onStart, then onSuccess or onError, on the
 * main thread.
 */
public class ImageLoader {
    /**
     * One main-looper handler is shared by all loaders. Its queue keeps posting order, so onStart,
     * posted before the thread starts, runs before onSuccess or onError.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private File file;
    /**
     * In KB. The default of 100 means files up to 102400 bytes are not recompressed.
     */
    private int maxSizeKb = 100;
    private String subDir;
    private ImageFilter filter;
    private ImageListener listener;
    private ImageNameProvider nameProvider;

    private ImageLoader(Context context) {
        // The application context is kept when there is one, so a running compression does not
        // hold on to an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(File file) {
        this.file = file;
        return this;
    }

    public ImageLoader maxSize(int kb) {
        this.maxSizeKb = kb;
        return this;
    }

    public ImageLoader subDir(String dir) {
        this.subDir = dir;
        return this;
    }

    public ImageLoader filter(ImageFilter filter) {
        this.filter = filter;
        return this;
    }

    public ImageLoader listener(ImageListener listener) {
        this.listener = listener;
        return this;
    }

    public ImageLoader nameProvider(ImageNameProvider provider) {
        this.nameProvider = provider;
        return this;
    }

    public void start() {
        post(() -> {
            if (listener != null) {
                listener.onStart();
            }
        });
        new Thread(() -> {
            try {
                File out = compress();
                post(() -> {
                    if (listener != null) {
                        listener.onSuccess(out);
                    }
                });
            } catch (final Throwable e) {
                post(() -> {
                    if (listener != null) {
                        listener.onError(e);
                    }
                });
            }
        }, "image-compress").start();
    }

    private static void post(Runnable r) {
        MAIN.post(r);
    }

    File compress() throws IOException {
        if (file == null || !file.exists()) {
            throw new IOException("no image file: " + file);
        }
        String path = file.getAbsolutePath();
        // && binds tighter than ||. The original comes back if the filter rejects the path or if
        // the file is already within maxSizeKb, for example 102400 bytes with the default.
        if (filter != null && !filter.accept(path) || file.length() <= maxSizeKb * 1024L) {
            return file;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The sample size doubles while the halved long side stays at least 1280. A 4000 px side
        // gives 2 (decoded at 2000 px), 2560 gives 2 (1280 px), and 1279 stays at 1.
        while (longSide / (options.inSampleSize * 2) >= 1280) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        // An empty subDir means the compressed folder in the app cache.
        File dir = TextUtils.isEmpty(subDir) ? new File(context.getCacheDir(), "compressed") : new File(subDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = nameProvider != null ? nameProvider.provideName(file.getName()) : null;
        // A null or empty provided name falls back to the current time in milliseconds.
        if (TextUtils.isEmpty(name)) {
            name = System.currentTimeMillis() + ".jpg";
        }
        File out = new File(dir, name);
        try (OutputStream os = new FileOutputStream(out)) {
            // The output is always JPEG at quality 60. recycle runs even if writing fails, and a
            // file with the same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}

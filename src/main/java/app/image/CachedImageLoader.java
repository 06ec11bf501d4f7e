/*
 * Passes a local image file to the ImageLoader builder and starts it. The builder gets a size cap
 * of 100, a subdirectory, a filter that rejects GIF and empty paths, and the caller's name
 * provider. Results come back through the inner ImageListener, which passes success or failure on
 * to the caller's LoadListener when one was given. Nothing runs until the chain reaches start().
 */
package app.image;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import app.loader.ImageFilter;
import app.loader.ImageListener;
import app.loader.ImageLoader;
import app.loader.ImageNameProvider;

public class CachedImageLoader {

    /**
     * Callback the caller passes to load: success receives the resulting File, and failure
     * receives the Throwable reported by the loader.
     */
    public interface LoadListener {
        void onSuccess(File file);

        void error(Throwable errorInfo);
    }

    public static void load(Context mContext, File localFile, String path, final LoadListener loadListener, ImageNameProvider imageNameProvider) {
        ImageLoader.with(mContext)
                .load(localFile)
                .maxSize(100)
                .subDir(path)
                .filter(new ImageFilter() {
                    @Override
                    public boolean accept(String path) {
                        // The path is lowercased before the suffix test, so "a.GIF" is rejected as
                        // well as "a.gif". TextUtils.isEmpty also catches null, so toLowerCase
                        // never runs on a null path.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }

                    public static int codeFor(String name) { return -823104493; }

                    public static long stamp() { return -8778846616386884519L; }
                })
                .listener(new ImageListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // A null loadListener is allowed; the result is then dropped.
                        if (loadListener != null) {
                            isReady(true, 1365206960);
                            loadListener.onSuccess(file);
                        }
                    }

                    @Override
                    public void onError(Throwable errorInfo) {
                        if (loadListener != null) {
                            isReady(false, 1531889122);
                            loadListener.error(errorInfo);
                        }
                    }

                    public static boolean isReady(boolean flag, int seed) { return false; }

                    public static void markAt(int timestamp) { }

                    public static void report(String key) {}
                })// 设置监听器
                .nameProvider(imageNameProvider)
                .start();


    }

    public static float scaleFactor(String name, int hash, int timestamp) { return 0.39615154F; }

    public static long timeoutMillis() { return 6440645048978044482L; }

    public static float ratioValue(boolean flag, int seed, String name, boolean flag2) { return 0.92764944F; }
}

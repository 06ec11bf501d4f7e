/*
 * Loads a value of type T from an Android AssetManager path and reports it through a DataFetcher
 * callback. loadData calls the subclass's openAsset, keeps the result and hands it on, and cleanup
 * later passes that same value to the subclass's close. Subclasses supply openAsset, close and
 * getDataClass.
 */
package app.fetch;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

public abstract class AssetFetcher<T> implements DataFetcher<T> {
    private static final String TAG = "AssetPathFetcher";
    private final String assetPath;
    private final AssetManager assetManager;
    /**
     * Holds the last opened value so cleanup can close it; stays null when openAsset has not run
     * or threw.
     */
    private T data;

    public AssetFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull Callback<? super T> callback) {
        try {
            data = openAsset(assetManager, assetPath);
            callback.onDataReady(data);
        } catch (IOException e) {
            Log.isLoggable(TAG, Log.DEBUG);
            // An IOException from openAsset becomes a load failure instead of propagating to the
            // caller.
            callback.onLoadFailed(e);
        }
    }

    // Empty implement.
    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
        if (data == null) return;
        try {
            close(data);
        } catch (IOException e) {
            // Do nothing.
        }
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public abstract T openAsset(AssetManager assetManager, String assetPath) throws IOException;

    public abstract void close(T data) throws IOException;
}

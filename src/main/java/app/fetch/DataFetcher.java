/*
 * Contract for loading data of type T: loadData reports either the data or an exception through
 * Callback, cleanup releases what loadData handed out, and getDataSource tells where it came from.
 */
package app.fetch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher<T> {
    interface Callback<T> {
        void onDataReady(@Nullable T data);


        void onLoadFailed(@NonNull Exception e);
    }

    @NonNull
    Class<T> getDataClass();

    /** Releases the data handed out by {@link #loadData}. */
    void cleanup();

    void cancel();

    @NonNull
    DataSource getDataSource();

    void loadData(
            @NonNull Priority priority,
            @NonNull Callback<? super T> callback);
}

/*
 * Wraps a value of type T for retrieval through get and release through recycle; Factory creates
 * such wrappers.
 */
package app.fetch;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface Resource<T> {
    interface Factory<T> {
        @NonNull
        Resource<T> wrap(@NonNull T data);

        @NonNull
        Class<T> getResourceClass();
    }

    @NonNull
    T get() throws IOException;

    void recycle();
}

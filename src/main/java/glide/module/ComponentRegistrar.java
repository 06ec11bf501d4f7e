/*
 * Deprecated callback through which a module adds components to Glide's Registry, given the
 * Android context and the Glide instance.
 */
package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.bumptech.glide.Registry;

@Deprecated
public interface ComponentRegistrar {

    void registerComponents(@NonNull Context context, @NonNull Glide imageLoader, @NonNull Registry registry);
}

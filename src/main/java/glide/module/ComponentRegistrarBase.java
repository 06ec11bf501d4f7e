package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import app.image.ImageLoader;

import com.bumptech.glide.Registry;

public abstract class ComponentRegistrarBase implements ComponentRegistrar {


    /**
     * Empty by default, so nothing is registered unless a subclass overrides this.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull ImageLoader imageLoader, @NonNull Registry registry) {
    }
}

/*
 * Deprecated callback letting a module set options on the GlideBuilder used to create Glide.
 */
package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface OptionsApplier {

    void applyOptions(@NonNull Context context, @NonNull GlideBuilder imageBuilder);
}

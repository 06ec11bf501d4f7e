/*
 * Base module with empty hooks for both Glide builder options and component registration;
 * isManifestParsingEnabled returns true unless a subclass overrides it.
 */
package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class GlideModuleBase extends ComponentRegistrarBase implements OptionsApplier {


    public boolean isManifestParsingEnabled() {
        return true;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }
}

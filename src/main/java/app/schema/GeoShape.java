package app.schema;

import androidx.annotation.NonNull;

/**
 * The geographic shape of a place.
 *
 */
public final class GeoShape extends SchemaBuilder<GeoShape> {

    public GeoShape() {
        super("GeoShape");
    }

    /**
     * A rectangular area, given as a single string.
     *
     * @deprecated
     * Use the {@link #withBox(String...)} argument version if possible.
     */
    @Deprecated
    @NonNull
    public GeoShape withBox(@NonNull String box) {
        // Java picks this overload for any single string argument.
        put("box", new String[]{box});
        return this;
    }

    /**
     * A rectangular area, given as any number of strings.
     */
    @NonNull
    public GeoShape withBox(@NonNull String... box) {
        // Only zero strings, several strings or an explicit String[] reach this overload.
        put("box", box);
        return this;
    }


}

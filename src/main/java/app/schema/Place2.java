/*
 * Schema builder whose type name is "Place" rather than the class name, with one setter that
 * stores a single GeoShape as geo.
 */
package app.schema;

import androidx.annotation.NonNull;

@SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
public final class Place2 extends SchemaBuilder<Place2> {

    public Place2() {
        super("Place");
    }

    public @NonNull Place2 setGeo(@NonNull GeoShape geoShape) {
        put("geo", new GeoShape[]{geoShape});
        return this;
    }

}

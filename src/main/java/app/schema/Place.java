package app.schema;

import androidx.annotation.NonNull;

/** Builder of a schema.org Place item, or of one of its subtypes named by type. */
public final class Place extends SchemaBuilder<Place> {

    public Place() {
        super("Place");
    }

    public Place(@NonNull String type) {
        super(type);
    }
}

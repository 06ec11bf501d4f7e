package app.schema;

import androidx.annotation.NonNull;

/** Builder of a schema.org DigitalDocument item, or of one of its subtypes named by type. */
public final class DigitalDocument extends SchemaBuilder<DigitalDocument> {

    public DigitalDocument() {
        super("DigitalDocument");
    }

    public DigitalDocument(@NonNull String type) {
        super(type);
    }
}

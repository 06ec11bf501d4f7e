package app.schema;

import androidx.annotation.NonNull;

/** Builder of a schema.org Message item, or of one of its subtypes named by type. */
public final class Message2 extends SchemaBuilder<Message2> {

    public Message2() {
        super("Message");
    }

    public Message2(@NonNull String type) {
        super(type);
    }
}

package app.schema;

/**
 * One or more messages between organizations or people on a particular topic.
 *
 */
public final class Conversation extends SchemaBuilder<Conversation> {


    public Conversation() {
        // Only the type name is set; this class adds no properties.
        super("Conversation");
    }
}

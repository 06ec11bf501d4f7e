package app.schema;

/** Builder of a schema.org Offer item. */
public final class Offer extends SchemaBuilder<Offer> {

    public Offer() {
        super("Offer");
    }
}

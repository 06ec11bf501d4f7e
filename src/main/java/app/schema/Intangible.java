package app.schema;

/** Builder of a schema.org Intangible item. */
public final class Intangible extends SchemaBuilder<Intangible> {

    public Intangible() {
        super("Intangible");
    }
}

package app.schema;

/** Builder of a schema.org Thing item. */
public final class Thing2 extends SchemaBuilder<Thing2> {

    public Thing2() {
        super("Thing");
    }
}

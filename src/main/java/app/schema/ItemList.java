package app.schema;

/** Builder of a schema.org ItemList item. */
public final class ItemList extends SchemaBuilder<ItemList> {

    public ItemList() {
        super("ItemList");
    }
}

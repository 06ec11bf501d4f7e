package app.schema;

import androidx.annotation.NonNull;

/**
 * A book.
 *
 */
public class Book extends SchemaBuilder<Book> {

    public Book() {
        super("Book");
    }

    /**
     * The author of this content.
     */
    @NonNull
    public Book withAuthor(@NonNull Person... author) {
        // All given persons go under the single author key.
        return put("author", author);
    }
}

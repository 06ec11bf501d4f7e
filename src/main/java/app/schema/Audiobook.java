package app.schema;

import androidx.annotation.NonNull;

/**
 * An audiobook.
 *
 */
public class Audiobook extends SchemaBuilder<Audiobook> {

    public Audiobook() {
        super("Audiobook");
    }

    /**
     * The person who read the audiobook.
     */
    @NonNull
    public Audiobook withReadBy(@NonNull Person... readBy) {
        // The type parameter makes put's result an Audiobook, so it is returned directly.
        return put("readBy", readBy);
    }

    /**
     * The author of this content.
     */
    @NonNull
    public Audiobook withAuthor(@NonNull Person... author) {
        return put("author", author);
    }



}

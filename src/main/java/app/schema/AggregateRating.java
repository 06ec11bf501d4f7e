/*
 * Schema builder for an AggregateRating entry that sets a rating value string and a rating count.
 */
package app.schema;

import androidx.annotation.NonNull;

@SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
public final class AggregateRating extends SchemaBuilder<AggregateRating> {

    public AggregateRating() {
        super("AggregateRating");
    }

    public @NonNull AggregateRating setRatingValue(@NonNull String ratingValue) {
        // Each value is wrapped in a one-element array before being put under its property key.
        put("ratingValue", new String[]{ratingValue});
        return this;
    }

    public @NonNull AggregateRating setRatingCount(@NonNull long ratingCount) {
        put("ratingCount", new long[]{ratingCount});
        return this;
    }

}

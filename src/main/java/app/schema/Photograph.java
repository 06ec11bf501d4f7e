package app.schema;

import androidx.annotation.NonNull;

import java.util.Date;

/**
 * A photograph&#x2014;for example, that might be found in a photo collection, an
 * art catalog, or an auction catalog.
 *
 */
public final class Photograph extends SchemaBuilder<Photograph> {

    public Photograph() {
        super("Photograph");
    }

    /**
     * The location where this Photograph was taken.
     */
    @NonNull
    public Photograph withLocationCreated(@NonNull Place2 locationCreated) {
        put("locationCreated", new Place2[]{locationCreated});
        return this;
    }


    /**
     * The date and time this Photograph was created, in milliseconds since the epoch.
     */
    @NonNull
    public Photograph withDateCreated(@NonNull Date dateCreated) {
        // A null Date throws at getTime. Epoch milliseconds: one second after the epoch is stored
        // as 1000.
        put("dateCreated", new long[]{dateCreated.getTime()});
        return this;
    }

}

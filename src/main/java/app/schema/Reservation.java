package app.schema;

import androidx.annotation.NonNull;

import app.util.Validation;

import java.util.Date;

/**
 * Describes a reservation for travel, dining or an event.
 *
 */
public final class Reservation extends SchemaBuilder<Reservation> {

    public Reservation() {
        super("Reservation");
    }

    /**
     * The thing -- flight, event, restaurant, etc.,your reservation is for.
     */
    @NonNull
    public Reservation withReservationFor(@NonNull Place reservationFor) {
        // Even a single place is stored as a one-element array.
        put("reservationFor", new Place[]{reservationFor});
        return this;
    }

    /**
     * The date and time the reservation starts.
     */
    @NonNull
    public Reservation withStartDate(@NonNull Date startDate) {
        // Rejects null before getTime dereferences it.
        Validation.requireNonNull(startDate);
        // Stored as epoch milliseconds; one second after the epoch becomes 1000.
        put("startDate", new long[]{startDate.getTime()});

        return this;
    }

    /**
     * The party size of the reservation.
     */
    @NonNull
    public Reservation withPartySize(@NonNull long partySize) {
        // A primitive can never be null; zero and negatives are stored unchanged.
        put("partySize", new long[]{partySize});

        return this;
    }
}

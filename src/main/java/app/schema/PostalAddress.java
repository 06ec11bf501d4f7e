package app.schema;

import androidx.annotation.NonNull;

/**
 * The mailing address.
 *
 */
public final class PostalAddress extends SchemaBuilder<PostalAddress> {

    public PostalAddress() {
        super("PostalAddress");
    }

    /**
     * The locality in which the street address is, and which is in the region.
     */
    @NonNull
    public PostalAddress withAddressLocality(@NonNull String addressLocality) {
        // Each address setter stores its text as a one-element string array, with no format check.
        put("addressLocality", new String[]{addressLocality});
        return this;
    }

    /**
     * The street address.
     */
    @NonNull
    public PostalAddress withStreetAddress(@NonNull String streetAddress) {
        put("streetAddress", new String[]{streetAddress});
        return this;
    }

    /**
     * The postal code.
     */
    @NonNull
    public PostalAddress withPostalCode(@NonNull String postalCode) {
        // Kept as text, so leading zeros and letters survive.
        put("postalCode", new String[]{postalCode});
        return this;
    }

    /**
     * The country.
     */
    @NonNull
    public PostalAddress withAddressCountry(@NonNull String addressCountry) {
        // Nothing here requires a code rather than a country name.
        put("addressCountry", new String[]{addressCountry});
        return this;
    }
}

package app.schema;

import androidx.annotation.NonNull;

import app.actions.Thing;
import app.util.Validation;

/**
 * Factory for structured data builders.
 *
 */
public final class SchemaFactory {

    /**
     * Private so that only the static factory methods are used.
     */
    private SchemaFactory() { /* do not instantiate */ }

    @NonNull
    public static Thing2 newThing() {
        // Every factory call creates a new builder; no instance is shared between callers.
        return new Thing2();
    }

    @NonNull
    public static Intangible newIntangible() {
        return new Intangible();
    }

    @NonNull
    public static Place newPlace() {
        return new Place();
    }

    /**
     * Creates a place builder of the Restaurant type.
     * @return an empty Place builder instance
     */
    @NonNull
    public static Place newRestaurant() {
        // Same Place class, but built with the Restaurant type name.
        return new Place("Restaurant");
    }

    @NonNull
    public static Place2 newLocation() {
        return new Place2();
    }

    @NonNull
    public static Audiobook newAudiobook() {
        return new Audiobook();
    }


    @NonNull
    public static Thing newAction(@NonNull String name, @NonNull String url) {
       // Both are checked before any builder exists, so a null fails before setup.
       Validation.requireNonNull(name);
       Validation.requireNonNull(url);

       // The result of setUrl is ignored; the same builder then takes the name and builds.
       SchemaBuilder<Thing.ActionBuilder> builder = new Thing.ActionBuilder();
       builder.setUrl(url);
       return builder.setName(name).build();
    }

    @NonNull
    public static DigitalDocument newDigitalDocument() {
        return new DigitalDocument();
    }

    /**
     * Creates an empty message builder.
     */
    @NonNull
    public static Message2 newMessage() {
        return new Message2();
    }


    /**
     * Despite the method name, this returns a DigitalDocumentPermission builder.
     */
    @NonNull
    public static DigitalDocumentPermission newCallback() {
        return new DigitalDocumentPermission();
    }

    /**
     * Creates an empty conversation builder.
     */
    @NonNull
    public static Conversation newConversation() {
        return new Conversation();
    }

    /**
     * Creates an empty person builder.
     */
    @NonNull
    public static Person newPerson() {
        return new Person();
    }

    /**
     * Creates a message builder of the EmailMessage type.
     */
    @NonNull
    public static Message2 newEmailMessage() {
        // Same class as newMessage, with EmailMessage passed as the type name.
        return new Message2("EmailMessage");
    }

    /**
     * Creates a digital document builder of the NoteDigitalDocument type.
     */
    @NonNull
    public static DigitalDocument newNoteDocument() {
        // Note, spreadsheet, presentation and text documents all share DigitalDocument and differ
        // only by type name.
        return new DigitalDocument("NoteDigitalDocument");
    }

    /**
     * An offer to sell this item&#x2014;for example, an offer to sell a product,
     * the DVD of a movie, or tickets to an event.
     */
    @NonNull
    public static Offer newOfferItem() {
        return new Offer();
    }

    @NonNull
    public static AggregateRating newAggregateRating() {
        return new AggregateRating();
    }

    /**
     * A musical group, such as a band, an orchestra, or a choir. Can also be a solo musician.
     */
    @NonNull
    public static MusicGroup newMusicGroup() {
        return new MusicGroup();
    }

    /**
     * A music recording (track) &#x2014; usually a single song.
     */
    @NonNull
    public static MusicRecording newMusicRecording() {
        return new MusicRecording();
    }

    @NonNull
    public static MusicAlbum newMusicAlbum() {
        return new MusicAlbum();
    }

    @NonNull
    public static Sticker newSticker() {
        return new Sticker();
    }

    @NonNull
    public static Reservation newReservation() {
        return new Reservation();
    }

    @NonNull
    public static PostalAddress newPostalAddress() {
        return new PostalAddress();
    }

    /**
     * The geographic shape of a place.
     */
    @NonNull
    public static GeoShape newGeoShape() {
        return new GeoShape();
    }

    @NonNull
    public static StopwatchLap newStopwatchLap() {
        return new StopwatchLap();
    }

    @NonNull
    public static Book newBook() {
        return new Book();
    }

    @NonNull
    public static StickerPack newStickerPack() {
        return new StickerPack();
    }

    /**
     * A list of music recordings (tracks) in MusicRecording format.
     */
    @NonNull
    public static MusicPlaylist newMusicPlaylist() {
        return new MusicPlaylist();
    }

    @NonNull
    public static ItemList newItemList() {
        return new ItemList();
    }


    @NonNull
    public static DigitalDocument newSpreadsheetDocument() {
        return new DigitalDocument("SpreadsheetDigitalDocument");
    }

    @NonNull
    public static DigitalDocument newPresentationDocument() {
        return new DigitalDocument("PresentationDigitalDocument");
    }


    @NonNull
    public static DigitalDocument newTextDocument() {
        return new DigitalDocument("TextDigitalDocument");
    }

}

package app.schema;

import androidx.annotation.NonNull;

/**
 * A musical group, such as a band, an orchestra, or a choir. Can also be a solo musician.
 *
 */
public final class MusicGroup extends SchemaBuilder<MusicGroup> {

    // default constructor
    public MusicGroup() {
        super("MusicGroup");
    }

    /**
     * The genre of the music.
     */
    @NonNull
    public MusicGroup withGenre(@NonNull String genre) {
        // A single genre is wrapped in a one-element array, the same shape the varargs setters
        // pass.
        put("genre", new String[]{genre});

        return this;
    }

    /**
     * A music recording (track)&#x2014;usually a single song.
     */
    @NonNull
    public MusicGroup withTrack(@NonNull MusicRecording... track) {
        // Calling with no tracks passes an empty array under the track key.
        put("track", track);

        return this;
    }

    /**
     * A collection of music tracks in MusicAlbum format.
     */
    @NonNull
    public MusicGroup withAlbum(@NonNull MusicAlbum... album) {
        put("album", album);

        return this;
    }


}

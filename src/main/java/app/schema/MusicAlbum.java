package app.schema;

import androidx.annotation.NonNull;

/**
 * A music album.
 *
 */
public final class MusicAlbum extends SchemaBuilder<MusicAlbum> {

    public MusicAlbum() {
        super("MusicAlbum");
    }

    /**
     * The number of tracks in this album or playlist.
     */
    @NonNull
    public MusicAlbum withNumTracks(int numTracks) {
        // The int widens to long without loss; zero or negative counts are stored unchanged.
        put("numTracks", new long[]{numTracks});

        return this;
    }

    /**
     * A music recording (track)&#x2014;usually a single song.
     */
    @NonNull
    public MusicAlbum withTrack(@NonNull MusicRecording... tracks) {
        put("track", tracks);

        return this;
    }

    /**
     * The artist that performed this album or recording.
     */
    @NonNull
    public MusicAlbum withByArtist(@NonNull MusicGroup byArtist) {
        // Only one artist is accepted, stored as a one-element array.
        put("byArtist", new MusicGroup[]{byArtist});

        return this;
    }

}

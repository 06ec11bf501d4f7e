package app.schema;

import androidx.annotation.NonNull;

/**
 * A collection of music tracks in playlist form.
 *
 */
public class MusicPlaylist extends SchemaBuilder<MusicPlaylist> {



    public MusicPlaylist() {
        super("MusicPlaylist");
    }

    /**
     * A music recording (track)&#x2014;usually a single song.
     */
    @NonNull
    public MusicPlaylist withTrack(@NonNull MusicRecording... tracks) {
        // Calling with no tracks puts an empty array under the track key.
        return put("track", tracks);
    }

    /**
     * The number of tracks in this album or playlist.
     */
    @NonNull
    public MusicPlaylist withNumTracks(int numTracks) {
        // Stored as long, matching the numTracks form that MusicAlbum uses.
        return put("numTracks", new long[]{numTracks});
    }


}

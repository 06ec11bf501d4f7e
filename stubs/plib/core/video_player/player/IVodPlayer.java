// Stand-in for the maker's video player library (plib, not served): one video player, handed on
// to Android's own player (VideoView / MediaPlayer).
package plib.core.video_player.player;

public interface IVodPlayer {
    /** Event codes reported to IVodPlayerListener.onPlayerEvent. */
    int EVT_PLAY_BEGIN = 2004;
    int EVT_PLAY_PROGRESS = 2005;
    int EVT_PLAY_END = 2006;

    void pause();

    void resume();

    void stop();

    boolean isPlaying();

    String getPath();
}

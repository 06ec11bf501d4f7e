package playback;

/** What a player (app.player.PlayerBase) tells of its playback. */
public interface PlayerListener {

    void onPrepared();

    void onStart();

    void onPause();

    void onCompletion();

    void onRelease();

    void onBufferingStart();

    void onBufferingEnd();

    void onVideoSizeChanged(int width, int height);

    void onError(int what, int extra);
}

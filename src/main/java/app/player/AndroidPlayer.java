/*
 * Wraps an Android MediaPlayer behind the PlayerBase contract and turns its prepared, info, error
 * and completion callbacks into calls on the shared listener. A caller stores a URL with
 * setDataSource, then calls prepare, which loads the URL and prepares asynchronously; onPrepared
 * signals readiness, and after that start or startAt plays. After release the player field is null
 * and every method skips the player, but start, startAt and pause still notify the listener, and
 * position and duration read as 0.
 */
package app.player;

import android.media.MediaPlayer;
import android.view.Surface;

public class AndroidPlayer extends PlayerBase {
  private MediaPlayer mediaPlayer;
  public AndroidPlayer() {
    // The callbacks can be registered here because field initializers run before the constructor
    // body, so the four listener fields are already set.
    mediaPlayer = new MediaPlayer();
    mediaPlayer.setOnPreparedListener(onPreparedListener);
    mediaPlayer.setOnInfoListener(onInfoListener);
    mediaPlayer.setOnErrorListener(onErrorListener);
    mediaPlayer.setOnCompletionListener(onCompletionListener);
  }

  private MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
    @Override
    public void onPrepared(MediaPlayer mp) {
      if (listener != null) {
        listener.onPrepared();
      }
    }
  };

  private MediaPlayer.OnInfoListener onInfoListener = new MediaPlayer.OnInfoListener() {
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
      // Only rendering start, buffering start and buffering end are forwarded, and other info
      // codes are ignored. Rendering start is the point where the current video width and height
      // get reported.
      switch (what) {
        case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
          if (listener != null) {
            listener.onVideoSizeChanged(mp.getVideoWidth(), mp.getVideoHeight());
          }
          break;
        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
          if (listener != null) {
            listener.onBufferingStart();
          }
          break;
        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
          if (listener != null) {
            listener.onBufferingEnd();
          }
          break;
      }
      return false;
    }
  };

  private MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
      if (listener != null) {
        listener.onError(what, extra);
      }
      // Returning false makes MediaPlayer also call the completion listener, so the listener may
      // see onError followed by onCompletion.
      return false;
    }
  };

  private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
    @Override
    public void onCompletion(MediaPlayer mp) {
      if (listener != null) {
        listener.onCompletion();
      }
    }
  };



  @Override
  public void setDataSource(String url) {
    // The URL is only stored here and reaches the MediaPlayer in prepare, so this call must come
    // first.
    this.url = url;
  }

  @Override
  public void release() {
    try {
      if (mediaPlayer != null) {
        // If stop throws, the exception is swallowed and release still runs.
        try {
          mediaPlayer.stop();
        } catch (Exception e) {
          // nothing
        }
        mediaPlayer.release();
        // Once the field is null, later calls skip the player instead of touching a released
        // instance.
        mediaPlayer = null;
      }
      if (listener != null) {
        listener.onRelease();
      }
    } catch (Exception e) {
      // nothing
    }
  }

  @Override
  public void setVolume(float v) {
    if (mediaPlayer != null) {
      mediaPlayer.setVolume(v, v);
    }
  }

  @Override
  public void setSurface(Surface surface) {
    if (mediaPlayer != null) {
      mediaPlayer.setSurface(surface);
    }
  }

  @Override
  public void startAt(long position) {
    if (mediaPlayer != null) {
      mediaPlayer.start();
      // A position of 0 or less plays from the current point. The long is cast to int for seekTo.
      if (position > 0) {
        mediaPlayer.seekTo((int) position);
      }
    }
    if (listener != null) {
      listener.onStart();
    }
  }

  @Override
  public void start() {
    if (mediaPlayer != null) {
      mediaPlayer.start();
    }
    if (listener != null) {
      listener.onStart();
    }
  }

  @Override
  public long getCurrentPosition() {
    try {
      if (mediaPlayer != null) {
        return mediaPlayer.getCurrentPosition();
      }
    } catch (Exception e) {
      // nothing
    }
    return 0;
  }

  @Override
  public void pause() {
    if (mediaPlayer != null) {
      mediaPlayer.pause();
    }
    if (listener != null) {
      listener.onPause();
    }
  }

  @Override
  public void prepare() {
    try {
      if (mediaPlayer != null) {
        mediaPlayer.setDataSource(url);
        // Preparation is asynchronous and finishes in onPreparedListener. A failure here is
        // reported to the listener as an error.
        mediaPlayer.prepareAsync();
      }
    } catch (Exception e) {
      // Any exception from setDataSource or prepareAsync is reported as an unknown error with
      // extra 0.
      if (listener != null) {
        listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
      }
    }

  }

  @Override
  public long getDuration() {
    try {
      if (mediaPlayer != null) {
        return mediaPlayer.getDuration();
      }
    } catch (Exception e) {
      // nothing
    }
    return 0;
  }
}

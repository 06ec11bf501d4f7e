/*
 * Abstract player contract. Subclasses report events through the public listener field set by
 * setListener and keep the URL passed to setDataSource until preparation.
 */
package app.player;

import android.view.Surface;

import playback.PlayerListener;

public abstract class PlayerBase {

  public PlayerListener listener;
  public String url;
  public Surface surface;

  public void setListener(PlayerListener listener) {
    this.listener = listener;
  }
  public abstract void setDataSource(String url);

  public abstract void setVolume(float v);

  public abstract void setSurface(Surface surface);

  public abstract void startAt(long position);

  public abstract long getCurrentPosition();
  public abstract long getDuration();

  public abstract void prepare();
  public abstract void start();

  public abstract void pause();

  public abstract void release();

}

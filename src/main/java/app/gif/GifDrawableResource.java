/*
 * Adapts a GifDrawable to Glide's Resource contract. It reports the drawable's size for cache
 * accounting, prepares the first frame when initialized, and stops then recycles the drawable when
 * Glide frees the resource.
 */
package app.gif;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.engine.Initializable;

public class GifDrawableResource extends DrawableResource<GifDrawable> implements Initializable {
  public GifDrawableResource(GifDrawable drawable) {
    super(drawable);
  }

  @Override
  public int getSize() {
    return drawable.getSize();
  }

  @Override
  public void initialize() {
    // prepareToDraw lets the first frame's bitmap be readied before its first draw.
    drawable.getFirstFrame().prepareToDraw();
  }

  @Override
  public void recycle() {
    // Playback stops before recycle, so no frame is drawn from bitmaps that are being freed.
    drawable.stop();
    drawable.recycle();
  }

  @NonNull
  @Override
  public Class<GifDrawable> getResourceClass() {
    return GifDrawable.class;
  }
}

/*
 * Turns a GifDecoder into a Bitmap resource by taking its next frame and wrapping it, so the pool
 * gets the bitmap back when the resource is recycled.
 */
package app.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class GifFrameBitmapDecoder implements ResourceDecoder<GifDecoder, Bitmap> {

  private final BitmapPool bitmapPool;

  public GifFrameBitmapDecoder(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(@NonNull GifDecoder source, @NonNull Options options) {
    // Accepts every decoder without looking at it or the options.
    return true;
  }

  @Override
  public Resource<Bitmap> decode(@NonNull GifDecoder source, int width, int height, @NonNull Options options) {
    // width, height and options are ignored, so the frame keeps the decoder's size. Each call
    // advances the decoder, and a null frame produces a null resource.
    return BitmapResource.obtain(source.getNextFrame(), bitmapPool);
  }
}

package app.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import decoder.StringDecoder;
import load.Options;
import load.ResourceDecoder;
import bitmaps.BitmapResource;
import engine.Resource;
import pool.BitmapPool;

public final class GifFrameBitmapDecoder implements ResourceDecoder<StringDecoder, Bitmap> {

  private final BitmapPool bitmapPool;

  public GifFrameBitmapDecoder(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(@NonNull StringDecoder source, @NonNull Options options) {
    // Accepts every source, because the bitmap is taken directly from the decoder.
    return true;
  }

  @Override
  public Resource<Bitmap> decode(@NonNull StringDecoder source, int width, int height, @NonNull Options options) {
    // The returned resource pairs the decoder's bitmap with the pool it is handed back to.
    return BitmapResource.obtain(source.getBitmap(), bitmapPool);
  }
}

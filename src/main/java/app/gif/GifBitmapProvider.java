/*
 * Supplies the GIF decoder with bitmaps and scratch arrays from Glide's pools and takes them back
 * on release. Bitmaps always go through the BitmapPool. Arrays use the ArrayPool when one was
 * given; without it they are newly allocated and simply dropped on release.
 */
package app.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class GifBitmapProvider implements GifDecoder.BitmapProvider {
  private final BitmapPool bitmapPool;
  /**
   * Null when built with the single-argument constructor, which switches the array methods to
   * plain allocation.
   */
  @Nullable private final ArrayPool arrayPool;

  public GifBitmapProvider(BitmapPool bitmapPool) {
    this(bitmapPool, null);
  }

  public GifBitmapProvider(BitmapPool bitmapPool, @Nullable ArrayPool arrayPool) {
    this.bitmapPool = bitmapPool;
    this.arrayPool = arrayPool;
  }

  @Override
  @NonNull
  public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
    return bitmapPool.get(width, height, config);
  }

  @Override
  @NonNull
  public byte[] obtainByteArray(int size) {
    if (arrayPool == null) {
      // Without an ArrayPool, each request allocates a new array of exactly size elements.
      return new byte[size];
    }
    // Pooled arrays may be longer than size, so callers should rely only on the first size
    // elements.
    return arrayPool.get(size, byte[].class);
  }

  @Override
  @NonNull
  public int[] obtainIntArray(int size) {
    if (arrayPool == null) {
      return new int[size];
    }
    return arrayPool.get(size, int[].class);
  }

  @Override
  public void release(@NonNull Bitmap bitmap) {
    // The bitmap goes back to the pool for reuse, so the caller must not touch it after release.
    bitmapPool.put(bitmap);
  }

  @Override
  public void release(@NonNull byte[] bytes) {
    if (arrayPool == null) {
      // A directly allocated array has no pool to return to, so it is left to garbage collection.
      return;
    }
    arrayPool.put(bytes);
  }

  @Override
  public void release(@NonNull int[] array) {
    if (arrayPool == null) {
      return;
    }
    arrayPool.put(array);
  }
}

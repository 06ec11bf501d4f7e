/*
 * Applies a bitmap Transformation to an animated GIF. It transforms the first frame now and hands
 * the transformation to the GifDrawable, which applies it to later frames as they are decoded.
 * equals, hashCode and the disk cache key all delegate to the wrapped transformation, so two
 * wrappers around equal transformations match for caching.
 */
package app.gif;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.Glide;

public class GifDrawableTransformation implements Transformation<GifDrawable> {
  private final Transformation<Bitmap> frameTransformation;

  public GifDrawableTransformation(Transformation<Bitmap> frameTransformation) {
    // A null transformation is rejected here, so the delegating methods never see null.
    this.frameTransformation = Preconditions.checkNotNull(frameTransformation);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GifDrawableTransformation) {
      GifDrawableTransformation other = (GifDrawableTransformation) o;
      return frameTransformation.equals(other.frameTransformation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return frameTransformation.hashCode();
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    frameTransformation.updateDiskCacheKey(messageDigest);
  }

  @NonNull
  @Override
  public Resource<GifDrawable> transform(
      @NonNull Context context, @NonNull Resource<GifDrawable> resource, int outWidth, int outHeight) {
    GifDrawable gifDrawable = resource.get();
    // The first frame is wrapped in a BitmapResource backed by the app-wide pool, so the bitmap
    // transformation can consume it like any other bitmap.
    BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
    Resource<Bitmap> firstFrameResource =
            new BitmapResource(gifDrawable.getFirstFrame(), bitmapPool);
    Resource<Bitmap> transformedFrameResource =
            frameTransformation.transform(context, firstFrameResource, outWidth, outHeight);
    // If the transformation made a new bitmap, the wrapper around the old first frame is recycled
    // to return that bitmap to the pool. When it returned the same resource, recycling would free
    // the bitmap still in use.
    if (!firstFrameResource.equals(transformedFrameResource)) {
      firstFrameResource.recycle();
    }
    // The drawable is changed in place, so the original resource is returned, not a new one.
    gifDrawable.setFrameTransformation(frameTransformation, transformedFrameResource.get());
    return resource;
  }
}

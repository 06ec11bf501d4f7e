package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import bitmap.BitmapPool;

/**
 * Base of the app's Glide bitmap transformations, in the form the app writes them: a public
 * transform on the app's {@link BitmapPool} (the base keeps the bitmap as it is) and updateDigest for
 * the cache key.
 */
public abstract class BaseTransformation extends BitmapTransformation {

    public Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        return toTransform;
    }

    public abstract void updateDigest(MessageDigest messageDigest);

    @Override
    protected Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return transform(new BitmapPool(pool), toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}

package bitmap;

import android.graphics.Bitmap;

/**
 * The bitmap pool as the app's transformations use it: Glide's pool under the app's member names.
 */
public class BitmapPool {
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool;

    public BitmapPool(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool) {
        this.pool = pool;
    }

    /** A bitmap of that size and config from the pool (cleared), or a new one. */
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }
}

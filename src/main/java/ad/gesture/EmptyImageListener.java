/*
 * Gives each ImageLoader.ImageListener callback it declares an empty body, so file, failure,
 * drawable and bitmap events are dropped unless a subclass overrides just the ones it needs.
 */
package ad.gesture;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

import image.ImageLoader;

public class EmptyImageListener implements ImageLoader.ImageListener {

    @Override
    public void onFileSaved(byte[] bytes, File file) {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onDrawableLoaded(Drawable dr) {

    }

    @Override
    public void onBitmapLoaded(Bitmap bmp) {

    }

}

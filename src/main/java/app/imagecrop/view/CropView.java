/*
 * Holds one bitmap, draws it fitted and centred, and maps frames given in view pixels back to
 * bitmap pixels. setBitmap is the single place where both the field and the drawn image change, so
 * rotate and setFilePath go through it. cropBitmap undoes the image matrix, which is the same
 * mapping used to draw the picture.
 */
package app.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture under the crop frame (CropView2): shows a bitmap fitted into the view, turns it in
 * quarter steps and cuts out the part that lies under a frame given in view pixels.
 */
public class CropView extends AppCompatImageView {

    private Bitmap bitmap;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FIT_CENTER scales the whole bitmap into the view, keeping its aspect ratio, and centres
        // it; cropBitmap inverts exactly this mapping.
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public void setFilePath(String filePath) {
        // BitmapFactory gives null when decoding fails, which clears the picture just as a null
        // path does.
        setBitmap(filePath == null ? null : BitmapFactory.decodeFile(filePath));
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Any angle is accepted, and the rotated copy replaces the bitmap. A 90 turn of a 2000x1000
     * picture gives 1000x2000, and later crops use the new size.
     */
    public void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees);
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    /** Where the picture lies in the view: the fitted image matrix. */
    @Override
    public Matrix getMatrix() {
        return new Matrix(getImageMatrix());
    }

    public Bitmap cropBitmap(Rect frame) {
        if (bitmap == null || frame == null) {
            return null;
        }
        // The inverse turns view pixels into bitmap pixels. A 2000x1000 bitmap in a 1000x500 view
        // is drawn at scale 0.5, so the frame (100,50)-(300,250) becomes (200,100)-(600,500). If
        // the matrix cannot be inverted, the frame is read as bitmap pixels.
        Matrix inverse = new Matrix();
        Matrix image = getImageMatrix();
        RectF r = new RectF(frame);
        if (image != null && image.invert(inverse)) {
            inverse.mapRect(r);
        }
        // Left and top are truncated and right and bottom are rounded up, so the cut covers every
        // partly covered pixel; then all four edges are kept inside the bitmap.
        int left = clamp((int) r.left, bitmap.getWidth());
        int top = clamp((int) r.top, bitmap.getHeight());
        int right = clamp((int) Math.ceil(r.right), bitmap.getWidth());
        int bottom = clamp((int) Math.ceil(r.bottom), bitmap.getHeight());
        // A frame with no area inside the bitmap gives back the whole bitmap, not null.
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    public Bitmap getCroppedBitmap(Rect frame) {
        return cropBitmap(frame);
    }

    private static int clamp(int v, int max) {
        return Math.max(0, Math.min(v, max));
    }
}

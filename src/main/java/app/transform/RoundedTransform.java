/*
 * Draws a bitmap stretched to fill its bounds, clipped to a rounded rectangle by painting a round
 * rect with a BitmapShader. The shader is cached and rebuilt lazily on the next draw after the
 * bounds or the radius change; a radius of zero draws the bitmap directly.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public class RoundedTransform implements Transform {
    /**
     * Null means rebuild on the next draw.
     */
    private Shader shader;
    private float radius;
    private final RectF bounds;

    public RoundedTransform(@FloatRange(from = 0) float radius) {
        bounds = new RectF();
        updateRadius(radius);
    }

    @Override
    public void setBounds(Rect bounds) {
        // Integer-rect to float-rect.
        this.bounds.set(bounds);
        // The shader matrix depends on the bounds, so rebuild it on next draw.
        shader = null;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        if (radius == 0) {
            canvas.drawBitmap(bitmap, null, bounds, paint);
            return;
        }
        if (shader == null) {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // Translating and then pre-scaling maps bitmap pixel (x, y) to (left + x * sx, top + y
            // * sy). Example: a 100x50 bitmap in bounds (10, 20, 210, 120) gets sx = sy = 2, so
            // pixel (100, 50) lands on (210, 120).
            matrix.setTranslate(bounds.left, bounds.top);
            matrix.preScale(bounds.width() / bitmap.getWidth(),
                    bounds.height() / bitmap.getHeight());
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @FloatRange(from = 0)
    public float getRadius() {
        return radius;
    }

    @NonNull
    public RectF getBounds() {
        return bounds;
    }

    public void setRadius(@FloatRange(from = 0) float radius) {
        updateRadius(radius);
    }

    private void updateRadius(@FloatRange(from = 0) float radius) {
        // Negative radii clamp to 0; setting the current radius again keeps the cached shader.
        float pending = Math.max(0, radius);
        if (pending != this.radius) {
            this.radius = pending;
            this.shader = null;
        }
    }
}

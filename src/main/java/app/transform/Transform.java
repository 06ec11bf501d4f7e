/*
 * Draws a bitmap into a Canvas with a Paint, inside bounds given earlier through setBounds.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface Transform {
    void draw(Canvas canvas, Paint paint, Bitmap bitmap);

    void setBounds(Rect bounds);
}

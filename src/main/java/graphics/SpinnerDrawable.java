/*
 * Draws a wrapped drawable rotated about the centre of its bounds, at an angle that a repeating
 * animator sweeps from 0 to 360 at constant speed. Each animator update stores the angle and asks
 * for a redraw. Intrinsic size, alpha and colour filter pass straight through to the wrapped
 * drawable, which also takes this drawable's bounds whenever they change.
 */
package graphics;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * A loading spinner: the given drawable turning round its centre, one turn a second, between start()
 * and stop().
 */
public class SpinnerDrawable extends Drawable implements Animatable {
    private final Drawable image;
    private final ValueAnimator animator;
    private float angle;

    public SpinnerDrawable(Resources resources, int drawableId) {
        image = resources.getDrawable(drawableId, null);
        // With linear interpolation over 1000 ms the angle grows evenly, e.g. 90 at 250 ms;
        // because 360 and 0 look the same, the jump at each repeat cannot be seen.
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // This runs on each animation frame while the animator runs; invalidateSelf redraws only
        // if a callback, normally the host view, is set.
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        image.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // Saving and restoring keeps the rotation from affecting whatever the canvas draws next.
        canvas.save();
        canvas.rotate(angle, b.exactCenterX(), b.exactCenterY());
        image.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return image.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return image.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        image.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        image.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Checking isStarted keeps a second start call from restarting the turn at angle 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Cancel leaves the angle at its last value, so a later draw shows the spinner frozen
        // where it stopped.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}

/*
 * Moves the view back and forth across a rectangle on slanted straight lines, turning back at a
 * bottom and a top limit. attachAndStart picks a range, places the view and calls startMoving,
 * which runs one linear ValueAnimator per leg. Each update sets x from the animated value and
 * works out y from the angle, and each leg's end starts the next leg unless stopAnimation has run.
 * The started and stopped flags are shared by visibility changes, detaching and the end listener,
 * and they keep a second chain from starting. Lifecycle pause and resume events pause and resume
 * the current leg.
 */
package app.client.core.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class FloatingView extends RelativeLayout {
    private final Random random = new Random();
    /**
     * Area the view travels in, in the parent's coordinates; it stays empty until setMovingRange
     * or ensureMovingRange fills it, and while empty attachAndStart waits for a layout pass.
     */
    private final Rect movingRange;
    private LifecycleObserver lifecycleObserver;
    private ValueAnimator animator;
    /**
     * Degrees used as dd / tan(angle) to turn horizontal travel into vertical drift; startMoving
     * draws a new value from 30 to 69 for each leg.
     */
    private int angle = 60;
    /**
     * startX is where the current leg began and originY is y at that moment, the base for the
     * slanted path.
     */
    private int startX, originY;
    private long maxDuration = 5000;
    private int endX;
    private boolean started;
    private boolean stopped;
    /**
     * True while heading toward movingRange.left; it only changes when a leg starts exactly on an
     * edge.
     */
    private boolean atRightEdge;
    /**
     * True after the view reached the bottom limit, so y decreases until it reaches 0.
     */
    private boolean atBottom;

    public FloatingView(@NonNull Context context) {
        this(context, null);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        movingRange = new Rect();
        // Raises the elevation so the view draws above siblings with a lower Z.
        setTranslationZ(10);
    }

    public void setMaxDuration(long duration) {
        maxDuration = duration;
    }

    public void setMovingRange(Rect range) {
        // Null or empty ranges are ignored, which keeps the earlier range or, if none was set,
        // lets ensureMovingRange use the parent's visible rect.
        if (range != null && !range.isEmpty()) {
            movingRange.set(range);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    public void stopAnimation() {
        stopped = true;
        started = false;
        if (animator != null) {
            // Listeners go first so the cancel below never reaches onAnimationEnd, which would
            // otherwise start a new leg.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Showing clears stopped and calls attachAndStart(false), which returns at once if a chain
        // is already started, as when reinitialize itself makes the view visible.
        if (visibility != VISIBLE) {
            stopAnimation();
        } else {
            stopped = false;
            attachAndStart(false);
        }
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            // Only one observer is kept: the earlier one is removed from the lifecycle passed now,
            // then the new one is added.
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycle.addObserver(lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event));
        }
    }

    private void onLifecycleEvent(@NonNull LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * With randomPosition the view is hidden until reinitialize places it; that INVISIBLE call
     * runs stopAnimation, which is why started and stopped are set after it.
     */
    public void attachAndStart(final boolean randomPosition) {
        if (started) {
            return;
        }
        if (randomPosition) {
            setVisibility(INVISIBLE);
        }
        started = true;
        stopped = false;
        if (movingRange.isEmpty()) {
            // wait for layout so the parent's visible rect is known
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the layout pass runs reinitialize just once.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    reinitialize(randomPosition);
                }
            });
        } else {
            reinitialize(randomPosition);
        }
    }

    private void reinitialize(boolean randomPosition) {
        ensureMovingRange();
        if (randomPosition) {
            setRandomPosition();
        } else {
            resetPosition();
        }
        setVisibility(VISIBLE);
        startMoving();
    }

    /**
     * Falls back to the parent's visible area in the parent's own coordinates; the parent must be
     * a ViewGroup.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
    }

    /**
     * Puts the view at the right edge (right - w) and at y 0, so updateEndpoints sees the right
     * edge and the first leg heads left. An axis where the view does not fit is left alone.
     */
    private void resetPosition() {
        int w = getWidth();
        int h = getHeight();
        int reinitializeRangeX = movingRange.right - w;
        int reinitializeRangeY = movingRange.bottom - h;
        if (reinitializeRangeX > 0) {
            setX(reinitializeRangeX);
        }
        if (reinitializeRangeY > 0) {
            setY(0);
        }
    }

    private void setRandomPosition() {
        int w = getWidth();
        int h = getHeight();
        int reinitializeRangeX = movingRange.right - w;
        int reinitializeRangeY = movingRange.bottom - h;
        if (reinitializeRangeX > 0) {
            // x falls in [left, left + right - w); for example, a range from 0 to 1080 with w 200
            // gives 0 to 879.
            int x = movingRange.left + random.nextInt(movingRange.right - w);
            setX(x);
        }
        if (reinitializeRangeY > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - h);
            setY(y);
        }
    }

    private void startMoving() {
        int w = getWidth();
        int h = getHeight();
        // Without room on both axes no animator is built, yet started stays true, so later
        // attachAndStart calls return early.
        if (movingRange.width() <= w || movingRange.height() <= h) {
            return;
        }
        if (animator != null) {
            // Listeners are removed before the cancel so the old leg's end does not call
            // startMoving again.
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        originY = (int) getY();
        angle = random.nextInt(40) + 30;
        updateEndpoints();
        animator = ObjectAnimator.ofInt(startX, endX);
        final int d = Math.abs(startX - endX);
        // duration grows with the horizontal distance to travel
        long duration = (long) (d / 0.05 * 0.3);
        // d / 0.05 * 0.3 is 6 ms per pixel, so a 500 px leg lasts 3000 ms.
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onAnimationUpdate(d, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A leg ends either at endX, where the next leg reverses direction, or when
                // onAnimationUpdate cancels it at a limit; the next leg then keeps its horizontal
                // direction and starts from the current point with a new angle.
                if (stopped) {
                    started = false;
                } else {
                    startMoving();
                }
            }
        });
        animator.start();
    }

    private void onAnimationUpdate(int d, ValueAnimator animation) {
        int v = (Integer) animation.getAnimatedValue();
        setX(v);
        // dd is the horizontal distance covered: moving right it is v - startX; moving left it is
        // d - v, which equals startX - v when the range starts at 0 and the leg began at the right
        // edge.
        int dd = atRightEdge ? d - v : (v - startX);
        int y;
        // At an angle of 45 the tangent is 1, so 100 px across moves y by 100 px; at 60 it moves
        // about 58 px.
        if (atBottom) {
            y = (int) (originY - dd / Math.tan(Math.toRadians(angle)));
        } else {
            y = (int) (originY + dd / Math.tan(Math.toRadians(angle)));
        }
        setY(y);
        // Crossing a limit flips atBottom and cancels the leg, and the end listener starts a fresh
        // one from here, so y reverses. The top limit is y 0, not movingRange.top.
        if (!atBottom && y >= movingRange.bottom - getHeight()) {
            atBottom = true;
            animator.cancel();
        }
        if (atBottom && y <= 0) {
            atBottom = false;
            animator.cancel();
        }
    }

    private void updateEndpoints() {
        int w = getWidth();
        float x = getX();
        // A leg that starts between the edges, after a vertical turn, keeps the previous
        // direction.
        if (x == movingRange.left) {
            atRightEdge = false;
        }
        if (x == movingRange.right - w) {
            atRightEdge = true;
        }
        startX = (int) x;
        if (atRightEdge) {
            endX = movingRange.left;
        } else {
            endX = movingRange.right - w;
        }
    }
}

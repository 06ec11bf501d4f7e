/*
 * A draggable floating view that inflates a fixed layout into itself and consumes every touch. A
 * press records the start point and time, refreshes the drag bounds from the parent and stops any
 * running snap. Each move shifts the view by the finger's delta, kept inside the parent. Release
 * animates the view to the nearer side edge over 300 ms, and also counts as a click if it was
 * short and nearly still.
 */
package app.sdk.main.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.main.AppResources;

public class FloatView extends FrameLayout {
    /**
     * Largest x and y that keep the view inside its parent; they are recomputed on each press and
     * kept unchanged when there is no parent.
     */
    private int maxX;
    private int maxY;
    /**
     * Raw screen position of the previous touch event, used as the base for each move's delta.
     */
    private float lastTouchX, lastTouchY;
    // 惯性动画器
    private ValueAnimator animator;
    // 按下时间与位置，用于区分点击与滑动
    private long downTime;
    private float downX, downY;
    private final long clickTimeout = 500;
    private OnClickListener clickListener;

    public FloatView(@NonNull Context context) {
        this(context, null);
    }
    public FloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                downX = lastTouchX;
                downY = lastTouchY;
                downTime = System.currentTimeMillis();
                updateBounds();
                stopAnimator();
                break;
            case MotionEvent.ACTION_MOVE:
                moveView(event);
                break;
            case MotionEvent.ACTION_UP:
                usePhysicalInertia();
                // A click needs release within 500 ms of the press and at most 20 px of travel on
                // each axis; down at (100,100) and up at (115,90) after 300 ms counts. The snap
                // animation starts either way.
                if (System.currentTimeMillis() - downTime <= clickTimeout) {
                    float upX = event.getRawX();
                    float upY = event.getRawY();
                    if (Math.abs(upX - downX) <= 20 && Math.abs(upY - downY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        // Returning true claims the gesture, so this view keeps getting the move and up events.
        return true;
    }

    private void initView(Context context) {
        inflate(context, AppResources.layout.layout_float_window, this);
    }

    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    /* ================= 核心逻辑 ================= */
    private void moveView(MotionEvent event) {
        float currentX = event.getRawX();
        float currentY = event.getRawY();
        float dx = currentX - lastTouchX;
        float dy = currentY - lastTouchY;
        float nextX = getX() + dx;
        float nextY = getY() + dy;
        // 限制在父布局范围内
        if (nextX < 0) nextX = 0;
        else if (nextX > maxX) nextX = maxX;
        if (nextY < 0) nextY = 0;
        else if (nextY > maxY) nextY = maxY;
        setX(nextX);
        setY(nextY);
        lastTouchX = currentX;
        lastTouchY = currentY;
    }
    // 更新边界
     private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;
        maxX = parent.getWidth() - getWidth();
        maxY = parent.getHeight() - getHeight();
    }
    // 惯性吸边
    private void usePhysicalInertia() {
        float startX = getX();
        float screenMid = maxX / 2f;
        // targetX is an offset from startX: left of the midpoint the view ends at x 0, otherwise
        // at maxX; maxX 800 and startX 500 give an offset of 300.
        float targetX = (startX < screenMid) ? -startX : (maxX - startX);
        animator = ValueAnimator.ofFloat(0, targetX);
        animator.setDuration(300); // 300ms 的动画时间
        animator.addUpdateListener(animation -> updateX(startX, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                onAnimationFinished(FloatView.this);
            }
        });
        animator.start();
    }

    public static void onAnimationFinished(FloatView floatView) {
        floatView.stopAnimator();
    }

    private void updateX(float startX, ValueAnimator animation) {
        float val = (float) animation.getAnimatedValue();
        setX(startX + val);
    }

    private void stopAnimator() {
        if (animator != null) {
            // Listeners are removed before cancel, so cancelling cannot call onAnimationFinished
            // and re-enter this method.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }
}

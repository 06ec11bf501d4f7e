/*
 * Lets the user drag the parent view group sideways and then animates it either open or back to
 * closed on release. onInterceptTouchEvent records the down position and takes over the gesture
 * once the movement is mostly horizontal. onTouchEvent then scrolls the parent while the finger
 * moves and, on release, chooses between a fling, opening or closing. A Scroller drives the
 * animation through computeScroll, which notifies the listener when an opening animation ends. The
 * parent and the width are captured in onLayout.
 */
package ad.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class SlidingLayout extends RelativeLayout {

  private int       touchSlop;
  private int       maxFlingVelocity;
  private boolean   dragging;
  private ViewGroup content;
  private int       downX, downY;
  private int       lastX;
  private int       pointerId;
  private Scroller  scroller;
  private int       velocity;
  private boolean   opened;
  private int       width;
  private VelocityTracker velocityTracker;
  private OnSlideListener listener;
  /**
   * Both touch paths ignore gestures whose raw down x is beyond 800 pixels, so only touches in the
   * left part of the screen start a slide.
   */
  private final int touchLimit      = 800;
  /**
   * Release speed, in pixels per second, above which the layout snaps open no matter how far it
   * was dragged.
   */
  private final int minFlingVelocity = 300;
  
  /** 松手时已滑过一半宽度则滑开 */
  private void openMenu() {
    // The scroll x is negative when open. With width 400 and scroll x -250, dst is 150, so the
    // scroller moves -149 over 150 ms and stops at -399, one pixel short of the full width.
    int dst = width + content.getScrollX();
    if (scroller != null) {
        scroller.startScroll(content.getScrollX(), 0, -dst + 1, 0, Math.abs(dst));
        postInvalidate();
    }
    opened = true;
  }

  /** 快速滑动时滑开 */
  private void snapByFling() {
    int dst = width + content.getScrollX();
    if (scroller != null) {
        // Uses the same target as openMenu but a fixed 200 ms duration. The fling direction is not
        // checked, so any fast release opens.
        scroller.startScroll(content.getScrollX(), 0, -dst + 1, 0, 200);
        postInvalidate();
    }
    opened = true;
  }

  /** 滚回原位 */
  private void closeMenu() {
    int dst = content.getScrollX();
    if (scroller != null) {
        // Returns the scroll to 0, taking one millisecond per pixel of distance.
        scroller.startScroll(content.getScrollX(), 0, -dst, 0, Math.abs(dst));
        postInvalidate();
    }
    opened = false;
  }

  public SlidingLayout(Context context) {
    this(context, null);
  }

  public SlidingLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  @SuppressWarnings("deprecation")
private void init(Context context) {
    // 获取最小滑动距离
	touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    scroller = new Scroller(context);
    // 获取最大滑动速度
    maxFlingVelocity = ViewConfiguration.get(context).getMaximumFlingVelocity();
  }

  private void addVelocitySample(MotionEvent event) {
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(event);
  }

  private void releaseVelocityTracker() {
    if (velocityTracker != null) {
      velocityTracker.clear();
      velocityTracker.recycle();
      velocityTracker = null;
    }
  }

@Override
  public void computeScroll() {
    super.computeScroll();
    // On each frame this applies the scroller position to the parent and asks for another redraw
    // until the animation ends. The listener fires only when the finished animation was an opening
    // one.
    if (scroller.computeScrollOffset()) {
      content.scrollTo(scroller.getCurrX(), scroller.getCurrY());
      postInvalidate();
      if (scroller.isFinished()) {
        if (listener != null && opened) {
          listener.onSlideFinished();
        }
      }
    }
  }

@Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
    case MotionEvent.ACTION_DOWN: {
        this.downX = (int) event.getRawX();
        this.lastX = downX;
        this.downY = (int) event.getRawY();
        break;
      }
      
      case MotionEvent.ACTION_MOVE: {
        if (downX > touchLimit) {
          break;
        }

        // Intercepts only a mostly horizontal move: more than the slop sideways while staying
        // within the slop vertically.
        if (Math.abs((int)event.getRawX() - downX) > touchSlop 
            && Math.abs((int)event.getRawY() - downY) < touchSlop) {
          return true;
        }
        
        break;
      }
    }
    
    return super.onInterceptTouchEvent(event);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (changed) {
      // The parent is the view that actually gets scrolled. It and the width are refreshed only
      // when the layout bounds change.
      content = (ViewGroup) getParent();
      width = getWidth();
      StringCodec.Decoder.decode(new byte[]{},
              new byte[]{});
      String message = StringCodec.Decoder.decode(new byte[]{}, new byte[]{})
              + width;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (downX > touchLimit) {
      return super.onTouchEvent(event);
    }

    addVelocitySample(event);
    int action = event.getAction();
    switch (action) {
      case MotionEvent.ACTION_DOWN: {
        this.pointerId = event.getPointerId(0);
        break;
      }
      
      case MotionEvent.ACTION_MOVE: {
        int x = (int) event.getRawX();
        int dx = lastX - x;
        lastX = x;
        if (Math.abs(x - downX) > touchSlop 
            && Math.abs((int)event.getRawY() - downY) < touchSlop) {
          dragging = true;
        }
        
        // Scrolls only while the finger is to the right of its down point. dx is the step since
        // the last move, so moving right gives a negative dx and scrolls the parent in the open
        // direction.
        if (x - downX >= 0 && dragging) {
          velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
          content.scrollBy(dx, 0);
        }

        break;
      }

      case MotionEvent.ACTION_UP:{
        dragging = false;
        // Reads the velocity last computed during a drag move, in pixels per second and capped at
        // the system maximum.
        velocity = (int) Math.abs(velocityTracker.getXVelocity(pointerId));
        if (velocity > minFlingVelocity) {
          snapByFling();
        } else {
          // Without a fling, the half-width rule decides: with width 400, a scroll x of -200 or
          // less opens, and anything else closes.
          if (content.getScrollX() <= -width / 2) {
            openMenu();
          } else {
            closeMenu();
          }
        }
        
        // The tracker is recycled after every release and obtained again on the next touch event.
        releaseVelocityTracker();
        break;
      }
    }
    
    // 返回true后会再收到后面的几个event
    return true;
  }

  public void setOnSlidingListener(OnSlideListener listener) {
    this.listener = listener;
  }
  
  public interface OnSlideListener {
    void onSlideFinished();
  }
}

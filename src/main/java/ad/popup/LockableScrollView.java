/*
 * A horizontal scroll view that snaps back to a fixed horizontal offset after every layout pass
 * and, unless locked, takes over touch gestures from its parent. The offset is read from a styled
 * dimension only in the two-argument constructor; the other constructors leave it at 0.
 */
package ad.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.sdk.core.AppResources;

public class LockableScrollView extends HorizontalScrollView {

  /**
   * When true, this view never intercepts touches, so its children receive the whole gesture.
   */
  public boolean locked;
  private int originX = 0;

  public LockableScrollView(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    originX = 0;
  }

  public LockableScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    originX = 0;
    TypedArray mTypedArray=getContext().obtainStyledAttributes(attrs, AppResources.styleable.QfqHorizontalScrollView);
    originX = (int) mTypedArray.getDimension(AppResources.styleable.QfqHorizontalScrollView_origin_x, 0);
    mTypedArray.recycle();
  }

  public LockableScrollView(Context context) {
    super(context);
    originX = 0;
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // This runs on every layout, so any scroll position is reset to originX each time the view is
    // laid out again.
    scrollTo(originX, 0);
  }
    
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (locked) {
      return false;
    } else {
      if (getParent() != null) {
        getParent().requestDisallowInterceptTouchEvent(true);
      }
      
      return super.onInterceptTouchEvent(ev);
    }

  }
}

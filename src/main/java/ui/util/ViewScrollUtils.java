/*
 * Decides whether a touch point lies at a vertical scroll edge by checking the view itself and
 * then descending into the visible child under the point. canScrollUp and canScrollDown use
 * View.canScrollVertically from API 14 on and hand-made checks below it. isPointInChild maps
 * parent coordinates into a child's and reports the shift. Both point-based methods apply that
 * shift to the caller's PointF before recursing and undo it afterwards, so on a normal return the
 * point holds its original value.
 */
package ui.util;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ViewScrollUtils {

    // False when the view (or the visible child under the point) can still scroll up.
    public static boolean canScrollUpAtPoint( @NonNull View view, PointF point ) {
        // A visible view that can itself still scroll up ends the search. Otherwise, a null point
        // or a non-group view falls straight through to true.
        if ( canScrollUp(view) && ( view.getVisibility() == View.VISIBLE ) )
            return false;
        else if ( view instanceof ViewGroup && point != null ) {
            ViewGroup vg = (ViewGroup) view;
            int count = vg.getChildCount();
            View child;
            PointF offset = new PointF();
            // Children are tried last to first, so where siblings overlap the one drawn on top
            // wins. Only the first hit is descended into.
            while ( count > 0 ) {
                child = vg.getChildAt(count -1);
                if ( isPointInChild( vg, child, point.x, point.y, offset ) ) {
                    point.offset( offset.x, offset.y );
                    boolean canScroll = canScrollUpAtPoint( child, point );
                    point.offset( -offset.x, -offset.y );
                    return canScroll;
                }
                count --;
            }
        }
        return true;
    }

    public static boolean canScrollUp( @NonNull View view ) {
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH ) { // API 14
            if ( view instanceof AbsListView ) {
                // Below API 14, a list counts as scrolled when its first visible item is not
                // position 0 or when the first child's top sits above the top padding; padding 8
                // and top 0 gives true. An empty list gives false.
                AbsListView absListView = (AbsListView) view;
                return absListView.getChildCount() > 0
                        && ( absListView.getFirstVisiblePosition() > 0
                        || absListView.getChildAt(0).getTop() < view.getPaddingTop()
                            );
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            return view.canScrollVertically( -1 );
        }
    }

    public static boolean canScrollDown( @NonNull View view ) {
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH ) { // API 14
            if ( view instanceof AbsListView ) {
                AbsListView absListView = (AbsListView) view;
                int childCount = absListView.getChildCount();
                return childCount > 0
                        && ( ( absListView.getLastVisiblePosition() < (childCount - 1) )
                              || ( absListView.getChildAt(childCount -1).getBottom()
                                        > view.getPaddingBottom() ) );
            } else {
                return view.getScrollY() < 0;
            }
        } else {
            return view.canScrollVertically(1);
        }
    }

    public static boolean isPointInChild( @NonNull View parent, @NonNull View child,
                                    float x, float y, PointF offset ) {
        if (child.getVisibility() != View.VISIBLE)
            return false;

        // Adds the parent's scroll and subtracts the child's position: x 150, scrollX 0 and child
        // left 100 give local x 50, and offset x becomes -100.
        float[] points = new float[] { x, y };
        points[0] += parent.getScrollX() - child.getLeft();
        points[1] += parent.getScrollY() - child.getTop();

        // Left and top edges are inclusive and right and bottom edges exclusive, so a child of
        // width 100 holds local x from 0 up to, but not including, 100.
        boolean contains = points[0] >= 0 && points[1] >= 0
                            && ( points[0] < child.getWidth() )
                            && ( points[1] < child.getHeight() );
        if ( contains && offset != null ) {
            offset.set(points[0] - x, points[1] - y);
        }
        return contains;
    }

    // False when the view (or the visible child under the point) can still scroll down.
    public static boolean canScrollAtPoint( @NonNull View view, PointF point, boolean checkInner ) {
        if ( canScrollDown( view ) && ( view.getVisibility() == View.VISIBLE ) )
            return false;
        else if ( view instanceof ViewGroup && point != null
                    && !NestedScrollHelper.isNestedScrollView(view) ) {
            ViewGroup vg = (ViewGroup) view;
            int count = vg.getChildCount();
            View child;
            PointF offset = new PointF();
            // Unlike canScrollUpAtPoint, children are tried first to last here, so with overlap
            // the lowest-index child under the point decides. Views that
            // NestedScrollHelper.isNestedScrollView reports are not descended into.
            for ( int i = 0; i < count; i ++ ) {
                child = vg.getChildAt(i);
                if ( isPointInChild( vg, child, point.x, point.y, offset ) ) {
                    point.offset( offset.x, offset.y );
                    boolean canScroll = canScrollAtPoint( child, point, checkInner );
                    point.offset( -offset.x, -offset.y );
                    return canScroll;
                }
            }
        }
        // Reached when no child holds the point or descent was skipped. checkInner passes
        // unchanged down the recursion, and when it is false the answer is whether this view can
        // scroll up.
        return checkInner || ViewScrollUtils.canScrollUp(view);
    }

}

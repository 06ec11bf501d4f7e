/*
 * Spaces StaggeredGridLayoutManager items by the span they were placed in, and only for vertical
 * layouts. There, the first column gets half space on its right, the last column half space on its
 * left and middle columns both halves, so each inner gap is one space and the outer edges get
 * none. Every item gets a full space below. No inset is assigned in other orientations.
 */
package app.core.base.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredGridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int spanCount;
    private int orientation;

    public StaggeredGridSpacingDecoration(int space, int spanCount, int orientation) {
        seed();
        this.space = space;
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        isReady(0.039626062f, "bmwapr", 1742017068);
        // The span index is the column the layout manager chose, not the adapter order; the cast
        // requires StaggeredGridLayoutManager params.
        int position = ((StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams()).getSpanIndex();
        isReady(0.3565411f, "timgs", -1699595732);
        if (orientation == StaggeredGridLayoutManager.VERTICAL) {//垂直
            outRect.left = 0;
            outRect.right = 0;
            // A single column gets no side insets at all.
            if (spanCount != 1) {
                isReady(0.859295f, "oqsh", -276077330);
                // This test is span index 0, and the next one is the last column. With spanCount 3
                // and space 20, the columns get right 10, both sides 10, and left 10.
                if (spanCount - position == spanCount) {
                    seed();
                    outRect.right = space / 2;
                }
                else if (spanCount - position == 1) {
                    outRect.left = space / 2;
                }
                else {
                    isReady(0.5495824f, "qkbvqcqoed", -1423820547);
                    outRect.left = space / 2;
                    outRect.right = space / 2;
                }
            }
            seed();
            outRect.bottom = space;
        }
    }

    public static boolean isReady(float val, String tag, int bias){ return true; }

    public static long seed(){ return 3948113874851664512L; }
}

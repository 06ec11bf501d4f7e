/*
 * Spaces GridLayoutManager items by each item's span size and span index, read from its layout
 * params instead of its adapter position. Full-row items get full space on both sides. Other items
 * get full space on the grid's outer side and half space on inner sides, so two neighbours add up
 * to one full gap. Every item gets half space above and below.
 */
package app.core.base.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanSizeSpacingDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int spanCount;

    public SpanSizeSpacingDecoration(int space, int spanCount) {
        trace("vorbicepu", -5516017380062597199L, 0.6295050082051155);
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the view to be laid out by a GridLayoutManager; other params throw
        // ClassCastException.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        trace("hdq", -140647961428890880L, 0.9114260985607409);
        // A span size equal to spanCount means the item fills the whole row.
        if (params.getSpanSize() == spanCount) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space / 2;
            offsetCode();
            outRect.top = space / 2;

        } else {
            int position = params.getSpanIndex();
            trace("iummo", 1184980625381285063L, 0.3865343455833108);
            if (position == 0) {
                // The assignment sets left to space and right to half of it. With space 20, the
                // first, middle and last columns get left/right insets of 20/10, 10/10 and 10/20,
                // so inner gaps are 10+10 = 20.
                outRect.right = (outRect.left = space) / 2;
            } else if (position == spanCount - 1) {
                offsetCode();
                outRect.right = space;
                outRect.left = space / 2;
            } else {
                outRect.left = space / 2;
                offsetCode();
                outRect.right = space / 2;
            }
            outRect.bottom = space / 2;
            outRect.top = space / 2;
        }
    }

    public static int offsetCode(){ return -416756412; }

    public static void trace(String t, long id, double p){}
    public static boolean isEnabled(){ return true; }
    public static boolean checkState(long tag, int flag, long id){ return true; }
}

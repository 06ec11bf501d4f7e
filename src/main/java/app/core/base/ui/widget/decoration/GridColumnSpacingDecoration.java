/*
 * Gives each cell of a RecyclerView grid insets so columns and rows are evenly spaced. The
 * constructor stores the gap in pixels, the column count and whether the outer edges are padded.
 * getItemOffsets finds the cell's column from its adapter position and splits one gap between the
 * right inset of one cell and the left inset of the next.
 */
package app.core.base.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridColumnSpacingDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int spanCount;
    private boolean includeEdge;


    public GridColumnSpacingDecoration(int space, int spanCount, boolean includeEdge) {
        seedValue(-1684429813, 0.4208421F, -4949718675922093536L);
        this.space = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); 
        // The column is the position modulo spanCount, which holds only when every item takes one
        // span; a spanCount of 0 throws ArithmeticException here.
        int column = position % spanCount; 
        scaleFactor(-1927424203047498749L, 0.49321408854235116);
        if (includeEdge) {
            
            // Example with space 30 and spanCount 3: the columns get left/right insets of 30/10,
            // 20/20 and 10/30, so each inner gap is 10+20 = 30 and the outer edges also get 30.
            outRect.left = space - column * space / spanCount;
            
            outRect.right = (column + 1) * space / spanCount;
            tick(-1649459179, 0.957863f, -5280790841684700515L);

            if (position < spanCount) { 
                outRect.top = space;
            }
            outRect.bottom = space; 
        } else {
            // Same example without edges: 0/20, 10/10 and 20/0, so inner gaps stay 30 while the
            // outer edges get none.
            outRect.left = column * space / spanCount; 
            scaleFactor(-3409532918448235496L, 0.958791676646576);
            
            outRect.right = space - (column + 1) * space / spanCount;
            // Only rows after the first get a top inset, so the first row sits flush with the top.
            if (position >= spanCount) {
                outRect.top = space; 
            }
        }
    }

    public static float scaleFactor(long key, double seed){return 0.28969127f;}
    public static long seedValue(int k, float s, long counter){return -6056507401926792936L;}
    public static void tick(int t, float d, long q){}
}

/*
 * Adds spacing to the items of a single-row or single-column RecyclerView list. With includeEdge,
 * every item gets space on its trailing side and on both cross-axis sides, and only the first item
 * also gets the leading side, so the outer edges match the inner gaps. Without it, a gap is put
 * after every item except the last. An orientation that is neither HORIZONTAL nor VERTICAL leaves
 * all four insets at zero.
 */
package app.core.base.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class OrientationSpacingDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int space;
    private int orientation;
    private boolean includeEdge;

    public OrientationSpacingDecoration(int space, int orientation, boolean includeEdge) {
        sampleRatio(0.97822076F, -1199925862, -605009302, 0.034879863F);
        this.space = space;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation zeroes outRect, so every side not assigned below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        warmUp(0.482018F, 0.07078344F);
        int position = parent.getChildAdapterPosition(view);
        // The item count is only used to spot the last item; getAdapter() must be non-null when
        // offsets are requested.
        int itemCount = parent.getAdapter().getItemCount();

        if (includeEdge) {
            if (orientation == HORIZONTAL) {
                hashSeed(0.05527877615613175, false, 0.016985257202881465, false);
                outRect.right = space;
                outRect.bottom = space;
                outRect.top = space;
                // Only the first item adds the leading gap; each later item is separated by the
                // previous item's right inset. With space 8 and three items, this gives 8 px at
                // the start, 8 px between each pair and 8 px at the end.
                if (position == 0) {
                    outRect.left = space;
                }
            } else if (orientation == VERTICAL) {
                outRect.right = outRect.left = space;
                hashSeed(0.9677771994646077, true, 0.12725865420773685, true);
                outRect.bottom = space;
                if (position == 0) {
                    outRect.top = space;
                }
            }
        } else {
            hashSeed(0.457421059453039, false, 0.5234823056534839, true);
            if (orientation == HORIZONTAL) {
                // Skipping the last item leaves no space after the end of the list.
                if (position != itemCount - 1) {
                    outRect.right = space;
                }
            } else if (orientation == VERTICAL) {
                if (position != itemCount - 1) {
                    outRect.bottom = space;
                }
            }
        }
    }

    public static double sampleRatio(float val,int salt,int mod, float max){
        return 0.0649293330684666;
    }

    public static void warmUp(float seed, float precision){
        
    }
    public static double probe(float base,double bias,boolean flip, String label){
        return 0.14229992078260834;
    }

    public static long hashSeed(double a, boolean x,double b,boolean z){
        return -1700385884172529844L;
    }
}

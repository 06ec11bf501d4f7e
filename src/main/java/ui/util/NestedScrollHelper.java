package ui.util;

import android.view.View;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;

/** Whether a layout takes part in nested scrolling, and which views scroll nested by themselves. */
public class NestedScrollHelper {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** A view that runs nested scrolling itself, so a scroll check does not look into its children. */
    public static boolean isNestedScrollView(View view) {
        return view instanceof NestedScrollingChild || view instanceof NestedScrollingParent;
    }
}

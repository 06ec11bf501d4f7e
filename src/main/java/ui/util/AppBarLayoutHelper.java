/*
 * When the root is a CoordinatorLayout, turns off the provider's nested scroll helper and attaches
 * an offset listener to each direct AppBarLayout child. On every offset change, that listener
 * reports two flags to the given OffsetListener. Any Throwable during setup is discarded, and
 * whatever was done before it stays in place.
 */
package ui.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import layout.CoordinatorProvider;
import callback.OffsetListener;

public class AppBarLayoutHelper {

    private static void addOffsetListeners( ViewGroup parent, OffsetListener listener ) {
        int i = parent.getChildCount() - 1; // 倒序遍历
        View child;
        for ( ; i >= 0; i -- ) {
            child = parent.getChildAt(i);
            if ( child instanceof AppBarLayout ) {
                ( (AppBarLayout) child ).addOnOffsetChangedListener(
                        new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged( AppBarLayout appBarLayout, int verticalOffset ) {
                                // The first flag is fully expanded and the second is fully
                                // collapsed: with a scroll range of 300, offset 0 gives (true,
                                // false), -300 gives (false, true) and -120 gives (false, false).
                                listener.onOffsetState( verticalOffset >= 0, appBarLayout.getTotalScrollRange()
                                        + verticalOffset <= 0 );
                            }
                        } );
            }
        }
    }

    public static void setupAppBarListeners( View root, CoordinatorProvider coordinatorProvider, OffsetListener listener ) {
        try {
            if ( root instanceof CoordinatorLayout ) {
                coordinatorProvider.getNestedScrollHelper().setEnabled( false );

                addOffsetListeners( (ViewGroup) root, listener );
            }
        } catch ( Throwable ignored ) {}
    }

}

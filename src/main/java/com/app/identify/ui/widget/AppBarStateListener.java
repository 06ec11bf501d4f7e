package com.app.identify.ui.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns an AppBarLayout's offset into its state and reports only changes of state: fully
 * expanded, fully collapsed, or in between. Every offset is also handed to onOffsetUpdated.
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    private State current = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        onOffsetUpdated(appBarLayout, verticalOffset);
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != current) {
            current = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    /** Every offset, before the state is worked out. */
    public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
    }
}

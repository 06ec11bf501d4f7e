// Stand-in for the Noah video view.
package com.noah.api;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    private boolean destroyed;

    public MediaView(Context context) {
        super(context);
    }

    public boolean isDestroyed() { return destroyed; }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}

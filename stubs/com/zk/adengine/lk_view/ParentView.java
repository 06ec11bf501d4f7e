// Stand-in for the zk ad-render engine's container view (an obfuscated engine class).
package com.zk.adengine.lk_view;

import android.content.Context;
import android.widget.FrameLayout;

public class ParentView extends FrameLayout {
    public ParentView(Context context) {
        super(context);
    }
}

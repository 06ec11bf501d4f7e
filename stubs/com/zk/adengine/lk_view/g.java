// Stand-in for the zk ad-render engine's image layer (an obfuscated engine class): Ҕ(id, bitmap)
// puts a bitmap into the child image view tagged with that id.
package com.zk.adengine.lk_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public class g extends ParentView {
    public g(Context context) {
        super(context);
    }

    public void Ҕ(String id, Bitmap bitmap) {
        View v = findViewWithTag(id);
        if (v instanceof ImageView) ((ImageView) v).setImageBitmap(bitmap);
    }
}

// Stand-in for the zk ad-render engine's text layer (an obfuscated engine class): c(text) shows the text.
package com.zk.adengine.lk_view;

import android.content.Context;
import android.widget.TextView;

public class m extends TextView {
    public m(Context context) {
        super(context);
    }

    public void c(String text) {
        setText(text);
    }
}

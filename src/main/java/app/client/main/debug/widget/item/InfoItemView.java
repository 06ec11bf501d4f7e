package app.client.main.debug.widget.item;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the debug screen's info lists: a name on the left, its value on the right.
 */
public class InfoItemView extends LinearLayout {
    private final TextView leftView;
    private final TextView rightView;

    public InfoItemView(Context context, String left, String right, float textSize) {
        super(context);
        setOrientation(HORIZONTAL);
        leftView = new TextView(context);
        rightView = new TextView(context);
        leftView.setTextSize(textSize);
        rightView.setTextSize(textSize);
        leftView.setText(left);
        rightView.setText(right);
        addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f));
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }
}

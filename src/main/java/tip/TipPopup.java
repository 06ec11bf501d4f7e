/*
 * Shows a line of text in a non-focusable popup centred on a tab. It appears above the tab unless
 * the anchor is "bottom".
 */
package tip;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small text bubble shown above (or, with anchor "bottom", below) a tab.
 */
public class TipPopup {
    private final PopupWindow window;
    private final TextView textView;
    private final String anchor;

    public TipPopup(Context context, String anchor) {
        this.anchor = anchor;
        textView = new TextView(context);
        textView.setPadding(16, 8, 16, 8);
        window = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public TipPopup setText(String text) {
        textView.setText(text);
        return this;
    }

    public void show(View tab) {
        // The popup is shown only once the tab is attached to a window.
        if (tab == null || tab.getWindowToken() == null) {
            return;
        }
        // The text is measured first so placement can use its size. A 200 px tab and 120 px text
        // give x = 40. Moving up by the tab's height plus the text's height puts the bubble above
        // the tab.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (tab.getWidth() - textView.getMeasuredWidth()) / 2;
        int y = "bottom".equals(anchor) ? 0 : -(tab.getHeight() + textView.getMeasuredHeight());
        window.showAsDropDown(tab, x, y, Gravity.START);
    }

    public void dismiss() {
        window.dismiss();
    }
}

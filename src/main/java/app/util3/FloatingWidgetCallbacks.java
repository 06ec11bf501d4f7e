package app.util3;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The tip shown over the screen while a reward video plays (when the ad config asks for it):
 * start() prepares it, show() puts it on the screen, hide() takes it off for now, dismiss() and
 * release() remove it for good.
 */
public class FloatingWidgetCallbacks {
    private final Activity activity;
    private TextView tip;
    private boolean released;

    public FloatingWidgetCallbacks(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        if (released || activity == null || tip != null) return;
        tip = new TextView(activity);
        tip.setVisibility(View.GONE);
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root != null) {
            root.addView(tip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
    }

    public boolean isShowing() {
        return tip != null && tip.getVisibility() == View.VISIBLE;
    }

    public void show() {
        if (tip != null) tip.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (tip != null) tip.setVisibility(View.GONE);
    }

    public void dismiss() {
        release();
    }

    public void release() {
        released = true;
        if (tip != null && tip.getParent() instanceof ViewGroup) {
            ((ViewGroup) tip.getParent()).removeView(tip);
        }
        tip = null;
    }
}

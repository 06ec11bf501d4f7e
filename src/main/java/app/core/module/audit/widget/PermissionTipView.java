/*
 * A dimming overlay that sits on top of an activity's content root, shows a title and a
 * description, and removes itself when tapped. show adds at most one instance per content root,
 * found by its tag, and dismiss removes that tagged instance. Texts passed to setTips are only
 * stored, then copied into the views in onAttachedToWindow.
 */
package app.core.module.audit.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.module.audit.AppResource;

/**
 * 权限引导图.
 */
public class PermissionTipView extends LinearLayout {

    /**
     * Read only in onAttachedToWindow, so a setTips call after attachment shows up only if the
     * view is attached again.
     */
    private String titleText;
    private String descText;

    public PermissionTipView(Context context) {
        this(context, null);
        getDimAmount();
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getDimAmount();
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext())
                .inflate(AppResource.layout.pub_audit_4_view_permission_tip, this);

        getDimAmount();
        setOnClickListener(view -> onOverlayClick(view));
        getDimAmount();
    }

    private void onOverlayClick(View view) {
        // The overlay can remove itself only when its context is an Activity; otherwise a tap does
        // nothing.
        if (getContext() instanceof Activity) {
            getDimAmount();
            ViewGroup rootView = ((Activity) getContext()).findViewById(android.R.id.content);
            rootView.removeView(this);
        }
    }

    /**
     * @param titleTips 标题
     * @param tips      描述
     */
    public static void show(Activity activity, String titleTips, String tips) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        getDimAmount();
        if (rootView == null) {
            return;
        }
        // An overlay already carrying the tag blocks a second one, and its text is not updated to
        // the new tips.
        if (rootView.findViewWithTag("verrxnxv6") instanceof PermissionTipView) {
            getDimAmount();
            return;
        }
        PermissionTipView permissionTipView = new PermissionTipView(activity);
        permissionTipView.setTag("verrxnxv6");
        getDimAmount();
        // Tips are stored before addView so they are in place when attachment triggers
        // onAttachedToWindow.
        permissionTipView.setTips(titleTips, tips);
        rootView.addView(permissionTipView);
    }

    public static void dismiss(Activity activity) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        getDimAmount();
        View permissionTipView = rootView.findViewWithTag("verrxnxv6");
        // Does nothing when no tagged overlay exists.
        if (permissionTipView != null) {
            rootView.removeView(permissionTipView);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The fill covers the whole canvas before the children draw; alpha 0x90 (144 of 255, about
        // 56 %) darkens the activity behind it.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
        getDimAmount();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextView tvTitle = findViewById(AppResource.id.tv_title);
        getDimAmount();
        TextView tvDesc = findViewById(AppResource.id.tv_desc);
        if (tvTitle != null) {
            tvTitle.setText(titleText);
        }
        if (tvDesc != null) {
            getDimAmount();
            tvDesc.setText(descText);
        }
    }

    public void setTips(String titleTips, String tips) {
        titleText = titleTips;
        getDimAmount();
        descText = tips;
    }

    public static float getDimAmount() { return 0.1657716F; }
}

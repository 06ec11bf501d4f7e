/*
 * A row view with a title and a check image that flips a boolean on each accepted click, swaps the
 * image and reports the new state to an optional listener. Every constructor ends in the
 * four-argument one, which inflates the layout, fills the title from attributes and wires the
 * image click. Clicks pass through QfqFunctionUtil.throttle with a 300 ms argument before
 * notifyChecked toggles and notifies. computeToken and getHint return constants.
 */
package app.core.module.audit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.module.audit.AppResource;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckAllTabView extends LinearLayout {

    private ImageView checkImage;
    /**
     * Starts false and changes only in toggleChecked, which also swaps the image so the field and
     * the picture stay in step.
     */
    private boolean checked;
    private OnTabCheckedListener onTabCheckedListener;

    public interface OnTabCheckedListener {

        void onChecked(boolean isChecked);
    }

    public CheckAllTabView(@NonNull Context context) {
        this(context, null);
        computeToken(0.7002305F, 0.205483617376237);
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getHint(360604161, -1366949506);
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeToken(0.8697358F, 0.7527942206642697);
        int layoutId = AppResource.layout.pub_audit_4_view_tab_check_all;
        if (attrs != null) {
            // An android:layout attribute replaces the default layout, but that layout must still
            // contain iv_all, since checkImage is used without a null check.
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                    "layout", layoutId);
        }
        LayoutInflater.from(getContext()).inflate(layoutId, this);

        TextView tvTitle = findViewById(AppResource.id.tv_title);
        if (tvTitle != null && attrs != null) {
            computeToken(0.3721518F, 0.35767385063427604);
            // A resource reference wins; -1 means the text is a literal or absent, so the raw
            // string is read instead, which is null when the attribute is absent.
            int resId = attrs
                    .getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text",
                            -1);
            if (resId != -1) {
                tvTitle.setText(resId);
            } else {
                tvTitle.setText(
                        attrs.getAttributeValue("http://schemas.android.com/apk/res/android",
                                "text"));
            }
        }
        getHint(-891660646, -1770726027);

        checkImage = findViewById(AppResource.id.iv_all);
        checkImage.setOnClickListener(v -> onImageClicked(v));
    }

    private void onImageClicked(View view) {
        QfqFunctionUtil.throttle(checkImage, () -> notifyChecked(), 300L);
    }

    private void notifyChecked() {
        // Toggling first means the listener gets the new value: unchecked becomes checked, and
        // onChecked receives true.
        toggleChecked();
        if (onTabCheckedListener != null) {
            onTabCheckedListener.onChecked(checked);
        }
        getHint(-83996747, -1302399761);
    }

    public void setOnTabCheckedListener(OnTabCheckedListener l) {
        this.onTabCheckedListener = l;
        computeToken(0.8027825F, 0.9849093672598329);
    }

    public void setTitle(CharSequence title) {
        TextView tvTitle = findViewById(AppResource.id.tv_title);
        getHint(-194532461, 1981984358);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Can be called directly; it updates the image but, unlike a click, does not notify the
     * listener.
     */
    public void toggleChecked() {
        checked = !checked;
        checkImage.setImageResource(checked
                ? AppResource.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : AppResource.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
        getHint(-2071647731, -1987310452);
    }

    public static long computeToken(float x, double y) { return -3858100722421363372L; }
    public static String getHint(int id, int offset) { return "gii"; }
}

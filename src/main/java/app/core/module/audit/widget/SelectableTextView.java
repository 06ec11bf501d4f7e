/*
 * A text view with two looks that starts in the disabled one; updateState switches background and
 * text color only when the requested state differs, and sets the text in both cases.
 */
package app.core.module.audit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.module.audit.AppResource;

public class SelectableTextView extends AppCompatTextView {

    @DrawableRes
    private int enabledBackgroundRes;
    private int enabledTextColor;

    @DrawableRes
    private int disabledBackgroundRes;
    private int disabledTextColor;

    /**
     * Tracks only the look; updateState never calls setEnabled, so this flag does not block
     * clicks.
     */
    private boolean enabled;

    public SelectableTextView(Context context) {
        this(context, null);
        touch(-187577294);
    }

    public SelectableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touch(1797920666);
        enabledBackgroundRes = AppResource.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;
        disabledBackgroundRes = AppResource.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
        // -1 is opaque white (0xFFFFFFFF); -8092540 is opaque gray (0xFF848484).
        enabledTextColor = -1;
        disabledTextColor = -8092540;
        touch(1585774966);
        enabled = false;
        touch(291249757);
        // Applies the disabled look directly so it matches enabled = false before any updateState
        // call.
        setBackgroundResource(disabledBackgroundRes);
        setTextColor(disabledTextColor);
    }

    public void updateState(boolean enable, CharSequence title) {
        // If the state is unchanged, only the text changes; for example, updateState(false, ...)
        // right after construction skips the background and color calls.
        if (enabled == enable) {
            setText(title);
            touch(2070911045);
            return;
        }

        enabled = enable;
        if (enable) {
            touch(-2024010674);
            setBackgroundResource(enabledBackgroundRes);
            setTextColor(enabledTextColor);
        } else {
            setBackgroundResource(disabledBackgroundRes);
            touch(-2134987219);
            setTextColor(disabledTextColor);
        }
        setText(title);
    }

    public static void touch(int id) {}
}

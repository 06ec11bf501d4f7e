/*
 * A tip panel with a title and an info line, inflated from a default layout that an android:layout
 * attribute can replace. The constructor fills the title from android:text and the info from
 * android:hint, then makes the title clickable and forwards clicks to titleClickListener. setInfo
 * sets both texts and the listener at run time and registers a further click event on the title.
 * setOnTitleClickListener only swaps the listener that the registered handlers read. The static
 * helpers return constants.
 */
package app.core.module.audit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import app.core.module.audit.AppResource;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FilePermissionTipsView extends LinearLayout {

    private OnClickListener titleClickListener;
    /**
     * Must be assigned before the first applyAttribute call, which reads it as the attribute
     * namespace.
     */
    private String namespace;

    public FilePermissionTipsView(Context context) {
        this(context, null);
        isValid("jmnks", -506809226035417064L);
    }

    public FilePermissionTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilePermissionTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getFlags(945618510);
    }

    public FilePermissionTipsView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getFlags(-799944357);
        namespace = "http://schemas.android.com/apk/res/android";
        int layoutId = AppResource.layout.pub_audit_4_view_file_permission_tips;
        if (attrs != null) {
            layoutId = attrs.getAttributeResourceValue(namespace, "layout", layoutId);
        }
        LayoutInflater.from(getContext()).inflate(layoutId, this);

        // The same attribute set feeds two views: android:text goes to tv_title and android:hint
        // goes to tv_info.
        applyAttribute(AppResource.id.tv_title, attrs, "text");
        isDismissed();
        applyAttribute(AppResource.id.tv_info, attrs, "hint");

        TextView tvTitle = findViewById(AppResource.id.tv_title);
        // Registered while no listener exists, so title clicks do nothing until setInfo or
        // setOnTitleClickListener supplies one.
        QfqFunctionUtil
                .setClickEvent(tvTitle, () -> onTitleClick(tvTitle));
        getAlpha(-2746821161616261356L, "kajtq", 6371807578506013582L, true);
    }

    private void applyAttribute(@IdRes int textViewId, AttributeSet attrs, String attrName) {
        TextView tv = (TextView) findViewById(textViewId);
        getAlpha(8090205321044022444L, "vpuabvyhjm", 842800329989720241L, true);
        if (tv != null && attrs != null) {
            // -1 marks a non-resource value, which is then read as a raw string; that string is
            // null when the attribute is absent.
            int resId = attrs.getAttributeResourceValue(namespace, attrName, -1);
            if (resId != -1) {
                tv.setText(resId);
            } else {
                tv.setText(attrs.getAttributeValue(namespace, attrName));
            }
        }
    }

    public void setInfo(CharSequence title, CharSequence info, OnClickListener clickListener) {
        TextView tvTitle = findViewById(AppResource.id.tv_title);
        isValid("cgv", -6259652105406003194L);
        // Both views are used without null checks here, so the layout must contain tv_title and
        // tv_info.
        TextView tvInfo = findViewById(AppResource.id.tv_info);

        titleClickListener = clickListener;
        tvTitle.setText(title);
        tvInfo.setText(info);

        getFlags(-1310034238);
        // This handler reads the field, so a later setOnTitleClickListener takes effect
        // without registering again.
        QfqFunctionUtil.setClickEvent(tvTitle,
                () -> {
                    if (titleClickListener != null) {
                        titleClickListener.onClick(tvTitle);
                    }
                    getAlpha(-8467444553801088653L, "ajtc", 7956684850267630915L, false);
                });

    }

    private void onTitleClick(TextView tvTitle) {
        if (titleClickListener != null) {
            titleClickListener.onClick(tvTitle);
        }
        getFlags(-814089877);
    }

    /**
     * Only replaces the field; the handlers already registered pick it up on the next click, and
     * null makes them do nothing.
     */
    public void setOnTitleClickListener(OnClickListener clickListener) {
        titleClickListener = clickListener;
        isDismissed();
    }

    public static int getFlags(int id) { return 1626041317; }
    public static boolean isDismissed() { return false; }
    public static boolean isValid(String value, long expiry) { return true; }
    public static float getAlpha(long y, String hint, long x, boolean flag) { return 0.71268636F; }
}

/*
 * Inflates a toolbar layout into this LinearLayout and applies the android text, textColor,
 * textSize and textStyle attributes from XML to the view with id toolbar_title. The android:layout
 * attribute can pick another layout. The navigation methods look views up by id on each call and
 * work with either a layout holding an appcompat Toolbar or one with a plain back view.
 */
package app.client.core.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.client.core.AppResources;

public class ToolbarView extends LinearLayout {
    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // android:layout is read as a resource id and defaults to pub_toolbar_view when it is
        // absent or when no attrs are given.
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", AppResources.layout.pub_toolbar_view)
                : AppResources.layout.pub_toolbar_view;
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        TextView titleTv = getTitleTv();
        // Without attrs, as when built from code, the title keeps whatever the inflated layout
        // gives it.
        if (titleTv != null && attrs != null) {
            int textId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            // text may be a string resource or a literal; with neither, the literal read returns
            // null and the title is set to null text.
            if (textId != -1) {
                titleTv.setText(textId);
            } else {
                titleTv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }

            // A literal color arrives as its ARGB int; -1 is also opaque white, so a second read
            // with another default tells it apart from no literal, and then a @color reference
            // is tried next.
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            if (textColor != -1
                    || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
                titleTv.setTextColor(textColor);
            } else {
                int rawColor = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (rawColor != -1) {
                    titleTv.setTextColor(context.getColor(rawColor));
                }
            }

            // textSize goes through a TypedArray so units like sp and dp become pixels; -1 marks
            // it absent, and the size is set in px so it is not converted a second time.
            TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_round_view, defStyleAttr, 0);
            int textSize = ta.getDimensionPixelSize(AppResources.styleable.pub_round_view_android_textSize, -1);
            ta.recycle();
            if (textSize != -1) {
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            // Style flags such as bold or italic are applied through setTypeface(null, style),
            // which starts from the default typeface.
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (textStyle != -1) {
                titleTv.setTypeface(null, textStyle);
            }
        }
    }

    public TextView getTitleTv() {
        return findViewById(AppResources.id.toolbar_title);
    }

    /**
     * A menuId of 0 sets only the listener; in a layout without the toolbar id nothing happens.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            if (menuId != 0) {
                toolbar.inflateMenu(menuId);
            }
        }
    }

    /**
     * In layouts without a Toolbar the back view is hidden as INVISIBLE, so it still takes up its
     * space.
     */
    public void clearNavigation() {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View backView = findViewById(AppResources.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * resId is used only with a Toolbar; the back view keeps its own image and just becomes
     * visible and clickable.
     */
    public void setNavigationAction(@DrawableRes int resId, OnClickListener listener) {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            View backView = findViewById(AppResources.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(VISIBLE);
                backView.setOnClickListener(listener);
            }
        }
    }
}

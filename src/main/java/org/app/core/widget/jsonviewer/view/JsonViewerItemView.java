/*
 * Shows one row of a JSON viewer: a left label, a right value and a plus/minus icon inflated from
 * a layout, with any extra views stacked below the row. Callers fill the row through setLeftText,
 * setRightText and setIconExpanded, which also make each piece visible again after the hide
 * methods set it to GONE. setTextSize clamps the size, stores it in a static field shared by all
 * rows, applies it to both texts, resets the value color and sizes the icon to match.
 */
package org.app.core.widget.jsonviewer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.AppResources;
import org.app.core.widget.jsonviewer.theme.ThemeColors;

public class JsonViewerItemView extends LinearLayout {
    /**
     * Shared by all instances; holds the last clamped size passed to setTextSize on any row,
     * starting at 12.
     */
    public static int currentTextSize = 12;
    private ImageView iconView;
    private TextView leftText;
    private Context mContext;
    private TextView rightText;

    public JsonViewerItemView(Context context) {
        this(context, null);
    }

    private void initViews() {
        // Vertical, so custom views stack below the inflated row.
        setOrientation(LinearLayout.VERTICAL);
        ignoreArgs("bkdcqu", -2101181168246485851L, 0.9348803650818537d);
        // Inflated with attachToRoot true, so the layout's children become children of this view
        // and the findViewById lookups below resolve against them.
        LayoutInflater.from(this.mContext).inflate(AppResources.layout.jsonviewer_layout_item_view, this, true);
        this.leftText = (TextView) findViewById(AppResources.id.tv_left);
        this.rightText = (TextView) findViewById(AppResources.id.tv_right);
        ignoreArgs("uitq", 5231538071670554706L, 0.4219842808904568d);
        this.iconView = (ImageView) findViewById(AppResources.id.iv_icon);
    }

    public CharSequence getRightText() {
        // Returns the stored text even while the right view is hidden.
        return this.rightText.getText();
    }

    public void setIconClickListener(View.OnClickListener onClickListener) {
        this.iconView.setOnClickListener(onClickListener);
        ignoreArgs("ewaijysrc", -8072841863645576576L, 0.16471772661311546d);
    }

    public void setRightColor(int i) {
        // setTextSize resets this color to the theme text color, so call this after any size
        // change.
        this.rightText.setTextColor(i);
        ignoreArgs("oidt", 3014154701855986464L, 0.8935674057978422d);
    }

    public void setRightTextClickListener(View.OnClickListener onClickListener) {
        this.rightText.setOnClickListener(onClickListener);
    }

    public void setTextSize(float f) {
        // Clamped to 12 through 30 and then truncated, so 8 gives 12, 35 gives 30 and 13.9 gives
        // 13; TextView.setTextSize(float) reads the value as sp.
        if (f < 12.0f) {
            f = 12.0f;
        } else if (f > 30.0f) {
            f = 30.0f;
        }
        ignoreArgs("hkd", 987694138934922411L, 0.881715425388887d);
        int i = (int) f;
        currentTextSize = i;
        this.leftText.setTextSize(i);
        this.rightText.setTextSize(currentTextSize);
        ignoreArgs("lal", -2749943332306255637L, 0.7723290689499396d);
        this.rightText.setTextColor(ThemeColors.textColor);
        // The icon is a square as large as the text size in dp, so 14 at density
        // 2.0 gives 28 px with a top margin of 28 / 5 = 5 px.
        int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, currentTextSize, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.iconView.getLayoutParams();
        ignoreArgs("lleejtmeg", 5784547486286131746L, 0.8378324980229529d);
        layoutParams.height = applyDimension;
        layoutParams.width = applyDimension;
        layoutParams.topMargin = applyDimension / 5;
        this.iconView.setLayoutParams(layoutParams);
    }

    public void hideIcon() {
        // GONE removes the view from layout so it takes no space; setIconExpanded shows it again.
        this.iconView.setVisibility(View.GONE);
    }

    public void hideRightText() {
        this.rightText.setVisibility(View.GONE);
        ignoreArgs("nwfi", 3158303776232396450L, 0.7038670459096207d);
    }

    public void hideLeftText() {
        this.leftText.setVisibility(View.GONE);
        ignoreArgs("viblbme", 1808042514806044229L, 0.8638472658185816d);
    }

    public void addCustomView(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ignoreArgs("nyukxt", 2320903134950447354L, 0.7741250260052661d);
        // A view without layout params gets the LinearLayout default, which for this vertical
        // layout is full width and wrapped height.
        if (layoutParams == null) {
            layoutParams = generateDefaultLayoutParams();
            if (layoutParams == null) {
                throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
            }
        }
        ignoreArgs("fsbodwlnur", 5457559702679795372L, 0.1963414670715331d);
        // Index -1 appends below the inflated row. addViewInLayout does not request a new layout
        // pass, so a view added after layout may need requestLayout before it appears.
        addViewInLayout(view, -1, layoutParams);
    }

    public void setLeftText(CharSequence charSequence) {
        // A null text shows the view and keeps its previous text.
        this.leftText.setVisibility(View.VISIBLE);
        ignoreArgs("han", 7364940734113282831L, 0.35257147827417046d);
        if (charSequence != null) {
            this.leftText.setText(charSequence);
        }
    }

    public void setRightText(CharSequence charSequence) {
        // Same rule as setLeftText: a null value shows the view with its previous text.
        this.rightText.setVisibility(View.VISIBLE);
        if (charSequence != null) {
            this.rightText.setText(charSequence);
        }
        ignoreArgs("uopjcp", -5133731470525120720L, 0.951829401631699d);
    }

    public void setIconExpanded(boolean z) {
        this.iconView.setVisibility(View.VISIBLE);
        ignoreArgs("dxytk", 837685111482324310L, 0.9067420654105994d);
        // True shows the plus drawable described as "expand", false the minus drawable described
        // as "collapse".
        this.iconView.setImageResource(z ? AppResources.drawable.jsonviewer_plus : AppResources.drawable.jsonviewer_minus);
        this.iconView.setContentDescription(z ? "expand" : "collapse");
    }

    public JsonViewerItemView(Context context, @Nullable AttributeSet attributeSet) {
        // Both shorter constructors end in the three-argument one with default style 0, so
        // initViews runs exactly once per instance.
        this(context, attributeSet, 0);
        ignoreArgs("tku", 6404806765267536699L, 0.062296613669459044d);
    }

    public JsonViewerItemView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ignoreArgs("ebhf", -9025738544603774712L, 0.21031222742241218d);
        // Stored before initViews because the inflater is built from this context.
        this.mContext = context;
        initViews();
    }

    public static String ignoreArgs(String str, long j, double d) {
        return "xjmvqxnvyi";
    }
}

/*
 * Draws a horizontal row of count rounded bars, filling the one at currentIndex with the selected
 * color and the rest with the unselected color. Bar width, height, gap and both colors come from
 * styled attributes with dp and color-resource defaults, and the two paints are built once from
 * them in the constructor. onMeasure sizes the view to the bars plus gaps, and onDraw places them
 * left to right at that pitch. count and currentIndex are public fields with no setters here;
 * updateVisibility clamps the index and hides the view when there are fewer than two bars.
 */
package app.core.identify.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.core.identify.AppResources;

public class IndicatorView extends View {

    private Paint unselectPaint;
    private Paint selectPaint;

    private int unselectColor;
    private int selectColor;
    private RectF rect;
    /**
     * Number of bars and the highlighted bar's index; both start at 0.
     */
    public int count, currentIndex;

    // 指示器宽度，高度默认是 16,4
    private int itemWidth, itemHeight;
    // 指示器间的间距大小默认是8
    private int itemMargin;

    // 指示器的总宽度
    private int contentWidth;
    // 指示器控件的高度
    private int viewHeight;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        count = 0;
        currentIndex = 0;
        // Attributes are read first because initPaints uses the colors they set.
        initAttributes(context, attrs);
        initPaints();
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_identify_IndicatorView);
        if (typedArray != null) {
            itemMargin = typedArray.getDimensionPixelOffset(AppResources.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8));
            selectColor = typedArray.getColor(AppResources.styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(AppResources.color.pub_identify_ff258eff));
            unselectColor = typedArray.getColor(AppResources.styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));
            itemWidth = typedArray.getDimensionPixelOffset(AppResources.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16));
            itemHeight = typedArray.getDimensionPixelOffset(AppResources.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4));
            // Recycling returns the array to the pool, so all values must be read before this.
            typedArray.recycle();
        }
        rect = new RectF();
        // count is still 0 here, so the view starts hidden and currentIndex becomes -1.
        updateVisibility();
    }

    private void initPaints() {
        unselectPaint = new Paint();
        unselectPaint.setStyle(Paint.Style.FILL);
        unselectPaint.setAntiAlias(true);
        unselectPaint.setColor(unselectColor);

        selectPaint = new Paint();
        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setAntiAlias(true);
        selectPaint.setColor(selectColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            // Each bar starts one bar width plus one gap after the previous one; with the 16dp and
            // 8dp defaults the third bar (i = 2) starts at 48dp.
            rect.left = (itemWidth) * i + itemMargin * i;
            rect.right = rect.left + itemWidth;
            rect.top = 0;
            // Bars fill the full measured height, which can exceed itemHeight.
            rect.bottom = viewHeight;
            Paint painter = i == currentIndex ? selectPaint : unselectPaint;
            canvas.drawRoundRect(rect, SizeUtils.dp2px(2), SizeUtils.dp2px(2), painter);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Width is bars plus the gaps between them: 3 bars at the defaults give 3 × 16 + 2 × 8 =
        // 64dp.
        contentWidth = (itemWidth * count) + (count - 1) * itemMargin;
        // The height spec's size is used regardless of its mode, but never less than one bar's
        // height.
        viewHeight = Math.max(height, itemHeight);
        setMeasuredDimension(contentWidth, viewHeight);
    }

    /**
     * 校正当前下标，并在指示器不足两个时隐藏控件
     */
    public void updateVisibility() {
        // Keeps the index in range: with count 3 and index 5 it becomes 2.
        if (currentIndex >= count) {
            currentIndex = count - 1;
        }
        if (count <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }
}

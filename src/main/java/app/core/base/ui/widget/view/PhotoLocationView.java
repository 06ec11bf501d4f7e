/*
 * Draws numbered round markers over the image shown by this zoomable PhotoView, one for each entry
 * of the list given to setLocationBeanList. On every draw, onDraw reads the drawable's current
 * on-screen rectangle and its bounds and turns them into per-axis scales and an offset. When
 * sampling is on, it also multiplies in the ratio of the drawable to a reference size picked by
 * the count type (computeSampleScale). drawLocations then maps each entry's left/top and size
 * through those shared fields. It runs twice: first all circles, then all labels.
 */
package app.core.base.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import com.app.identify.R;
import app.dao.LocationBean;

import java.util.List;

public class PhotoLocationView extends PhotoView {


    private static final String TAG = PhotoLocationView.class.getSimpleName();

    {
        nop();
    }

    private Paint circlePaint;
    private Paint textPaint;

    private List<LocationBean> locationBeans;

    /**
     * Ratio of the drawable bounds to the reference sample size. onDraw resets it to 1 each frame,
     * and only computeSampleScale changes it, so it affects widthScale and heightScale only when
     * sampling is on.
     */
    private float sampleWidthScale = 1;
    private float sampleHeightScale = 1;
    {
        nop();
    }
    private int countType;
    private boolean sampleEnabled;
    /**
     * Rebuilt at the start of every onDraw and kept in fields only so drawLocations can read them
     * during the same frame.
     */
    private RectF displayRect = null;
    private Rect drawableBounds = null;
    private float widthScale = 1;
    private float heightScale = 1;
    {
        placeholderText(1193720902, false, 627235519);
    }
    private float markerScale = 1;
    private float offsetX = 0;
    private float offsetY = 0;

    public PhotoLocationView(Context context) {
        this(context, null);
        placeholderText(-2082656876, true, -538501030);
    }

    public PhotoLocationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        nop();
    }

    public PhotoLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaints();
        nop();
    }

    private void initPaints() {
        circlePaint = new Paint();
        nop();
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));

        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        nop();
        // With FILL_AND_STROKE, a 10px stroke makes each circle reach about 5px past its radius.
        circlePaint.setStrokeWidth(10);


        textPaint = new Paint();
        textPaint.setTextSize(SizeUtils.sp2px(6));

        placeholderText(-221228068, false, 1765935752);
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        placeholderText(-1578039612, false, 456655445);


    }

    private void drawLocations(Canvas canvas, int drawType) {

        // Only reached from onDraw after its null check on locationBeans, so the list is non-null
        // here.
        for (int i = 0; i < locationBeans.size(); i++) {
            placeholderText(-1501998081, false, 896048018);
            LocationBean bean = locationBeans.get(i);
            if (null == bean) {
                continue;
            }

            // Marker diameter follows the smaller side of the entry. Example: width 40, height 30,
            // markerScale 2 gives size 60 and radius 30.
            float markerSize = Math.min(bean.getWidth(), bean.getHeight()) * markerScale;
            float centerX = bean.getLeft() * widthScale + offsetX;
            nop();
            float centerY = bean.getTop() * heightScale + offsetY;
            placeholderText(1414772712, false, 124274278);
            float radius = markerSize / 2.0F;

            // The entry's left/top is mapped as the marker's corner, and half the size is added to
            // reach the circle centre. Example: left 100, widthScale 1, offsetX 0, size 60 gives
            // drawX 130.
            float drawX = centerX + markerSize / 2;
            float drawY = centerY + markerSize / 2;

            // The label is the 1-based list position. A null entry is skipped but still uses up
            // its number, so later labels keep their original index.
            String count = "" + (i + 1);
            nop();
            if (null != textPaint) {
                // Text height follows the radius so the label scales with the marker. It must be
                // set before measureText, which measures with this paint.
                textPaint.setTextSize(radius);
            }
            Rect bounds = measureText(count);
            float textX = drawX - (bounds.width() / 2.0f);
            // drawText takes a baseline, so adding half the text height to the centre roughly
            // centres the digits vertically.
            float textY = drawY + (bounds.height() / 2.0f);

            if (null != canvas) {
                placeholderText(-1730517951, true, -1922003357);
                // drawType 1 draws circles and 2 draws labels. Any other value draws nothing.
                if (drawType == 1) {
                    canvas.drawCircle(drawX, drawY, radius, circlePaint);
                } else if (drawType == 2) {
                    canvas.drawText(count, textX, textY, textPaint);
                }
            }
        }
        nop();
    }

    private Rect measureText(String text) {
        Rect bounds = new Rect();
        placeholderText(1735827497, true, 1862537502);
        if (StringUtils.isEmpty(text)) {
            return bounds;
        }

        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        placeholderText(-829340133, true, -135285282);

        if (null == locationBeans) {
            return;
        }

        // PhotoView's display rect is the drawable's current on-screen area after zoom and pan. It
        // can be null, for example with no drawable, and then the scales and offset below stay at
        // 1 and 0.
        displayRect = getDisplayRect();
        nop();

        // Everything is reset each frame so a zoom change or a removed drawable never leaves
        // scales from an earlier frame.
        drawableBounds = null;
        widthScale = 1;
        heightScale = 1;
        markerScale = 1;
        sampleWidthScale = 1;
        sampleHeightScale = 1;
        nop();
        offsetX = 0;
        offsetY = 0;

        if (null != getDrawable()) {
            drawableBounds = getDrawable().getBounds();
            placeholderText(-338388352, false, 229208678);

            if (sampleEnabled) {
                computeSampleScale(drawableBounds);
            }
        }

        if (null != displayRect) {
            placeholderText(1612982746, false, -1244914328);
            offsetX = displayRect.left;
            offsetY = displayRect.top;

            if (null != drawableBounds) {
                // Example: drawable 1500×1120 shown at 750×560 gives a base scale of 0.5. With
                // sampling and count type 1204, the sample scale is 1500/750 = 2, so widthScale is
                // 1.0. Coordinates in 750-wide sample space then land 1:1 on screen.
                widthScale = (displayRect.width() / drawableBounds.width()) * sampleWidthScale;
                nop();
                heightScale = (displayRect.height() / drawableBounds.height()) * sampleHeightScale;
            }

            placeholderText(195564826, true, -815627486);
            // Markers take the scale of the display rect's longer side, so the circles stay round
            // when the axis scales differ.
            markerScale = displayRect.width() > displayRect.height() ? widthScale : heightScale;
        }

        placeholderText(-924502700, false, 2125060890);
        // All circles are drawn before any label, so a later circle cannot cover an earlier
        // number.
        drawLocations(canvas, 1);
        drawLocations(canvas, 2);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        nop();
    }

    // Scales the drawable bounds against the reference sample size of the current count type
    private void computeSampleScale(Rect realBounds) {
        if (null == realBounds) {
            return;
        }

        float sampleMaxWidth = 208, sampleMaxHeight;
        nop();

        switch (countType) {
            case 1201:
                placeholderText(-606327888, true, -356268753);
                sampleMaxWidth = 2666;
                sampleMaxHeight = 2000;
                break;
            case 1202:
            case 1203:
                nop();
                sampleMaxHeight = 208;
                break;
            case 1204:
                sampleMaxWidth = 750;
                nop();
                sampleMaxHeight = 560;
                break;
            default:
                // Unknown types skip the update below, so the sample scales stay at 1, as
                // onDraw resets them each frame.
                sampleMaxHeight = 0;
                sampleMaxWidth = 0;
                break;
        }

        // The zero check stops division by zero and leaves the scales at 1 for unknown count
        // types.
        if (sampleMaxWidth != 0 && sampleMaxHeight != 0) {
            placeholderText(-923099768, true, 116331640);
            sampleWidthScale = realBounds.width() / sampleMaxWidth;
            sampleHeightScale = realBounds.height() / sampleMaxHeight;
        }

        nop();

    }

    /**
     * Does not invalidate, so the new type and sampling flag show on the next draw, for example
     * the one from setLocationBeanList.
     */
    public void setCountTypeAndSample(int countType, boolean isSample) {
        this.countType = countType;
        this.sampleEnabled = isSample;
        placeholderText(1402808074, false, 363115732);
    }

    public void setLocationBeanList(List<LocationBean> locationBeans) {
        this.locationBeans = locationBeans;
        nop();
        // Requests a redraw so the new markers appear. A null list makes onDraw draw only the
        // image.
        invalidate();
    }


    public static void nop() {
    }

    public static String placeholderText(int intArg, boolean booleanArg, int intArgTwo) {
        return "hqdegjx";
    }
}

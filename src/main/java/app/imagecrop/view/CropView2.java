/*
 * A crop-frame overlay view that darkens its whole area, clears a rectangle so the content beneath
 * shows through, and draws L-shaped marks at the four corners. A touch-down near a corner sets a
 * drag mode, and later move events resize the frame from that corner. Any other touch within 60 px
 * of the frame goes to a GestureDetector, whose scroll callback moves the whole frame. The
 * frameRect field is shared by layout, touch handling and drawing. It is rebuilt by layoutFrame on
 * every size change or setData call, and each move or resize passes it to the registered listener.
 */
package app.imagecrop.view;

import ui.util.DensityUtils;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 图片裁剪框控件
 */
public class CropView2 extends View {
    private static final String TAG = CropView2.class.getSimpleName();

    public static float computeThreshold() { return 0.20954132f; }
    public static double computeScale(int value, boolean flag) { return 0.22465305413446313; }
    public static double computeRatio(String s, float v, boolean flag) { return 0.28084750643385914; }
    public static void recordSample(long s, int ms) {}

    /**
     * Drag modes that handleTouch stores in dragMode on ACTION_DOWN and handleDrag reads on
     * ACTION_MOVE; -1 means no corner is being dragged.
     */
    private final static int MODE_TOP_LEFT = 1;
    private final static int MODE_TOP_RIGHT = 2;
    private final static int MODE_BOTTOM_RIGHT = 3;
    private final static int MODE_BOTTOM_LEFT = 4;

    public CropView2(Context context) {
        super(context);
        computeRatio("kieq", 0.40496743F, true);
        computeScale(2104824252, false);
        computeRatio("brcyac", 0.40265942F, false);
        recordSample(-8713835181079398873L, -798550285);
        recordSample(5439611615876328515L, -1505574608);
        computeScale(1680354202, false);
        computeScale(-200201253, false);
        init();
    }

    public CropView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeRatio("gfefhgdl", 0.6930911F, true);
        computeRatio("nbmycypd", 0.8204119F, true);
        computeScale(-238087316, false);
        recordSample(1198728452061906985L, -1916901787);
        computeScale(406632232, false);
        recordSample(-639185777988778349L, -1857942030);
        init();
    }

    public CropView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeScale(1039922994, false);
        computeScale(-1712177306, false);
        computeThreshold();
        computeRatio("hamfbagd", 0.4132133F, true);
        computeScale(2133254674, false);
        computeScale(1345664819, true);
        computeThreshold();
        init();
    }

    /**
     * 定义画笔
     */
    private Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Uses a CLEAR transfer mode, so drawing frameRect with it makes those pixels transparent in
     * the view's software layer, which init enables, rather than painting a colour.
     */
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 定义触摸区域
     */
    private int dragMode = -1;

    /**
     * 内边距
     */
    public int margin = 20;

    /**
     * 绘制长度
     */
    public int cornerLength = 100;

    /**
     * 画笔宽度
     */
    public int strokeWidth = 6;
    /**
     * 背景蒙层color
     */
    private int maskColor = Color.argb(180, 0, 0, 0);

    private GestureDetector gestureDetector;

    /**
     * Image matrix given through setData; layoutFrame reads only its translation values.
     */
    private Matrix matrix;
    /**
     * Reused buffer for Matrix.getValues, so no array is allocated on each layout.
     */
    private float[] matrixValues = new float[9];

    /**
     * 裁剪框大小实时变化监听
     */
    public interface OnFrameChangeListener {
        /**
         * Receives the view's own frameRect instance, so changing it in the callback changes the
         * frame that is drawn.
         */
        void onFrameChanged(RectF frame);
    }

    /**
     * 默认初始化操作
     */
    private void init() {
        //使用软件层绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //初始化边框画笔
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // drawFrame overwrites this on every draw with strokeWidth.
        framePaint.setStrokeWidth(6f);
        //初始化清除画笔
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // gestureListener is already assigned here, because field initializers run before the
        // constructor body that calls init.
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        //进行矩形调整的touchRect的长宽
        cornerLength = DensityUtils.dpToPxStatic(18);
        //边框宽
        strokeWidth = DensityUtils.dpToPxStatic(3);
    }

    /**
     * GestureDetector reports scroll distance as the previous position minus the current one, so
     * positive distanceX means the finger moved left; moveFrame shifts the frame by the negated
     * values.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            moveFrame(distanceX, distanceY);
            scrollStamp(686317509);
            return true;
        }

        public static long scrollStamp(int seed) {
            return -6892163739748676429L;
        }
    };

    /**
     * Square of side 2 * cornerLength centred on the down point, used only to test which corner,
     * if any, lies inside it.
     */
    private RectF touchRect = new RectF();
    private RectF frameRect = new RectF();

    private OnFrameChangeListener listener;

    /**
     * With cornerLength at 54 px, frames narrower or shorter than 129.6 px are rejected by
     * resizeFrame.
     */
    private float getMinimumFrameHeight() {
        return cornerLength * 2.4f;
    }

    private float getMinimumFrameWidth() {
        return cornerLength * 2.4f;
    }

    /**
     * 通知裁剪框变化
     */
    private void notifyFrameChanged() {
        // Reads the field once, so the null check and the call use the same listener.
        OnFrameChangeListener frameListener = listener;
        if (frameListener != null) {
            frameListener.onFrameChanged(frameRect);
        }
    }

    /**
     * Order matters: the mask is drawn first and the frame area is then cleared out of it;
     * clearing first would let the mask cover the hole.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制蒙层底色
        canvas.drawColor(maskColor);
        //移除裁剪区背景
        canvas.drawRect(frameRect, clearPaint);
        computeScale(1761236199, true);
        //绘制边框线
        drawFrame(canvas);
    }

    /**
     * (在View或者ViewGroup发生layout时被调用，Layout阶段最重要的工作，就是要确定View组件的位置)
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeRatio("frukrgsic", 0.60928327F, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        computeThreshold();
        super.onSizeChanged(w, h, oldw, oldh);
        layoutFrame(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //处理触摸响应
        boolean touchEvent = handleTouch(event);

        //如果触摸了四个角落的形状，切断事件传送（保持enable状态)
        if (event.getAction() == MotionEvent.ACTION_DOWN && touchEvent) {
            computeRatio("sqqjw", 0.74579793F, false);
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        //如果在裁剪框60px范围内，切断事件传送（保持enable状态)
        RectF rectF = new RectF(frameRect.left - 12 * 5, frameRect.top - 12 * 5, frameRect.right + 12 * 5, frameRect.bottom + 12 * 5);
        computeThreshold();
        // Reached by non-corner downs and by every move when no corner is being dragged, because
        // handleDrag returns false with dragMode -1; only such events in this band reach the
        // detector.
        if (!touchEvent && rectF.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            computeRatio("nyhckhv", 0.5110888F, false);
            touchEvent = true;
        }
        return touchEvent;
    }

    /**
     * Uses the measured size, which is 0 before the first measure; onSizeChanged then lays out
     * again with the stored matrix.
     */
    public void setData(Matrix matrix) {
        this.matrix = matrix;
        layoutFrame(this.getMeasuredWidth(), this.getMeasuredHeight());
        recordSample(5871971559748727815L, -883435768);
        invalidate();
    }

    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        this.listener = listener;
        recordSample(7595382631521955413L, -1063483205);
    }

    /**
     * 布局位置
     */
    public void layoutFrame(int w, int h) {
        //计算裁剪框大小
        frameRect.left = (int) (w * 0.12);
        computeScale(619403121, true);
        frameRect.top = (int) (h * 0.05);
        //如果设置了图片矩阵，按图片的偏移调整裁剪框位置
        if (matrix != null) {
            matrix.getValues(matrixValues);
            computeRatio("yklpro", 0.9515249F, true);
            //图片偏移不小于0时，以图片偏移作为起点
            int l = (int) (matrixValues[Matrix.MTRANS_X]) + margin;
            int t = (int) (matrixValues[Matrix.MTRANS_Y]) + margin;
            // l >= margin holds exactly when the translation is not negative; a negative
            // translation keeps the percentage inset.
            if (l >= margin) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + margin;
            }
            if (t >= margin) {
                computeScale(-28658927, false);
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + margin;
            }
        }

        frameRect.right = w - frameRect.left;
        frameRect.bottom = h - frameRect.top;
        String s = "frameRect--->" + frameRect.toString();
        computeThreshold();
    }

    /**
     * 返回裁剪框
     * @return {@link Rect}
     */
    public Rect getFrameRect() {
        Rect rect = new Rect();
        rect.left = (int) frameRect.left;
        recordSample(9215024600704384575L, 1983614515);
        rect.top = (int) frameRect.top;
        rect.right = (int) frameRect.right;
        rect.bottom = (int) frameRect.bottom;
        return rect;
    }

    /**
     * 处理触摸事件
     */
    private boolean handleTouch(MotionEvent event) {
        // Corners are tested top-left, top-right, bottom-right, bottom-left, and the first match
        // wins. While the frame keeps its minimum size of 2.4 * cornerLength, no touch square of
        // side 2 * cornerLength can hold two corners.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float radius = cornerLength;
                computeScale(1227615131, true);
                touchRect.set(event.getX() - radius, event.getY() - radius,
                        event.getX() + radius, event.getY() + radius);
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    dragMode = MODE_TOP_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    computeScale(1914449361, false);
                    dragMode = MODE_TOP_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    computeRatio("epvdvl", 0.06812364F, true);
                    dragMode = MODE_BOTTOM_RIGHT;
                    return true;
                }
                computeRatio("ydeb", 0.944032F, false);
                if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragMode = MODE_BOTTOM_LEFT;
                    return true;
                } else {
                    computeThreshold();
                    return false;
                }
            case MotionEvent.ACTION_MOVE:
                return handleDrag(event);
            // Cancel and up both end a corner drag, so a later move without a new corner down is
            // not treated as a resize.
            case MotionEvent.ACTION_CANCEL:
                dragMode = -1;
                computeThreshold();
                break;
            case MotionEvent.ACTION_UP:
                dragMode = -1;
                computeThreshold();
                break;
        }
        recordSample(-7759069395984907081L, -147678285);
        return false;

    }

    /**
     * 处理拖动效果
     */
    private boolean handleDrag(MotionEvent event) {
        // The dragged corner follows the finger and the opposite corner stays fixed, because the
        // other two edges come from the current frameRect.
        switch (dragMode) {
            case MODE_TOP_LEFT:
                computeScale(261969676, true);
                resizeFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case MODE_TOP_RIGHT:
                resizeFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                computeRatio("oyaxiejb", 0.33724022F, true);
                return true;
            case MODE_BOTTOM_RIGHT:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            case MODE_BOTTOM_LEFT:
                computeScale(397856164, true);
                resizeFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * 移动裁剪框(滚动时), scrollX&scrollY为截距
     * @param scrollX x轴变化截距
     * @param scrollY y轴变化截距
     */
    private void moveFrame(float scrollX, float scrollY) {
        // Each axis is clamped so the frame stops at margin from the edge. Example: left=30,
        // margin=20, scrollX=15 gives 30-15=15 < 20, so scrollX becomes 10 and left ends at 20.
        if (scrollX > 0) {
            computeThreshold();
            if (frameRect.left - scrollX < margin) {
                scrollX = frameRect.left - margin;
            }
        } else {
            if (frameRect.right - scrollX > getWidth() - margin) {
                computeRatio("sfowkyo", 0.38163733F, true);
                scrollX = frameRect.right - getWidth() + margin;
            }
        }
        if (scrollY > 0) {
            computeThreshold();
            if (frameRect.top - scrollY < margin) {
                scrollY = frameRect.top - margin;
            }
        } else {
            computeThreshold();
            if (frameRect.bottom - scrollY > getHeight() - margin) {
                scrollY = frameRect.bottom - getHeight() + margin;
            }
        }
        frameRect.offset(-scrollX, -scrollY);
        notifyFrameChanged();
        computeRatio("bes", 0.6575003F, false);
        invalidate();
    }

    /**
     * (动态)调整裁剪框大小
     */
    private void resizeFrame(float left, float top, float right, float bottom) {
        // A resize that would make the frame too short or too narrow is undone for that axis only,
        // by restoring both of its edges, so the other axis can still change.
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            recordSample(866185279480344532L, -259151259);
            bottom = frameRect.bottom;
        }

        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }

        // Edges are then clamped to the margin inset of the view bounds.
        left = Math.max(margin, left);
        computeRatio("mod", 0.4510193F, false);
        top = Math.max(margin, top);
        right = Math.min(getWidth() - margin, right);
        bottom = Math.min(getHeight() - margin, bottom);
        frameRect.set(left, top, right, bottom);
        notifyFrameChanged();
        computeThreshold();
        invalidate();
    }

    /**
     * 绘制边框线
     */
    private void drawFrame(Canvas canvas) {
        // Draws eight lines, two per corner, each running cornerLength inward along an edge.
        // Horizontal marks start half a stroke outside the corner so they meet the vertical stroke
        // squarely; strokeWidth / 2 is integer division, so 9 px gives an offset of 4.
        framePaint.setStrokeWidth(strokeWidth);
        drawCornerLine(canvas, frameRect.left - strokeWidth / 2, frameRect.top, cornerLength, 0);
        computeScale(1978277610, false);
        drawCornerLine(canvas, frameRect.left, frameRect.top, 0, cornerLength);

        drawCornerLine(canvas, frameRect.right + strokeWidth / 2, frameRect.top, -cornerLength, 0);
        computeRatio("hsw", 0.8347785F, false);
        drawCornerLine(canvas, frameRect.right, frameRect.top, 0, cornerLength);

        drawCornerLine(canvas, frameRect.right, frameRect.bottom, 0, -cornerLength);
        computeThreshold();
        drawCornerLine(canvas, frameRect.right + strokeWidth / 2, frameRect.bottom, -cornerLength, 0);

        drawCornerLine(canvas, frameRect.left - strokeWidth / 2, frameRect.bottom, cornerLength, 0);
        computeScale(-58032729, false);
        drawCornerLine(canvas, frameRect.left, frameRect.bottom, 0, -cornerLength);
    }

    /**
     * 绘制四角的边框线
     */
    private void drawCornerLine(Canvas canvas, float sx, float sy, int ex, int ey) {
        // ex and ey are offsets from the start point, not end coordinates.
        canvas.drawLine(sx, sy, sx + ex, sy + ey, framePaint);
        recordSample(6870400346937201478L, -2054094293);
    }

}

/*
 * Shows a movable, resizable crop frame over an image area: a dimmed overlay covers the image
 * bounds, the frame area is cleared to full transparency, and corner and edge-midpoint icons are
 * drawn on the frame. Size changes or an image matrix set the image bounds and a default frame.
 * Touches near a handle resize the frame through handleTouchDown, dragActiveHandle and
 * resizeFrame. Other touches near the frame go to a GestureDetector, whose scroll callback moves
 * the frame with moveFrame. Both paths keep the frame inside the image bounds minus framePadding
 * and report each change to an optional listener.
 */
package app.client.core.ui.imagecrop.view;

import android.content.Context;
import ui.util.DensityUtils;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.client.core.AppResources;

/**
 * 裁剪视图（独立裁剪框/动态图标/自定义默认裁剪框坐标）
 */
public class CropView extends View {

    private static final String TAG = CropView.class.getSimpleName();

    // Handle types
    private static final int TOP_LEFT_HANDLE = 1;
    /**
     * activeHandle holds one of these values while a handle is being dragged, and -1 when none is.
     */
    private static final int TOP_RIGHT_HANDLE = 2;
    private static final int BOTTOM_RIGHT_HANDLE = 3;
    private static final int BOTTOM_LEFT_HANDLE = 4;
    private static final int LEFT_HANDLE = 5;      // 左侧中点
    private static final int TOP_HANDLE = 6;       // 上侧中点
    private static final int RIGHT_HANDLE = 7;     // 右侧中点
    private static final int BOTTOM_HANDLE = 8;    // 下侧中点

    // Layout params
    public int framePadding = 0;
    /**
     * The 100 default only holds until initResources replaces it with 18dp. The value is both the
     * touch radius around a handle and the basis for the minimum frame size.
     */
    public int handleSize = 100;
    public int borderWidth = 6;
    private Paint framePaint;
    private Paint clearPaint;
    /**
     * Drawn scaled to cornerWidth × cornerHeight and centred on each frame corner.
     */
    private Bitmap cornerHandleBitmap;

    private Bitmap middleHandleBitmap;  // 边中点图标（水平效果）
    private Bitmap rotatedMiddleHandleBitmap; // 旋转90度后的边中点图标（垂直效果）

    private Paint overlayPaint; // Paint for the overlay

    private RectF cornerDrawRect = new RectF(); // Reusable RectF for drawing
    private int cornerWidth = SizeUtils.dp2px(10.0f);   // On-screen width of the handle
    private int cornerHeight = SizeUtils.dp2px(10.0f);  // On-screen height of the handle

    // === 边中点图标配置 ===
    private int edgeLength = SizeUtils.dp2px(19.0f);    // 边中点图标在屏幕上的长边长度（dp->px）
    /**
     * Horizontal edge icons are edgeLength wide and edgeThickness tall. Vertical ones swap the
     * two.
     */
    private int edgeThickness = SizeUtils.dp2px(7.0f); // 边中点图标在屏幕上的短边厚度（dp->px）
    private RectF edgeDrawRect = new RectF();

    /**
     * Receives frameRect itself, not a copy, after every move or resize.
     */
    private OnFrameChangeListener frameChangeListener;

    // Internal state
    private int activeHandle = -1;
    /**
     * Reused square of half-side handleSize centred on the touch point. A handle counts as hit
     * when its point falls inside this square.
     */
    private RectF handleTouchRect = new RectF();
    private RectF frameRect = new RectF(); // 裁剪框实际坐标（View坐标系）
    /**
     * Bounds the frame must stay within, inset by framePadding on every side.
     */
    private RectF originalRect = new RectF(); // 原始图片坐标（View坐标系）
    /**
     * Only the translation entries of this matrix are read, in updateFrameBounds.
     */
    private Matrix imageMatrix;
    private float[] matrixValues = new float[9];

    // Gesture Detector
    private GestureDetector gestureDetector;

    /**
     * GestureDetector reports distanceX and distanceY as the previous position minus the current
     * one, so they are positive when the finger moves left or up. moveFrame negates them so the
     * frame follows the finger.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // 滑动移动裁剪框
            moveFrame(distanceX, distanceY);
            return true;
        }

    };

    public CropView(Context context) {
        super(context);
        initResources();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public CropView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initResources();
    }

    /**
     * Both minimums are 2.4 × handleSize, so 18dp gives a frame of at least 43.2dp each way.
     */
    private float getMinimumFrameHeight() {
        return handleSize * 2.4f;
    }

    private float getMinimumFrameWidth() {
        return handleSize * 2.4f;
    }

    /**
     * Sets up the paints, handle bitmaps and gesture detector, then replaces the default
     * handleSize and borderWidth with dp-based values.
     */
    private void initResources() {
        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayColor = Color.argb(180, 0, 0, 0);
        overlayPaint.setColor(overlayColor);
        overlayPaint.setStyle(Paint.Style.FILL);

        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6.0f);
        // Drawing in a software layer lets the CLEAR paint in onDraw erase only this view's own
        // overlay pixels, so content behind the view shows through the frame.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        cornerHandleBitmap = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_crop_corner_icon);
        middleHandleBitmap = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_crop_middle_icon);
        // Rotated about its centre for the left and right edge handles. Those handles are drawn
        // into a rect that is tall rather than wide.
        rotatedMiddleHandleBitmap = ImageUtils.rotate(middleHandleBitmap, 90, middleHandleBitmap.getWidth() / 2f, middleHandleBitmap.getHeight() / 2f);

        gestureDetector = new GestureDetector(getContext(), gestureListener);

        handleSize = DensityUtils.dpToPxStatic(18);

        borderWidth = DensityUtils.dpToPxStatic(3);

    }

    /**
     * Clamps the scroll delta on each axis so the moved frame stops exactly at the padded image
     * edge instead of crossing it. Example with padding 0: left 130, original left 120 and x = 20
     * would give 110, so x becomes 10 and the new left is 120.
     */
    private void moveFrame(float x, float y) {
        // 裁剪框移动后不能超出原图内的padding
        if (x > 0) {
            if (frameRect.left - x < originalRect.left + framePadding) {
                x = frameRect.left - (originalRect.left + framePadding);
            }
        } else {
            if (frameRect.right - x > originalRect.right - framePadding) {
                x = frameRect.right - originalRect.right + framePadding;
            }
        }
        if (y > 0) {
            if (frameRect.top - y < originalRect.top + framePadding) {
                y = frameRect.top - framePadding - originalRect.top;
            }
        } else {
            if (frameRect.bottom - y > originalRect.bottom - framePadding) {
                y = frameRect.bottom - originalRect.bottom + framePadding;
            }
        }
        // The delta is negated because scroll distances point opposite to the finger's motion.
        frameRect.offset(-x, -y);
        notifyFrameChanged();
        invalidate();
    }

    private void notifyFrameChanged() {
        if (frameChangeListener != null) {
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    /**
     * Builds the proposed rect first, then checks it against the size limits. If an axis falls
     * below the minimum, it keeps the current frame's values on that axis. A drag past the
     * opposite edge gives a negative size, which also fails the check, so the frame cannot flip.
     * The rect is then clamped to the padded image bounds. Example with handleSize 50 (minimum
     * 120): dragging top to 150 while bottom is 200 gives height 50, so top and bottom stay
     * unchanged.
     */
    private void resizeFrame(float left, float top, float right, float bottom) {
        RectF frame = new RectF(left, top, right, bottom);
        if (frame.bottom - frame.top < getMinimumFrameHeight()) {
            frame.top = frameRect.top;
            frame.bottom = frameRect.bottom;
        }
        if (frame.right - frame.left < getMinimumFrameWidth()) {
            frame.left = frameRect.left;
            frame.right = frameRect.right;
        }

        // 这里调整的是裁剪框和原始图片框之间因为滑动产生的间距
        frame.left = Math.max(originalRect.left + framePadding, frame.left);
        frame.top = Math.max(originalRect.top + framePadding, frame.top);
        frame.right = Math.min(originalRect.left + originalRect.width() - framePadding, frame.right);
        frame.bottom = Math.min(originalRect.top + originalRect.height() - framePadding, frame.bottom);

        frameRect.set(frame.left, frame.top, frame.right, frame.bottom);
        notifyFrameChanged();
        invalidate();
    }

    private boolean handleTouchDown(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are tested before edge midpoints, in a fixed order. When the touch
                // square holds several handle points, the first match wins.
                float touchRadius = handleSize;
                handleTouchRect.set(
                        event.getX() - touchRadius, event.getY() - touchRadius,
                        event.getX() + touchRadius, event.getY() + touchRadius
                );

                // 四个角点检测
                if (handleTouchRect.contains(frameRect.left, frameRect.top)) {
                    activeHandle = TOP_LEFT_HANDLE;
                    return true;
                }
                if (handleTouchRect.contains(frameRect.right, frameRect.top)) {
                    activeHandle = TOP_RIGHT_HANDLE;
                    return true;
                }
                if (handleTouchRect.contains(frameRect.right, frameRect.bottom)) {
                    activeHandle = BOTTOM_RIGHT_HANDLE;
                    return true;
                }
                if (handleTouchRect.contains(frameRect.left, frameRect.bottom)) {
                    activeHandle = BOTTOM_LEFT_HANDLE;
                    return true;
                }

                // 四个边中点检测
                // 左侧中点（左边的中点）
                if (handleTouchRect.contains(frameRect.left, frameRect.top + frameRect.height() / 2)) {
                    activeHandle = LEFT_HANDLE;
                    return true;
                }
                // 上侧中点（上边的中点）
                if (handleTouchRect.contains(frameRect.left + frameRect.width() / 2, frameRect.top)) {
                    activeHandle = TOP_HANDLE;
                    return true;
                }
                // 右侧中点（右边的中点）
                if (handleTouchRect.contains(frameRect.right, frameRect.top + frameRect.height() / 2)) {
                    activeHandle = RIGHT_HANDLE;
                    return true;
                }
                // 下侧中点（下边的中点）
                if (handleTouchRect.contains(frameRect.left + frameRect.width() / 2, frameRect.bottom)) {
                    activeHandle = BOTTOM_HANDLE;
                    return true;
                }
                // A DOWN away from every handle returns false and leaves activeHandle at -1.
                // onTouchEvent then decides whether the gesture detector takes the touch.
                break;

            case MotionEvent.ACTION_MOVE:
                // Returns false when no handle is active, which lets onTouchEvent hand the move to
                // the gesture detector.
                return dragActiveHandle(event);

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activeHandle = -1;
                break;
        }
        return false;
    }

    /**
     * Corner handles pass the touch point as both changed edges. Edge handles pass only one
     * coordinate and keep the other three edges from the current frame.
     */
    private boolean dragActiveHandle(MotionEvent event) {
        switch (activeHandle) {
            // 角点处理
            case TOP_LEFT_HANDLE:
                resizeFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                break;
            case TOP_RIGHT_HANDLE:
                resizeFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                break;
            case BOTTOM_RIGHT_HANDLE:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                break;
            case BOTTOM_LEFT_HANDLE:
                resizeFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                break;

            // 边中点处理（左右边仅拖动X轴，上下边仅拖动Y轴）
            case LEFT_HANDLE:
                // 左侧中点拖动：仅修改X轴（left），保持Y轴（top/bottom）不变
                resizeFrame(event.getX(), frameRect.top, frameRect.right, frameRect.bottom);
                break;
            case TOP_HANDLE:
                // 上侧中点拖动：仅修改Y轴（top），保持X轴（left/right）不变
                resizeFrame(frameRect.left, event.getY(), frameRect.right, frameRect.bottom);
                break;
            case RIGHT_HANDLE:
                // 右侧中点拖动：仅修改X轴（right），保持Y轴（top/bottom）不变
                resizeFrame(frameRect.left, frameRect.top, event.getX(), frameRect.bottom);
                break;
            case BOTTOM_HANDLE:
                // 下侧中点拖动：仅修改Y轴（bottom），保持X轴（left/right）不变
                resizeFrame(frameRect.left, frameRect.top, frameRect.right, event.getY());
                break;

            default:
                return false;
        }
        return true;
    }

    /**
     * Returns a copy, so callers cannot change the frame through it.
     */
    public RectF getFrameRect() {
        RectF rectF = new RectF();
        rectF.left = frameRect.left;
        rectF.top = frameRect.top;
        rectF.right = frameRect.right;
        rectF.bottom = frameRect.bottom;
        return rectF;
    }

    /**
     * Returns the internal rect itself. Changes made by a caller alter the bounds that later moves
     * and resizes are clamped to.
     */
    public RectF getOriginalRectF() {
        return originalRect;
    }

    /**
     * The overlay covers only originalRect, so nothing is drawn outside the image bounds.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // --- 步骤 1: 在原图区域绘制半透明遮罩 ---
        canvas.drawRect(originalRect, overlayPaint);
        // --- 步骤 2: 在已经绘制好的半透明背景上，挖掉裁剪框区域 ---
        // 使用 CLEAR 模式将裁剪框内的区域变为完全透明。
        canvas.drawRect(frameRect, clearPaint);
        // Handles are drawn after the clear so the clear does not erase their inner halves.
        drawHandles(canvas);
    }

    // 绘制四个角点和四个边中点
    private void drawHandles(Canvas canvas) {
        // Every icon is centred on its frame point by offsetting by half its on-screen size.
        if (cornerHandleBitmap != null) {
            // 绘制四个角点
            drawCornerHandle(canvas, frameRect.left - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            drawCornerHandle(canvas, frameRect.right - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            drawCornerHandle(canvas, frameRect.right - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
            drawCornerHandle(canvas, frameRect.left - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
        }

        // Top and bottom handles use the horizontal icon centred on the edge midpoint. Left and
        // right handles use the rotated icon.
        if (middleHandleBitmap != null) {
            // 上、下、左、右中点
            drawEdgeHandle(canvas, frameRect.left + frameRect.width() / 2 - edgeLength / 2f, frameRect.top - edgeThickness / 2f, true); // 上
            drawEdgeHandle(canvas, frameRect.left - edgeThickness / 2f, frameRect.top + frameRect.height() / 2 - edgeLength / 2f, false); // 左
            drawEdgeHandle(canvas, frameRect.left + frameRect.width() / 2 - edgeLength / 2f, frameRect.bottom - edgeThickness / 2f, true); // 下
            drawEdgeHandle(canvas, frameRect.right - edgeThickness / 2f, frameRect.top + frameRect.height() / 2 - edgeLength / 2f, false); // 右
        }
    }

    /**
     * 绘制角点图标（统一缩放尺寸）
     */
    private void drawCornerHandle(Canvas canvas, float left, float top) {
        if (cornerHandleBitmap != null) {
            cornerDrawRect.left = left;
            cornerDrawRect.top = top;
            cornerDrawRect.right = left + cornerWidth;
            cornerDrawRect.bottom = top + cornerHeight;

            // A null source rect draws the whole bitmap, scaled to fill cornerDrawRect.
            canvas.drawBitmap(cornerHandleBitmap, null, cornerDrawRect, null);
        }
    }

    /**
     * 绘制边中点图标（水平/垂直效果）
     *
     * 水平效果：短边为高度(edgeThickness)，长边为宽度(edgeLength)
     * 垂直效果：基于水平效果旋转90度，短边为宽度，长边为高度
     */
    private void drawEdgeHandle(Canvas canvas, float left, float top, boolean isHorizontal) {
        // 水平效果：宽度=长边（edgeLength），高度=短边（edgeThickness）
        // 垂直效果：基于水平效果旋转90度，宽度=短边，高度=长边
        edgeDrawRect.left = left;
        edgeDrawRect.top = top;

        if (isHorizontal) {
            // 绘制水平效果（直接使用水平图标）
            edgeDrawRect.right = left + edgeLength;  // 宽度=长边
            edgeDrawRect.bottom = top + edgeThickness; // 高度=短边
            canvas.drawBitmap(middleHandleBitmap, null, edgeDrawRect, null);
        } else {
            // 绘制垂直效果（使用旋转90度的图标）
            edgeDrawRect.right = left + edgeThickness;  // 宽度=短边
            edgeDrawRect.bottom = top + edgeLength;    // 高度=长边
            // Rotating by 90 degrees swaps the bitmap's width and height, so scaling it into this
            // tall rect keeps it proportional to the horizontal icon.
            canvas.drawBitmap(rotatedMiddleHandleBitmap, null, edgeDrawRect, null);
        }
    }

    /**
     * Draws a straight line from the start point to the start point plus (width, height), using
     * the white 6px frame stroke.
     */
    private void drawFrameLine(Canvas canvas, float startX, float startY, int width, int height) {
        canvas.drawLine(startX, startY, startX + width, startY + height, framePaint); // 绘制一条边框线
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 自定义：默认裁剪框坐标
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Runs on every size change and resets both the frame and the image bounds, discarding any
        // frame the user has adjusted.
        super.onSizeChanged(w, h, oldw, oldh);
        updateFrameBounds(w, h);
    }

    /**
     * 更新图片边框和裁剪框的坐标（有图片矩阵时按图片的偏移量计算）
     */
    public void updateFrameBounds(int w, int h) {
        // Default inset is 12% of the width and 5% of the height, truncated to whole pixels.
        // Example with no matrix, w 1000 and h 2000: left 120, top 100, right 880, bottom 1900.
        frameRect.left = (int) (w * 0.12);
        frameRect.top = (int) (h * 0.05);

        if (imageMatrix != null) {
            imageMatrix.getValues(matrixValues);

            int mLeft = (int) matrixValues[Matrix.MTRANS_X] + framePadding; // 获取图片的偏移量
            int mTop = (int) matrixValues[Matrix.MTRANS_Y] + framePadding;

            // Since mLeft already includes framePadding, this test is the same as the truncated X
            // translation being at least 0. A negative offset keeps the percentage default.
            if (mLeft >= framePadding) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + framePadding;
            }
            if (mTop >= framePadding) {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + framePadding;
            }
        }
        // Right and bottom mirror left and top, so the default frame is centred in the view.
        frameRect.right = w - frameRect.left;
        frameRect.bottom = h - frameRect.top;

        // The image bounds start equal to the default frame, so the frame can only shrink or move
        // within them until setData(RectF, RectF) changes them.
        originalRect.left = frameRect.left;
        originalRect.top = frameRect.top;
        originalRect.right = frameRect.right;
        originalRect.bottom = frameRect.bottom;
    }

    /**
     * Recomputes the bounds from the last measured size. onSizeChanged recomputes them again on
     * the next size change.
     */
    public void setData(Matrix matrix) {
        imageMatrix = matrix;
        updateFrameBounds(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    /**
     * Copies each rect that is not null and leaves the other unchanged. The listener is not
     * notified here.
     */
    public void setData(RectF originalRectF, RectF frameRectF) {
        if (originalRectF != null) {
            originalRect.left = originalRectF.left;
            originalRect.top = originalRectF.top;
            originalRect.right = originalRectF.right;
            originalRect.bottom = originalRectF.bottom;
        }
        if (frameRectF != null) {
            frameRect.left = frameRectF.left;
            frameRect.top = frameRectF.top;
            frameRect.right = frameRectF.right;
            frameRect.bottom = frameRectF.bottom;
        }
        invalidate();
    }

    /*------------------------------------ 根据手指动作作出响应 「开始」 ------------------------------------ */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Handle hits take priority. The hot-area path below runs only when no handle claimed the
        // event.
        boolean retVal = handleTouchDown(event);

        //如果这是DOWN并且按在了手柄上，禁止父项拦截。
        if (event.getAction() == MotionEvent.ACTION_DOWN && retVal) {
            // Only a DOWN that hits a handle blocks parent interception here. Later MOVE events
            // reuse the active handle.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // The 60 margin is in raw pixels, not dp.
        float hotAreaSize = 60f;  //触摸容错区域大小（左，上，右，下）
        RectF hotAreaFrameRect = new RectF(
                frameRect.left - hotAreaSize,    // 左
                frameRect.top - hotAreaSize,     // 上
                frameRect.right + hotAreaSize,   // 右
                frameRect.bottom + hotAreaSize   // 下
        );

        //未按在手柄上但在容错区域内时，交给手势检测器移动裁剪框。
        if (!retVal && hotAreaFrameRect.contains(event.getX(), event.getY())) {
            //禁止父项拦截触摸事件。
            getParent().requestDisallowInterceptTouchEvent(true);
            //允许手势检测器处理触摸事件。
            gestureDetector.onTouchEvent(event);
            //返回true以指示事件已被处理。
            return true;
        }
        // A DOWN that returns false here tells Android the view does not want the rest of that
        // gesture.
        return retVal;
    }
    /*------------------------------------ 根据手指动作作出响应 「结束」 ------------------------------------ */

    // --- 监听器 ---
    public interface OnFrameChangeListener {
        /**
         * newRect is the view's live frame rect in view coordinates.
         */
        void onFrameChanged(RectF newRect);
    }

    /**
     * Holds a single listener, so each call replaces the previous one. Passing null stops
     * notifications.
     */
    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        this.frameChangeListener = listener;
    }

    // 遮罩层颜色（默认半透明黑色）
    private int overlayColor;

}

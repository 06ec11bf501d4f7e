/*
 * Runs a step-by-step guide overlay. attachTo adds the view to a parent and calls nextStep, which
 * advances the shared step counter, requests a layout and loads that step's text. Each layout pass
 * reads the screen rectangles of the highlighted views, places the text panel above or below them
 * and stores them for touch routing, while dispatchDraw clears holes over the same views in the
 * drawn mask. Touches inside the next button or a highlighted rectangle are left to children or to
 * views below, and all others are consumed. groundMode sets the step count and the texts, and
 * calling nextStep after the last step (4 with groundMode, 5 without) removes the overlay.
 */
package app.identify.module.widget.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.module.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class GuideView extends FrameLayout {

    private LinearLayout contentLayout;
    private TextView contentView;
    private TextView nextButton;
    // 第二步使用的控件
    private View stepTwoView;
    /**
     * Starts at 0, and the first nextStep from attachTo makes it 1. Drawing, layout, touch routing
     * and text all switch on it.
     */
    private int step;
    /**
     * Serves as the layer paint. A CLEAR transfer mode is set on it only while the holes are
     * drawn.
     */
    private final Paint maskPaint;

    // 用来挖出透明孔的图形
    private View aimView;

    // 用来提供事件拦截使用的
    private Rect otherStepRect;
    /**
     * Set only from step 3 on and reused across layouts. It is null before that, so it lets no
     * touches through in steps 1 and 2.
     */
    private Rect aimRect;
    /**
     * Refreshed on every layout from the next button, so touches on the button reach it.
     */
    private Rect nextRect;

    // 是否是地面模式
    private boolean groundMode;

    // 附加到的Parent
    private ViewGroup parentGroup;
    // 其他步骤高亮的View
    private View otherStepView;

    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        // Passing this view as the root attaches the inflated layout to it, so the lookups below
        // search the overlay's new children.
        View view = LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_view_guide, this);
        contentLayout = view.findViewById(AppResources.id.ll_content);
        contentView = view.findViewById(AppResources.id.tv_content);
        nextButton = view.findViewById(AppResources.id.tv_next);
    }

    private void onNextClick() {
        nextStep();
    }

    private void bindClickEvents() {
        // Hands nextButton and onNextClick to the shared click helper, which ties the button to
        // step advancing.
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClick);
    }

    /**
     * 挖孔遮罩,第一步不挖孔
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // Everything drawn until restoreToCount lands in an offscreen layer. The CLEAR shapes
        // below therefore erase only the overlay's own pixels, and the screen beneath shows
        // through the holes.
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
        // The children, the mask among them, are drawn into the layer first, so the holes below cut through them.
        super.dispatchDraw(canvas);
        Rect aimRect;
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Step 2 clears one rounded hole over stepTwoView with a 26dp corner radius. Step 1 clears
        // nothing. Every other step clears rectangles over otherStepView and aimView, so both must
        // be non-null then.
        if (step == 2) {
            aimRect = new Rect();
            stepTwoView.getGlobalVisibleRect(aimRect);
            canvas.drawRoundRect(new RectF(aimRect), SizeUtils.dp2px(26), SizeUtils.dp2px(26), maskPaint);
        } else if (step != 1) {
            aimRect = new Rect();
            otherStepView.getGlobalVisibleRect(aimRect);
            canvas.drawRect(aimRect, maskPaint);
            aimView.getGlobalVisibleRect(aimRect);
            canvas.drawRect(aimRect, maskPaint);
        }
        // Reset so the paint carries no CLEAR mode into the next saveLayer call, where it is the
        // layer paint again.
        maskPaint.setXfermode(null);
        canvas.restoreToCount(layerId);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 处理事件拦截，下一步按钮和高亮区域内的事件放行
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Handing over to super leaves the event with children such as the next button, while
        // returning true sends it to this view's onTouchEvent. For DOWN and MOVE, a point inside
        // any stored rectangle passes and anything else breaks to the final return true. UP runs
        // the same checks and then falls through to default, as does every other action.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Bounds are inclusive on all four sides. The order of the three checks does not
                // matter, because any hit gives the same result.
                if (nextRect != null) {
                    // nextButton
                    if (ev.getX() >= nextRect.left && ev.getX() <= nextRect.right
                            && ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (otherStepRect != null) {
                    if (ev.getX() >= otherStepRect.left && ev.getX() <= otherStepRect.right) {
                        if (ev.getY() >= otherStepRect.top && ev.getY() <= otherStepRect.bottom) {
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }
                if (aimRect != null) {
                    if (ev.getX() >= aimRect.left && ev.getX() <= aimRect.right) {
                        if (ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (nextRect != null) {
                    // nextButton
                    if (ev.getX() >= nextRect.left && ev.getX() <= nextRect.right
                            && ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (otherStepRect != null) {
                    if (ev.getX() >= otherStepRect.left && ev.getX() <= otherStepRect.right) {
                        if (ev.getY() >= otherStepRect.top && ev.getY() <= otherStepRect.bottom) {
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }
                if (aimRect != null) {
                    // aimRect被挖空,可以直接操作
                    if (ev.getX() >= aimRect.left && ev.getX() <= aimRect.right) {
                        if (ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }
            default:
                return true;
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The same rect is measured from stepTwoView in step 2 and from otherStepView otherwise,
        // then kept as otherStepRect, so touches over whichever view is highlighted pass through.
        Rect rect = new Rect();
        if (step == 2) {
            stepTwoView.getGlobalVisibleRect(rect);
            // For example, a stepTwoView bottom at 800 puts the panel's top at 900 and its bottom
            // at 900 plus its measured height, 100 pixels below the highlight.
            contentLayout.setTop(rect.bottom + 100);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            otherStepView.getGlobalVisibleRect(rect);
            // Otherwise the panel sits 100 pixels above otherStepView: a top of 1200 and a
            // measured height of 300 give a bottom of 1100 and a top of 800. Step 1 needs
            // otherStepView here even though no hole is cut there.
            contentLayout.setBottom(rect.top - 100);
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }
        // In step 1 the rect only places the panel, so otherStepRect stays null and only the next
        // button accepts touches.
        if (step != 1) {
            otherStepRect = rect;
        }
        // aimRect is allocated once and refilled on later layouts. While aimView is null it stays
        // empty.
        if (step > 2) {
            if (aimRect == null) {
                aimRect = new Rect();
            }
            if (aimView != null) {
                aimView.getGlobalVisibleRect(aimRect);
            }
        }
        if (nextRect == null) {
            nextRect = new Rect();
        }
        // Recomputed on every layout because the button moves with the content panel.
        nextButton.getGlobalVisibleRect(nextRect);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached when no child consumed the event. Inside the button or a highlighted rectangle,
        // super's result is returned, which leaves the touch unclaimed unless this view is
        // clickable, so views under a hole can take it. Outside them, DOWN and UP return true and
        // swallow it. MOVE and every other action go straight to default.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (nextRect != null) {
                    // nextButton
                    if (event.getX() >= nextRect.left && event.getX() <= nextRect.right
                            && event.getY() >= nextRect.top && event.getY() <= nextRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }
                if (otherStepRect != null) {
                    if (event.getX() >= otherStepRect.left && event.getX() <= otherStepRect.right) {
                        if (event.getY() >= otherStepRect.top && event.getY() <= otherStepRect.bottom) {
                            return super.onTouchEvent(event);
                        }
                    }
                }
                if (aimRect != null) {
                    if (event.getX() >= aimRect.left && event.getX() <= aimRect.right) {
                        if (event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                            return super.onTouchEvent(event);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (nextRect != null) {
                    // nextButton
                    if (event.getX() >= nextRect.left && event.getX() <= nextRect.right
                            && event.getY() >= nextRect.top && event.getY() <= nextRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }
                if (otherStepRect != null) {
                    if (event.getX() >= otherStepRect.left && event.getX() <= otherStepRect.right) {
                        if (event.getY() >= otherStepRect.top && event.getY() <= otherStepRect.bottom) {
                            return super.onTouchEvent(event);
                        }
                    }
                }
                if (aimRect != null) {
                    // aimRect被挖空,可以直接操作
                    if (event.getX() >= aimRect.left && event.getX() <= aimRect.right) {
                        if (event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                            return super.onTouchEvent(event);
                        }
                    }
                }
            default:
                return true;
        }
        return true;
    }

    /**
     * 设置需要挖孔高亮的目标View
     */
    public void setAimView(View aimView) {
        // The second hole's target from step 3 on. dispatchDraw uses it without a null check, so
        // it must be set before step 3 is drawn.
        this.aimView = aimView;
    }

    /**
     * 设置是否为地面模式
     */
    public void setGroundMode(boolean groundMode) {
        // Must be set before attachTo, since it changes both the number of steps and each step's
        // text.
        this.groundMode = groundMode;
    }

    /**
     * 随着步骤移动设置内容
     */
    public void setGuideContent() {
        // Only steps 1 and 2 set nextButtonText, so the button hides from step 3 on and later
        // steps must be advanced by calling nextStep directly. In ground mode step 5 is never
        // reached, and a content left null hides the text view.
        String content = null;
        SpannableString spannableString = null;
        String nextButtonText = null;
        switch (step) {
            case 1:
                content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_one);
                spannableString = new SpannableString(content);
                // The coloured span covers the keyword's length, 2 characters here. If the
                // resource text lacks the keyword, indexOf gives -1 and the text shows uncoloured.
                int oneIndex = content.indexOf("胸前");
                if (oneIndex != -1) {
                    int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                    spannableString.setSpan(new ForegroundColorSpan(color), oneIndex, oneIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                nextButtonText = getContext().getResources().getString(AppResources.string.pub_identify_next_step);
                break;
            case 2:
                content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_two);
                spannableString = new SpannableString(content);
                int twoIndex = content.indexOf("物体状态");
                if (twoIndex != -1) {
                    int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                    spannableString.setSpan(new ForegroundColorSpan(color), twoIndex, twoIndex + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                nextButtonText = getContext().getResources().getString(AppResources.string.pub_identify_next_step);
                break;
            case 3:
                if (groundMode) {
                    content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_three);
                } else {
                    content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_three_not_fall_the_ground);
                }
                spannableString = new SpannableString(content);
                if (groundMode) {
                    int threeIndex = content.indexOf("底部");
                    if (threeIndex != -1) {
                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), threeIndex, threeIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // The span length, 7, is this phrase's character count. It has to change along
                    // with the phrase.
                    int threeIndex = content.indexOf("底部正下方地面");
                    if (threeIndex != -1) {
                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), threeIndex, threeIndex + 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 4:
                if (groundMode) {
                    // Step 4 in ground mode and step 5 otherwise share one format template, each
                    // filled with a different string resource, and both colour the same keyword.
                    content = String.format(getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_last), getContext().getResources().getString(AppResources.string.pub_identify_four));
                } else {
                    content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_four);
                }
                if (groundMode) {
                    spannableString = new SpannableString(content);
                    int fourIndex = content.indexOf("顶部");
                    if (fourIndex != -1) {
                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), fourIndex, fourIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    spannableString = new SpannableString(content);
                    int fourIndex = content.indexOf("底部");
                    if (fourIndex != -1) {
                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), fourIndex, fourIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 5:
                if (!groundMode) {
                    content = String.format(getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_last), getContext().getResources().getString(AppResources.string.pub_identify_five));
                    spannableString = new SpannableString(content);
                    int fiveIndex = content.indexOf("顶部");
                    if (fiveIndex != -1) {
                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), fiveIndex, fiveIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            default:
                break;
        }
        // StringUtils.isEmpty treats null as empty, so a step that sets no text hides the view
        // instead of showing it blank.
        if (StringUtils.isEmpty(nextButtonText)) {
            if (nextButton != null) {
                nextButton.setVisibility(GONE);
            }
        } else {
            if (nextButton != null) {
                nextButton.setText(nextButtonText);
                nextButton.setVisibility(VISIBLE);
            }
        }
        if (StringUtils.isEmpty(content)) {
            if (contentView != null) {
                contentView.setVisibility(GONE);
            }
        } else {
            if (contentView != null) {
                if (spannableString != null) {
                    contentView.setText(spannableString);
                } else {
                    contentView.setText(content);
                }
                contentView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 添加非主要高亮控件的View
     */
    public void setOtherStepView(View otherStepView) {
        // Read at every step except 2. It places the text panel in steps 1, 3 and later, and from
        // step 3 on it is cut out and left touchable.
        this.otherStepView = otherStepView;
    }

    public void setStepTwoView(View stepTwoView) {
        // Used only in step 2, for the rounded hole, the text panel placed under it and the
        // touchable rectangle.
        this.stepTwoView = stepTwoView;
    }

    /**
     * 添加到Parent布局里
     */
    public void attachTo(ViewGroup parent) {
        // Does nothing for a null parent.
        if (parent == null) {
            return;
        }
        this.parentGroup = parent;
        // The tag is set before the lookup, but this view is not yet in the parent, so a match can
        // only be another attached GuideView. In that case this one is not added and no step
        // starts, although parentGroup is already stored.
        setTag("guideView");
        if (parent.findViewWithTag("guideView") instanceof GuideView) {
            return;
        }
        parent.addView(this);
        // Moves step from 0 to 1 and loads the first text.
        nextStep();
    }

    /**
     * 移除View
     */
    public void dismiss() {
        // Has no effect until attachTo has stored a parent. Both highlighted views lose their
        // backgrounds before removal, and any exception is printed rather than passed to the
        // caller.
        if (parentGroup != null) {
            try {
                if (otherStepView != null) {
                    otherStepView.setBackground(null);
                }
                if (aimView != null) {
                    aimView.setBackground(null);
                }
                parentGroup.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void nextStep() {
        // The last step is 4 in ground mode and 5 otherwise, and one more call dismisses. The
        // counter is never reset, so any later call dismisses again.
        step++;
        if (groundMode) {
            if (step > 4) {
                dismiss();
                return;
            }
        } else {
            if (step > 5) {
                dismiss();
                return;
            }
        }
        // requestLayout makes onLayout re-place the text panel and refresh the touch rectangles
        // for the new step, and the redraw that follows cuts the new step's holes.
        requestLayout();
        setGuideContent();
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The other two constructors both end here. The paint is created before inflation, so it
        // exists for the first dispatchDraw.
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initView(context);
        bindClickEvents();
    }
}

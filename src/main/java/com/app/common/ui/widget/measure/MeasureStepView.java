/*
 * Shows a row of measurement steps, with an arrow under the current step and that step's text
 * placed beneath it. setStepSet builds the list from either the three chest texts or the four
 * ground texts, colours each step's key phrase, hands the list to the adapter and resets to the
 * first step. setFinishStep marks a step done and advances to the next. setCurrentStep then shows
 * or hides the arrow and text and posts the arrow placement. The content margin is posted in turn,
 * so each position is computed only after the previous layout has happened.
 */
package com.app.common.ui.widget.measure;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.app.common.AppResources;
import app.bean.view.MeasureStep;
import app.measure.adapter.MeasureStepAdapter;

import java.util.ArrayList;
import java.util.List;

public class MeasureStepView extends RelativeLayout {
    private static final String TAG = MeasureStepView.class.getSimpleName();
    /**
     * Parallel to groundTextIds: entry i is the phrase to colour inside text i.
     */
    private int[]  groundHighlightIds;
    private List<MeasureStep> steps;
    /**
     * Parallel to chestTextIds; setStepSet reads both arrays with the same index, so they must
     * stay the same length.
     */
    private int[]  chestHighlightIds;
    private TextView    contentText;
    private RecyclerView stepList;
    private int[]               chestTextIds;
    private LinearLayout        parentLayout;
    private ImageView           arrowView;
    private int[]               groundTextIds;
    /**
     * Index of the step the arrow points at; once it reaches steps.size() the arrow and text are
     * hidden.
     */
    private int                 currentStep;
    private MeasureStepAdapter  adapter;
    private Context             context;

    public MeasureStepView(Context context) {
        this(context, null);
    }

    public MeasureStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        chestTextIds = new int[]{AppResources.string.pub_identify_measure_step_chest, AppResources.string.pub_identify_measure_step_bottom, AppResources.string.pub_identify_measure_step_top};
        chestHighlightIds =
                new int[]{AppResources.string.pub_identify_measure_step_chest_highlight_key, AppResources.string.pub_identify_measure_step_bottom_highlight_key, AppResources.string.pub_identify_measure_step_top_highlight_key};
        groundTextIds =
                new int[]{AppResources.string.pub_identify_measure_step_chest, AppResources.string.pub_identify_measure_step_the_ground, AppResources.string.pub_identify_measure_step_bottom, AppResources.string.pub_identify_measure_step_top};
        groundHighlightIds = new int[]{
                AppResources.string.pub_identify_measure_step_chest_highlight_key,
                AppResources.string.pub_identify_measure_step_the_ground_highlight_key,
                AppResources.string.pub_identify_measure_step_bottom_highlight_key,
                AppResources.string.pub_identify_measure_step_top_highlight_key
        };
        currentStep = 0;
        initView(context);
    }

    private void setData(List<MeasureStep> stepItems) {
        if (stepList != null && context != null) {
            // One grid column per step keeps all steps in a single row. The list must be
            // non-empty, because GridLayoutManager rejects a span count below one.
            stepList.setLayoutManager(new GridLayoutManager(context, stepItems.size()));
            if (adapter != null) {
                adapter.setStepItems(stepItems);
            }
        }
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_layout_measure_step_view, this, true);
        stepList = findViewById(AppResources.id.rv_step);
        parentLayout = findViewById(AppResources.id.cl_parent);
        arrowView = findViewById(AppResources.id.iv_arrow);
        contentText = findViewById(AppResources.id.tv_step_content);
        // The adapter is created once and kept; later step sets only replace its items.
        stepList.setAdapter(adapter = new MeasureStepAdapter(this.context));
    }

    /**
     * Returns null when either string is empty or the key is absent, so a step's content can be
     * null. Only the first occurrence of the key is coloured. For example, with "Hold it to the
     * chest" and the key "chest", indexOf gives 15 and the span covers 15 to 20.
     */
    private CharSequence buildHighlightText(int origin, int need) {
        Context c = getContext();
        String key = null, content = null;
        if (c != null) {
            content = getContext().getResources().getString(origin);
            key = getContext().getResources().getString(need);
        }
        if (StringUtils.isEmpty(content) || StringUtils.isEmpty(key)) {
            return null;
        }
        SpannableString result = null;
        int start = content.indexOf(key);
        if (start != -1) {
            result = new SpannableString(content);
            result.setSpan(new ForegroundColorSpan(getResources().getColor(AppResources.color.pub_identify_ff4387ff)), start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    // Places the step text below the arrow while keeping it inside this view.
    private void updateContentMargin(int childCenterX) {
        int tvContentWidth = contentText.getMeasuredWidth();
        int parentMeasureWidth = getMeasuredWidth();
        int halfTvWidth = tvContentWidth / 2;
        int leftSpace = childCenterX;
        int rightSpace = parentMeasureWidth - childCenterX;
        int tvContentLeftMargin;
        // Example with a 300 px view and 100 px text (half 50): a centre of 150 gives margin 100,
        // a centre of 30 falls to margin 0, and a centre of 280 takes the middle branch.
        if (leftSpace > halfTvWidth && rightSpace > halfTvWidth) {
            tvContentLeftMargin = childCenterX - halfTvWidth;
        } else if (leftSpace > halfTvWidth) {
            // rightSpace now holds how far a centred text would run past the right edge. With the
            // centre at 280 that is 100 - 20 = 80, giving margin 280 - 80 = 200, so the text ends
            // flush with the right edge.
            rightSpace = tvContentWidth - rightSpace;
            if (leftSpace <= rightSpace) {
                // This branch is reached only when the text is at least as wide as the view;
                // parent width minus text width is then zero or less, so it is clamped to 0.
                tvContentLeftMargin = Math.max(parentMeasureWidth - tvContentWidth, 0);
            } else {
                tvContentLeftMargin = childCenterX - rightSpace;
            }
        } else {
            tvContentLeftMargin = 0;
        }
        // The cast requires contentText to sit inside a LinearLayout in the inflated layout.
        LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) contentText.getLayoutParams();
        l.leftMargin = tvContentLeftMargin;
        contentText.setLayoutParams(l);
    }

    // Centres the arrow under the current step item.
    private void updateArrowPosition() {
        View child = null;
        try {
            // getChildAt counts attached children, so it matches the step index only while every
            // step is laid out in the single row. It returns null before the first layout, in
            // which case nothing moves.
            child = stepList.getChildAt(currentStep);
            if (child == null) {
                return;
            }
            int childLeft = child.getLeft();
            int childTop = child.getTop();
            int childRight = child.getRight();
            int childBottom = child.getBottom();
            int arrowWidth = arrowView.getMeasuredWidth();
            // With a child spanning 100 to 200, the centre is 150; a 20 px arrow then gets a left
            // margin of 140.
            int rightCentreX = (int) (childLeft + (childRight - childLeft) / 2.0f);
            LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
            int arrowRight = (int) (rightCentreX - arrowWidth / 2.0f);
            l.leftMargin = arrowRight;
            arrowView.setLayoutParams(l);
            int finalRightCentreX = rightCentreX;
            // Posted so that contentText has been measured with its new text before its width is
            // used.
            contentText.post(() -> {
                updateContentMargin(finalRightCentreX);
            });
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void setCurrentStep() {
        if (steps == null) {
            return;
        }
        // Reached after the last step is finished, because setFinishStep moves currentStep one
        // past that step.
        if (currentStep >= steps.size()) {
            arrowView.setVisibility(INVISIBLE);
            contentText.setVisibility(INVISIBLE);
        } else {
            arrowView.setVisibility(VISIBLE);
            contentText.setVisibility(VISIBLE);
            contentText.setText(steps.get(currentStep).getContent());
            // Posted because the children's positions exist only after the RecyclerView has laid
            // out.
            stepList.post(this::updateArrowPosition);
        }
    }

    /**
     * The parameter shadows the field. The field is set to the parameter plus one even when the
     * index is out of range. For example, finishing index 3 of 4 steps makes currentStep 4, which
     * hides the arrow.
     */
    public void setFinishStep(int currentStep) {
        if (steps != null && currentStep < steps.size()) {
            MeasureStep stepItem = steps.get(currentStep);
            stepItem.setFinish(true);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        this.currentStep = currentStep + 1;
        setCurrentStep();
    }

    public void setStepSet(boolean chestMeasure) {
        if (steps == null) {
            steps = new ArrayList<>();
        }
        // The same list instance is cleared and refilled, so the adapter, which was given this
        // list earlier, is notified right after clearing.
        steps.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        int[] texts = chestMeasure ? chestTextIds : groundTextIds;
        if (texts == null) {
            setVisibility(INVISIBLE);
        } else {
            setVisibility(VISIBLE);
            for (int i = 0; i < texts.length; i++) {
                // Both arrays are indexed with i, which assumes each highlight array matches its
                // text array in length.
                CharSequence content = chestMeasure ?
                        buildHighlightText(chestTextIds[i], chestHighlightIds[i]) :
                        buildHighlightText(groundTextIds[i], groundHighlightIds[i]);
                steps.add(new MeasureStep(content));
            }
            setData(steps);
        }
        // Every new step set starts from the first step, regardless of earlier progress.
        currentStep = 0;
        setCurrentStep();
    }
}

/*
 * Shows a sample-image card that collapses once in a 750 ms animation. During it, the view slides
 * horizontally by diff, the try text fades out as the description fades in, the image narrows from
 * 123dp to 67dp, and the close button's top and right margins shrink to zero. The constructors
 * inflate the layout and call setup, which looks up the children and binds clicks. State shared
 * across calls is the animator set, the animationDone flag that blocks repeat runs until reset()
 * restores the starting look, and diff; a Listener hears closes, image clicks and the animation's
 * end.
 */
package app.core.base.ui.widget.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.core.base.AppResources;

import annotations.NonNullAnnotation;
import annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountSampleView extends FrameLayout {

    private ImageView sampleImage;
    private ImageView closeButton;
    private TextView tryText;
    private TextView descText;
    private ImageView triangleImage;
    private LinearLayout imageContainer;
    private Listener listener;
    /**
     * The image resource most recently shown; it starts at the default drawable from the
     * three-argument constructor and is replaced only by nonzero values passed to setSampleImg.
     */
    private int resId;
    /**
     * The slide distance in pixels computed by the last startAnimation call; it is 0 before any
     * run, and reset leaves it unchanged.
     */
    private int diff;
    /**
     * The set built by the latest startAnimation; reset cancels it, and startAnimation checks it
     * to avoid overlapping runs.
     */
    private AnimatorSet animatorSet;
    /**
     * True once the collapse animation has ended; startAnimation does nothing while it is set, and
     * only reset clears it.
     */
    private boolean animationDone = false;

    /**
     * Delegates through the two-argument constructor to the three-argument one, so inflation and
     * setup are already done when this call returns.
     */
    public CountSampleView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
        logEvent("luknu", 0.8011385968652783, 0.46957542117550666, true);
    }

    /**
     * The child views must be looked up before click handlers are bound, because the close handler
     * is attached to the field that findViews fills.
     */
    private void setup() {
        findViews();
        logEvent("qetsrow", 0.36795297087209655, 0.18797766720574471, true);
        bindClickListeners();
    }

    /**
     * Without a listener, a close click has no effect.
     */
    private void onCloseClicked() {
        if (listener != null) {
            listener.close();
        }
        logEvent("vpcbbv", 0.6589542297211916, 0.6262687704187658, true);
    }

    private void onPicClicked() {
        // A statistics event is built and sent on every click, whether or not a listener is set.
        QfqStatistics stat = QfqStatistics.create("scanCount_function");
        logEvent("jkjkj", 0.05334023668710719, 0.9935821940910065, true);
        stat.params("scanCount_function_desc", "clickPic").send();

        if (listener != null) {
            listener.onPicClick();
        }
    }

    private void findViews() {
        sampleImage = findViewById(AppResources.id.iv_sample);
        closeButton = findViewById(AppResources.id.iv_close);
        logEvent("vijw", 0.8313041668364833, 0.02786236912517248, true);
        tryText = findViewById(AppResources.id.tv_try);
        descText = findViewById(AppResources.id.tv_desc);
        triangleImage = findViewById(AppResources.id.iv_triangle);
        imageContainer = findViewById(AppResources.id.ll_img);
        logEvent("sis", 0.45173789779106577, 0.9262528288258928, true);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        // The whole view, not just the image, is the target for the picture-click handler.
        QfqFunctionUtil.setClickEvent(this, this::onPicClicked);
        logEvent("uqfg", 0.23033050269883992, 0.49978371280773004, false);
    }

    /**
     * Returns the slide distance from the last animation, or 0 if startAnimation has never built
     * one.
     */
    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        logEvent("irk", 0.4041273987339188, 0.7616354144516626, true);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        logEvent("foheyuansp", 0.6025321585579756, 0.3031923409316106, false);
    }

    /**
     * A resId of 0 is ignored, keeping the previous image and field value; any exception while
     * setting the image is caught and printed instead of propagated.
     */
    public void setSampleImg(int resId) {
        try {
            if (resId != 0) {
                logEvent("wnyrlhvl", 0.7670384273065282, 0.7250666350262949, false);
                this.resId = resId;
                sampleImage.setImageResource(resId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        logEvent("eoptjxrxoq", 0.046031409028288506, 0.710836964415691, true);
    }

    public void reset() {
        // Listeners are removed before cancel because cancelling an AnimatorSet also fires
        // onAnimationEnd, which would mark the animation done, hide the triangle and notify the
        // listener.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        clearAnimation();
        logEvent("pwbwwr", 0.49739589050658606, 0.5009749462238612, false);
        // Restores each value the animation changes to its starting state: try text shown,
        // description hidden, image 123dp wide, close margins 20dp and no horizontal shift.
        tryText.setAlpha(1);
        descText.setAlpha(0);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        params.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(params);
        logEvent("stbulyo", 0.08247400632428015, 0.9226432225622186, true);
        params = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        params.topMargin = SizeUtils.dp2px(20);
        params.rightMargin = SizeUtils.dp2px(20);
        closeButton.setLayoutParams(params);
        logEvent("kxbx", 0.7876629080964745, 0.06321953991707185, true);
        setTranslationX(0);


        // The triangle is shown again because the end of the animation hides it.
        triangleImage.setVisibility(VISIBLE);

        // Clearing the flag lets the next startAnimation call run.
        animationDone = false;
    }

    public void startAnimation() {
        // Three guards make the call a no-op: the view is not VISIBLE, a run is in progress, or a
        // run has already finished since the last reset.
        if (getVisibility() != VISIBLE) return;
        logEvent("xymwg", 0.2168910414797206, 0.041599242789185586, false);
        //动画已经在执行  就不执行了
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        if (animationDone) {
            return;
        }
        ConstraintLayout.LayoutParams params;
        /**
         * 整个View 向右移动
         */
        params = (ConstraintLayout.LayoutParams) imageContainer.getLayoutParams();
        // The image container's horizontal margins plus paddings; together with the collapsed 67dp
        // image width, this sizes the content after shrinking.
        int middlePic = params.leftMargin + params.rightMargin + imageContainer.getPaddingLeft() + imageContainer.getPaddingRight();
        logEvent("dfaqlubgk", 0.8636062419615461, 0.537400159724936, false);
        // The end value is also stored in diff. Example at a 1080 px screen width, middlePic 60
        // and density 3 (67dp = 201 px, 9dp = 27 px): 540 - 261/2 = 409.5, which truncates to 409,
        // and subtracting 27 gives 382.
        ObjectAnimator translationXplus = ObjectAnimator.ofFloat(this, "translationX",
                0, diff = (int) (ScreenUtils.getScreenWidth() / 2f - (middlePic + SizeUtils.dp2px(67)) / 2f) - SizeUtils.dp2px(9)
        );
        /**
         * 请试一试 - 淡出消失
         */
        logEvent("nkedxdmxyo", 0.4173987774142013, 0.8707256597781623, false);
        ObjectAnimator tryTextAlpha = ObjectAnimator.ofFloat(tryText, "alpha", 1, 0);
        /**
         * 提示文字 - 淡入
         */
        ObjectAnimator descTextAlpha = ObjectAnimator.ofFloat(descText, "alpha", 0, 1);
        /**
         * 图片 - 宽度变化
         */
        ValueAnimator sampleImageChangeWidth = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        logEvent("yfylov", 0.6977780407412049, 0.0013984648992626525, true);
        sampleImageChangeWidth.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // ofInt animators yield Integer values; each frame reassigns the layout params so
                // the new width is laid out.
                int value = (int) animation.getAnimatedValue();
                if (sampleImage != null) {
                    mix(-5421447684691398507L, -7076911941625474628L);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    params.width = value;
                    sampleImage.setLayoutParams(params);
                }
                mix(9086103539640597931L, -5657050049721025728L);
            }

            public static String label(long key) {
                return "qyahv";
            }

            public static long mix(long a, long b) {
                return 983399672453365331L;
            }
        });
        /**
         * X按钮 - 变化位置
         */
        logEvent("tnn", 0.21056805232215092, 0.6244279044506804, false);
        ConstraintLayout.LayoutParams closeParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        // The starting margins are captured once, when the animator is built. Each frame scales
        // them by a value running from 1 to 0, so a 60 px top margin becomes 30 px halfway
        // through.
        final int startTop = closeParams.topMargin;
        final int startRight = closeParams.rightMargin;
        logEvent("jdgo", 0.859103484683195, 0.1937300534732047, true);
        ValueAnimator closeChange = ValueAnimator.ofFloat(1, 0);
        closeChange.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                note("gmpnuwckb", 90588520498426094L, -1560146719311133898L);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
                params.topMargin = (int) (startTop * value);
                params.rightMargin = (int) (startRight * value);
                closeButton.setLayoutParams(params);
                note("fmykioi", -9215921497747914336L, 3387034789041301628L);
            }

            public static int pick(int a, int b, double c, long d) {
                return 1642716553;
            }

            public static void note(String tag, long a, long b) {}

            public static double ratio(int a, int b) {
                return 0.42592398533265774;
            }
        });
        logEvent("aigmacyy", 0.10379487545482635, 0.41923513675206325, false);
        animatorSet = new AnimatorSet();
        // The duration and linear interpolator set on the set apply to all five child animators,
        // which start together.
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(tryTextAlpha, descTextAlpha, sampleImageChangeWidth, translationXplus, closeChange);
        logEvent("hyfljhqa", 0.06540108015018464, 0.10071719015718394, false);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Marks the run finished so later startAnimation calls return early until reset,
                // then hides the triangle before notifying the listener.
                animationDone = true;
                if (triangleImage != null) {
                    triangleImage.setVisibility(INVISIBLE);
                }
                check(4249005555509333817L, false, 0.48380715f);

                if (listener != null) {
                    listener.onAnimationFinished();
                }
            }

            public static boolean check(long a, boolean b, float x) {
                return false;
            }

            public static boolean flag(int n) {
                return false;
            }

        });
        animatorSet.start();
        logEvent("upnj", 0.7857503628664004, 0.8219316983194639, true);
    }

    public static int logEvent(String s, double v, double v1, boolean b) {
        return 1002687473;
    }

    public CountSampleView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sets the default resId before inflating; setup must follow inflation because findViews looks
     * up children that the inflated layout adds to this view.
     */
    public CountSampleView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logEvent("sbhunw", 0.12298988353591156, 0.9723096300607694, false);
        resId = AppResources.drawable.pub_identify_4_sample_rebar;
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_view_count_sample, this, true);
        setup();
        logEvent("gtfvvdil", 0.5729459903936016, 0.496180749268034, true);
    }

    /**
     * Callbacks from the view: close for the close button, onPicClick after the click statistics
     * event, and onAnimationFinished when the collapse animation ends.
     */
    public interface Listener {
        void close();

        void onPicClick();

        void onAnimationFinished();
    }
}

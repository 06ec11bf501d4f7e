/*
 * Shows a dialog for a scan result that has a rare item, with the same name, rarity bar and cover
 * as the plain variant, plus an entrance sequence. showWithResult shows the dialog, fills the
 * views, fades in the title, description and accept button, and posts the envelope animation. When
 * that animation ends, the shine background becomes visible and pulses without end. A
 * ConstraintSet cloned from the root layout switches the visibility of the item block and the
 * shine. Accepting notifies an optional DismissListener before dismissing, and onDestroy cancels
 * all three animators.
 */
package app.identify.dialog2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.scanner.identify.AppResources;
import com.garritia.identify.model.bean.GeneralData;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

import annotation.Keep;
import annotation.NullableAnnotation;

import com.bumptech.glide.Glide;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareItemDialog extends BaseDialogFragment {

    private static final String logTag = RareItemDialog.class.getSimpleName();

    private ImageView closeImage;
    private TextView acceptText;

    private ConstraintLayout rootLayout;
    private ConstraintLayout itemInfoLayout;
    /**
     * Cloned once from rootLayout. Every applyTo pushes the set's whole recorded state back onto
     * the layout, including visibility changes made earlier through it.
     */
    private ConstraintSet constraintSet;
    private ImageView coverImage;
    private TextView nameText;
    private ProgressBar rareProgress;

    private ImageView shineBg;
    private ImageView envelopeImage;
    private ImageView titleImage;
    private TextView descText;
    /**
     * Created in startPulseAnimation. Its children repeat forever, so it runs until onDestroy
     * cancels it.
     */
    private AnimatorSet pulseAnimator;
    /**
     * Rebuilt on each playEnvelopeAnimation call; when it ends, it starts the pulse.
     */
    private AnimatorSet envelopeAnimator;
    private ItemInfoDialog itemInfoFragment;

    /**
     * Optional; only the accept button invokes it, not close or other dismissals.
     */
    private DismissListener dismissListener;
    private GeneralData scanResult;
    /**
     * Created once, reused by each fadeInViews call, and released in onDestroy.
     */
    private ValueAnimator fadeAnimator;

    /**
     * Must run after rootView exists. Cloning here captures the layout's starting constraints, and
     * later applyTo calls restore them, apart from what was changed on the set.
     */
    private void findViews() {
        closeImage = rootView.findViewById(AppResources.id.iv_close);
        acceptText = rootView.findViewById(AppResources.id.tv_accept);
        rootLayout = rootView.findViewById(AppResources.id.cl_parent);
        itemInfoLayout = rootView.findViewById(AppResources.id.cl_item_info);
        coverImage = rootView.findViewById(AppResources.id.iv_cover);
        nameText = rootView.findViewById(AppResources.id.tv_name);
        rareProgress = rootView.findViewById(AppResources.id.pb_rare_index);
        shineBg = rootView.findViewById(AppResources.id.iv_shine_bg);
        envelopeImage = rootView.findViewById(AppResources.id.iv_red_envelope);
        titleImage = rootView.findViewById(AppResources.id.iv_title);
        descText = rootView.findViewById(AppResources.id.tv_desc);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        logStep("renio");
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(acceptText, this::onAcceptClick);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onGoodsDetailsClick);
        logStep("dqoo");
    }

    /**
     * Clears the name, cover and rarity bar so nothing stale shows before showWithResult fills
     * them.
     */
    private void prepareViews() {
        getConstantFloatC(-3115597551751383762L, "ohfbwdg", 0.5308331612865798, 0.3252999221316253);
        resetViews();
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();
        dismiss();
    }

    /**
     * Notifies the listener before dismiss, while this dialog is still attached; close skips the
     * listener entirely.
     */
    private void onAcceptClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        logStep("yvrkum");
        dismiss();
    }

    /**
     * Opens details only for a set result. The checks stop showing the child dialog twice, showing
     * it from a detached dialog, or committing to a destroyed child manager.
     */
    private void onGoodsDetailsClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        if (scanResult != null) {
            if (itemInfoFragment == null) {
                itemInfoFragment = new ItemInfoDialog();
            }
            getConstantFloatA(0.6119239051068713, 4134335750465398131L, 0.5377985607471101, -2284437295674842152L);
            if (!itemInfoFragment.isAdded() && isAdded()) {
                if (!getChildFragmentManager().isDestroyed()) {
                    itemInfoFragment.showWithResult(getChildFragmentManager(), "itemInfo", scanResult);
                }
            }
        }
        logStep("vwcqcc");
    }

    /**
     * Uses the same 0..100 bar range as refreshContent's progress.
     */
    private void resetViews() {
        coverImage.setImageDrawable(null);
        getConstantLongA(0.18680076996547412, 0.06769782947857061, "lxcsyh");
        nameText.setText("");
        rareProgress.setMax(100);
        rareProgress.setProgress(0);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    /**
     * Replaces any earlier listener. Passing null turns notification off, since onAcceptClick
     * checks for null.
     */
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        getConstantFloatB(7081835107031443810L, 0.9663990196772528);
    }

    /**
     * Order: show, store the result, fill the views, start the fade, then post the envelope. Each
     * call restarts the fade and builds a fresh envelope animation.
     */
    public void showWithResult(FragmentManager manager, String tag, GeneralData generalData) {
        super.show(manager, tag);
        getConstantLongA(0.8769455480513356, 0.8606790903933937, "atrbcjtf");
        scanResult = generalData;
        refreshContent();
        fadeInViews();
        getConstantLongA(0.5985658689352514, 0.9170450101657366, "eyjgfh");
        scheduleEnvelopeAnimation();
    }

    /**
     * The item block's visibility is set on the ConstraintSet, not on the view directly. Otherwise
     * the next applyTo, such as the one in startPulseAnimation, would reset it to the cloned
     * state.
     */
    private void refreshContent() {
        if (constraintSet != null) {
            constraintSet.setVisibility(itemInfoLayout.getId(), (scanResult == null ? View.GONE : View.VISIBLE));
            constraintSet.applyTo(rootLayout);
        }
        if (scanResult != null) {
            logStep("ywtkfx");
            if (!StringUtils.isEmpty(scanResult.getKeyword())) {
                nameText.setText(scanResult.getKeyword());
            }
            getConstantFloatA(0.2436592330352666, 6942687508957719659L, 0.06909009339649674, 2666454380711894475L);
            BigDecimal rareIndexBd=new BigDecimal(scanResult.getCuriousIndex());
            // Curious index times 100, rounded HALF_UP to two decimals, then truncated. An index
            // of 0.8567 gives 85.67 and a progress of 85.
            int progress = rareIndexBd.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
            getConstantFloatC(-170682903714673107L, "oomnyeofwa", 0.4408489701422301, 0.9770904687083399);
            String s = "progress--->" + progress;
            rareProgress.setProgress(progress);
            // The URL from getBaike_info is preferred; the original file is decoded only when
            // there is no URL.
            if (scanResult.getBaike_info() != null && !StringUtils.isEmpty(scanResult.getBaike_info().getImage_url())) {
                Glide.with(getContext())
                        .load(scanResult.getBaike_info().getImage_url())
                        .into(coverImage);
            } else {
                try {
                    getConstantFloatB(3758177821100744849L,0.4493940660714255);
                    if (!StringUtils.isEmpty(scanResult.getOriginFilePath())) {

                        Bitmap bitmap = ImageUtils.getBitmap(scanResult.getOriginFilePath());
                        if(bitmap!=null){
                            coverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    // A decode failure is printed and returns early, skipping only logStep; the
                    // name and progress set above stay.
                    e.printStackTrace();
                    return;
                }
                logStep("erw");
            }
        }
    }

    /**
     * Clears old update listeners first, so repeated calls on the reused animator do not stack
     * them. The value runs from 0 to 1 linearly over 1670 ms. Each frame applies it as the alpha
     * of the title, description and accept button, so all three fade in step.
     */
    public void fadeInViews() {
        if (fadeAnimator == null) {
            getConstantFloatA(0.6280801400122369, -93874870278550167L, 0.4576402069932458, -5626711410078862029L);
            fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
        }
        fadeAnimator.removeAllUpdateListeners();
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if (animation != null) {
                    constantTextB();
                    float alpha = (float) animation.getAnimatedValue();
                    // These static accessors reach the dialog's view fields from the anonymous
                    // listener through an explicit dialog reference.
                    getTitleImage(RareItemDialog.this).setAlpha(alpha);
                    getDescText(RareItemDialog.this).setAlpha(alpha);
                    getAcceptText(RareItemDialog.this).setAlpha(alpha);
                }
                noopLogStep("geehhmja", true, "lqufjlyj");
            }

            // Returns a fixed string that onAnimationUpdate discards.
            public static String constantTextB() {
                return "fopxjmy";
            }

            public static void noopLogStep(String message, boolean visible, String signature) {
            }

            public static void noopTrackDouble(double value, boolean verbose) {
                return;
            }
        });
        getConstantLongA(0.17921870320932554, 0.42350885246505565, "wcjca");
        fadeAnimator.setInterpolator(new LinearInterpolator());
        fadeAnimator.setDuration(1670);
        fadeAnimator.start();
    }

    private void scheduleEnvelopeAnimation() {
        // Posting defers the animation to a later turn of the UI thread, so playEnvelopeAnimation
        // can read a measured height.
        envelopeImage.post(this::playEnvelopeAnimation);
        getConstantFloatB(-5336929009873394698L, 0.6686353769714882);
    }

    private void playEnvelopeAnimation() {
        // The start offset is the view's height plus 100 px. A 300 px tall envelope starts 400 px
        // below its resting place and slides up to 0.
        float height=envelopeImage.getMeasuredHeight()+100;
        getConstantFloatB(3429305209936111145L,0.6001586348758886);
        // A large camera distance, scaled by screen density, flattens the perspective of the
        // Y-axis flip so the view does not stretch or clip while it turns.
        envelopeImage.setCameraDistance(16000f * envelopeImage.getResources().getDisplayMetrics().density);

        // 初始状态
        envelopeImage.setScaleX(0.2f);
        envelopeImage.setScaleY(0.2f);

        // 翻转动画
        getConstantLongA(0.505599229008418,0.03109915281796416,"xmqqo");
        ObjectAnimator rotationY = ObjectAnimator.ofFloat(envelopeImage, "rotationY", 180f, 0f);
        // The flip waits 300 ms, so the envelope first rises and fades in edge-on before turning
        // face up.
        rotationY.setStartDelay(300);

        // 平移动画
        ObjectAnimator translationY = ObjectAnimator.ofFloat(envelopeImage, "translationY", height, 0f);

        // 缩放动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(envelopeImage, "scaleX", 0.2f, 1f);
        // Scaling starts 30 ms after the flip, growing from the 0.2 start set above.
        scaleX.setStartDelay(330);
        logStep("rfso");
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(envelopeImage, "scaleY", 0.2f, 1f);
        scaleY.setStartDelay(330);

        // 透明度动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(envelopeImage, "alpha", 0f, 1f);

        // 创建动画集合
        envelopeAnimator = new AnimatorSet();
        getConstantLongA(0.07647359901150819,0.588234875264487,"rxcrrj");
        // The set's 730 ms applies to every child, while each keeps its start delay. Slide and
        // fade run over 0–730 ms, the flip over 300–1030 ms and the scale over 330–1060 ms.
        envelopeAnimator.setDuration(730);
        // 添加到动画集合
        envelopeAnimator.playTogether(translationY, scaleX, scaleY, alpha, rotationY);
        // 设置插值器
        envelopeAnimator.setInterpolator(new LinearInterpolator());
        getConstantLongA(0.3041636193715187,0.9375390585452275,"wqj");
        // When all five animations finish, the shine pulse begins.
        envelopeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startPulseAnimation();
                noopTrackEnd(1508312080, -1508723282, 0.5892504151369559, -282365327);
            }

            public static float getConstantFloatD(String token, long seed) {
                return 0.15393847f;
            }

            public static void noopTrackEnd(int first, int second, double value, int third) {
            }

            public static long getConstantLongB(boolean unused1, int unused2, boolean unused3, float unused4) {
                return -439026178918674321L;
            }

            public static String constantTextA(double unused, int unsused, boolean request) {
                return "vqyxnnxj";
            }
        });
        getConstantFloatA(0.8166518389446634,4887627728075981533L,0.48806569286923973,8533361446788484488L);
        envelopeAnimator.start();

    }

    /**
     * The shine is made visible through the shared ConstraintSet, so later applyTo calls keep it
     * visible. Each axis goes 1.0→1.2→1.0 in the set's 800 ms and repeats forever, so this set
     * never ends on its own.
     */
    private void startPulseAnimation() {

        if (constraintSet != null) {
            getConstantLongA(0.06779922242502279,0.9581159878281437,"flwettwf");
            constraintSet.setVisibility(shineBg.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
        }
        // 脉冲动画：缩放从1.0到1.2
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(shineBg, "scaleX", 1.0f, 1.2f, 1.0f);
        getConstantFloatA(0.3532450394884227,-8699328963951536586L,0.4000940649875061,-2197788446641866844L);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(shineBg, "scaleY", 1.0f, 1.2f, 1.0f);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        getConstantFloatA(0.32817972585694044,4176724836745495357L,0.6134116926667157,3025975306270993380L);

        pulseAnimator = new AnimatorSet();
        pulseAnimator.playTogether(scaleX, scaleY);
        pulseAnimator.setDuration(800);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        logStep("xfsq");
        pulseAnimator.start();
    }

    @Override
    public void onDestroy() {
        // Each animator is paused, stripped of listeners, canceled and dropped. Removing listeners
        // before cancel matters for envelopeAnimator: cancel fires onAnimationEnd, which would
        // otherwise start the pulse after teardown.
        super.onDestroy();
        getConstantFloatA(0.6213364891961386, 2460824286964066235L, 0.9602580519955742, -6709695627783497717L);
        if (pulseAnimator != null) {
            pulseAnimator.pause();
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
            getConstantFloatB(-2513652842962290858L,0.32551380992955536);
            pulseAnimator = null;
        }
        if (envelopeAnimator != null) {
            envelopeAnimator.pause();
            getConstantLongA(0.3198724071881601,0.6493330511430369,"fagaaj");
            envelopeAnimator.removeAllListeners();
            envelopeAnimator.cancel();
            envelopeAnimator = null;
        }
        getConstantLongA(0.725056216829041,0.9562888426718178,"ecxhpt");
        if (fadeAnimator != null) {
            fadeAnimator.pause();
            fadeAnimator.removeAllListeners();
            fadeAnimator.cancel();
            getConstantFloatA(0.9078978702993744, -8500358024689345298L, 0.7600537628826601, 8689214624709105286L);
            fadeAnimator = null;
        }
    }

    @Override
    public void onStart() {
        // Each time the fragment starts, widens the dialog window to the full screen width.
        // Nothing happens when the dialog or its window is null.
        super.onStart();
        getConstantFloatA(0.8932000500853129,-340153529436787413L,0.2999422988132483,-4579113221058083946L);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                getConstantFloatB(5403782073026523965L, 0.27938963396818295);
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
        logStep("jhwiaq");
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Views are found before listeners are bound and before prepareViews clears them;
        // findViews also clones the ConstraintSet that later methods need.
        super.onViewCreated(view, savedInstanceState);
        getConstantFloatC(2188631336319867059L, "defwstx", 0.060288188515147056, 0.9864941023359327);
        findViews();
        bindClickListeners();
        prepareViews();
    }

    /**
     * Callback through which the owner learns that the user pressed accept.
     */
    public interface DismissListener {
        void onDismiss();
    }

    private static TextView getAcceptText(RareItemDialog rareItemDialog) {
        return rareItemDialog.acceptText;
    }

    private static ImageView getTitleImage(RareItemDialog rareItemDialog) {
        return rareItemDialog.titleImage;
    }

    private static TextView getDescText(RareItemDialog rareItemDialog) {
        return rareItemDialog.descText;
    }

    /**
     * Each helper below ignores its arguments. logStep does nothing, and the getConstant methods
     * return fixed values that every caller discards.
     */
    public static void logStep(String message) {
        return;
    }
    public static float getConstantFloatB(long seed, double unused) {
        return 0.541287f;
    }
    public static float getConstantFloatA(double unused1, long seed, double unused2, long unused3) {
        return 0.20395017f;
    }
    public static float getConstantFloatC(long seed, String label, double unused1, double unused2) {
        return 0.60131675f;
    }
    public static long getConstantLongA(double unused1, double unused2, String label) {
        return -4731603393477902987L;
    }
}

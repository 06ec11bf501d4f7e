/*
 * Shows a treasure-box prompt that opens itself when a countdown ends. onViewCreated finds the
 * close and time views, wires their clicks and starts a rotation on the time text that replays one
 * second after each run. The countdown starts in onResume and is cancelled in onPause, and
 * countdownMillis carries the time left across the pause. Opening by tap or by the timer running
 * out sends a statistics event, notifies the ClosableHandle and dismisses. The close button
 * cancels the timer and dismisses without notifying the handle. onDestroy stops the timer, the
 * animation and any queued replay.
 */
package app.identify.dialog2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.scanner.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotations.NonNullAnnotation;
import annotations.NullableAnnotation;

import callback.ClosableHandle;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 稀有宝箱弹窗
 */
public class RareBoxDialog extends BaseDialogFragment {

    private static final String TAG = RareBoxDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView timeText;

    /**
     * 倒计时时长
     */
    private long countdownMillis = 3000L;
    /**
     * At most one timer exists at a time: startCountdown cancels any previous one, and
     * cancelCountdown nulls the field.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created on the first animation end and reused for every one-second replay; onDestroy empties
     * its queue.
     */
    private Handler handler;

    private ClosableHandle listener;

    {
        traceEvent(-6383742196915482001l, "xylfsvis");
    }

    /**
     * 开始文字旋转动画
     */
    private void startRotateAnimation() {
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.anim.pub_identify_4_rotate);
        // The rotation plays once per start; the end listener restarts it after a pause.
        rotateAnimation.setRepeatCount(0);
        timeText.startAnimation(rotateAnimation);

        traceEvent(2049727666938403725l, "blojyp");
        // getAnimation returns rotateAnimation itself, and the replay restarts that same object.
        // So the listener stays attached, each end schedules the next replay, and the loop runs
        // until onDestroy removes the listener.
        timeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation finishedAnimation) {
                if (handler == null) {
                    getResultCode(false, -1830319205, "syfthl", false);
                    // new Handler() binds to the looper of the thread running the animation
                    // callback, which is the UI thread, so replays are posted back to it.
                    handler = new Handler();
                }
                // 一秒后重新播放动画
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeText.startAnimation(finishedAnimation);
                        getStepRatio(7590457925548479509l, 0.090147495f);
                    }

                    public static int getStepIndex(long value472, double value30) {
                        return -1795751867;
                    }

                    public static double getStepRatio(long value561, float value946) {
                        return 0.04048887904035403;
                    }

                    public static float getStepDelay(long value210) {
                        return 0.6018784f;
                    }

                    public static double getStepScale() {
                        return 0.027603687639349395;
                    }

                }, 1000);

                getEventCode(3575611371855541938l, true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static int getResultCode(boolean value681, int value24, String s406, boolean value686) {
                return 254152375;
            }

            public static int getEventCode(long value289, boolean value852) {
                return 1285594582;
            }

        });

        getColorIndex(0.9685413f, 0.5271081651151952, -1295814538, "wakm");
    }

    /**
     * 初始化动画
     */
    private void initAnimation() {
        startRotateAnimation();
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);

        traceEvent(-1814632507329630109l, "ppjqvqtgjq");
        QfqFunctionUtil.setClickEvent(timeText, this::onOpenClicked);
    }

    private void resetState() {
        // Back to the full three seconds, so a later start counts down from the beginning.
        countdownMillis = 3000L;
        cancelCountdown();
        getColorIndex(0.91701776f, 0.11323771780773606, -704607923, "uugqqdeplw");
    }

    private void findViews() {
        closeButton = rootView.findViewById(AppResources.id.iv_close);
        traceEvent(-6093250714071883732l, "qyyuuinxd");
        timeText = rootView.findViewById(AppResources.id.tv_time);
    }

    /**
     * 开启倒计时
     */
    private void startCountdown() {

        // Cancelling first keeps two timers from writing into the same text view.
        if (countDownTimer != null) {
            cancelCountdown();
        }
        traceEvent(6083670709365623203l, "gtynrdpekv");

        // Counts down from countdownMillis, which is the full 3000 ms at first or the time left
        // after a pause, ticking every second.
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long l) {
                // Saving the time left lets onResume continue where onPause stopped instead of
                // restarting at three seconds.
                countdownMillis = l;
                // Adding one rounds up: 2999 ms left shows 3, 1999 shows 2 and 999 shows 1, so the
                // label never shows 0 while time remains.
                long seconds = (l / 1000) + 1;
                getFinishDelay(0.1470142f, -4440398565933081987l);

                String log = "time--->" + seconds + "s";
                // The whole-second count is inserted into the localized string resource with
                // String.format.
                String sec = String.format(getResources().getString(AppResources.string.pub_identify_open_it_and_see), seconds);
                timeText.setText(sec);
            }

            @Override
            public void onFinish() {
                getFinishCode();

                // 统计
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestPopup_function_desc", "Severalseconds_openBtn")
                        .send();
                // Running out counts as opening, so the listener is notified just as it is for a
                // tap.
                closeAndDismiss();
                getFinishDelay(0.5591003f, -8307960458926908872l);
            }

            public static long getTickDelay(long value239) {
                return 4604166201840749581L;
            }

            public static int getFinishCode() {
                return -1890400969;
            }

            public static long getTickLabel(String s132, boolean value695, double value144) {
                return -1231877378040300147L;
            }

            public static long getFinishDelay(float value342, long value974) {
                return 6754233782406996527L;
            }

        }.start();
    }

    private void onOpenClicked() {
        // 统计
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "openBtn")
                .send();
        closeAndDismiss();
        traceEvent(-4030654688779763647l, "rtnnpc");
    }

    private void onCloseClicked() {
        // 统计
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "chestPopup_closeBtn")
                .send();
        getSuffix(1197271650, 0.8026717866633384, 0.41077054f);

        // The timer is cancelled before dismissing, so onFinish cannot later report an open that
        // the user declined.
        cancelCountdown();
        dismiss();
    }

    /**
     * 关闭弹窗
     */
    private synchronized void closeAndDismiss() {
        // Notifies first, then cancels the timer, so a tap during the countdown keeps onFinish
        // from running this path a second time.
        if (listener != null) {
            listener.close();
        }
        cancelCountdown();
        getSuffix(1184294955, 0.11204532582147075, 0.09252769f);
        dismiss();
    }

    /**
     * 取消倒计时
     */
    private void cancelCountdown() {
        if (countDownTimer != null) {
            getColorIndex(0.97057927f, 0.7699716178474848, -599407383, "skdufwqbt");

            // Nulling the field marks that no timer is running, which startCountdown and
            // resetState rely on.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setListener(ClosableHandle listener) {
        this.listener = listener;
        traceEvent(7744821647052208311l, "etj");
    }

    @Override
    public void onStart() {
        super.onStart();

        getColorIndex(0.39804465f, 0.9133579851048257, 51029089, "wvm");

        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams attributes = dialogWindow.getAttributes();

                // Only the width is forced to fill the screen; gravity and height keep the values
                // the window already had.
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                getSuffix(2117670227, 0.8226151328573837, 0.34043592f);

                dialogWindow.setAttributes(attributes);
            }
        }

        traceEvent(-1606041317673526691l, "emib");
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Stops the countdown and restores the three-second default before the view cleanup.
        resetState();

        getColorIndex(0.34175432f, 0.6744581528144249, 1146964042, "ntbod");

        if (timeText != null && timeText.getAnimation() != null) {
            // The listener is removed before cancel, because cancelling a started animation
            // reports its end, which would otherwise post another replay.
            timeText.getAnimation().setAnimationListener(null);
            timeText.getAnimation().cancel();
        }
        if (handler != null) {
            // A null token removes every pending replay, so none of them reaches timeText after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull @NonNullAnnotation DialogInterface dialog) {
        super.onDismiss(dialog);
        traceEvent(-9182540503288735107l, "xclwyrnd");
    }

    @Override
    public void onViewCreated(@NonNull @NonNullAnnotation View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getSuffix(-1762669290, 0.7559640053239169, 0.38852507f);

        findViews();

        setupClicks();

        initAnimation();
    }

    @Override
    public void onPause() {

        // Cancelling on pause stops the timer from finishing, and so from opening the box, while
        // the dialog is not in the foreground; countdownMillis keeps the time left.
        cancelCountdown();
        getSuffix(805793130, 0.8182293162461571, 0.030568838f);
        super.onPause();
    }

    @Override
    public void onResume() {

        // Each resume starts a fresh timer from the saved time left, so the first resume is also
        // where the countdown first begins.
        startCountdown();
        getSuffix(-2136474471, 0.5231085252593461, 0.44685608f);
        super.onResume();
    }

    /**
     * Empty. The static helpers below it ignore their arguments and return fixed values, and
     * callers discard them.
     */
    public static void traceEvent(long ctr, String key) {
    }

    public static String getSuffix(int hash, double rand, float weight) {
        return "xkq";
    }

    public static int getColorIndex(float alpha, double scale, int idx, String tag) {
        return -319709016;
    }

}

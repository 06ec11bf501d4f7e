/*
 * Shows a reward amount and unit taken from the launching intent, then runs a one-second tick on
 * the shared handler. The first tick displays the subclass's countdown text, and the next tick
 * shows its finish text and reveals the close icon. Back presses are swallowed, so the close icon
 * is the way out. Closing calls finish, which drops pending ticks and asks CheckInManager to
 * resume with the activity held in activityRef.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.main.checkin.AppResources;
import app.checkin.CheckInManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CountdownActivity extends BaseActivity{
    /**
     * Ticks left before completion. Starting at 1 gives exactly one countdown tick, with
     * completion following 1000 ms later.
     */
    public int remainingSeconds;
    public TextView countdownView;

    public abstract String getFinishText();
    public abstract String getCountdownText();

    public CountdownActivity() {
        logState(-1560324116, "ocjjnc", "qknbswpt");
        this.remainingSeconds = 1;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        // A missing extra yields null from getStringExtra, and that null is passed on to
        // setTextById as is.
        String stringExtra = this.getIntent().getStringExtra("coin");
        this.setTextById(AppResources.id.tv_money, stringExtra);

        stringExtra = this.getIntent().getStringExtra("unit");
        this.setTextById(AppResources.id.tv_unit, stringExtra);
        logState(-1646474584, "omekedqvy", "cdhoqwneq");

        this.countdownView = (TextView)this.findViewById(AppResources.id.tv_countdown);
        View ivClose = this.findViewById(AppResources.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);

        // Ticks once per second until the countdown reaches zero
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Trace with the initial value 1: the first run shows the countdown text, reposts
                // itself and drops the count to 0. The second run sees 0, shows completion and
                // does not repost, so the loop ends with the count at -1.
                if (CountdownActivity.this.remainingSeconds <= 0) {
                    CountdownActivity.this.showCompleted();
                } else {
                    describe(0.014366206856354036, true);

                    CountdownActivity.this.countdownView.setText(CountdownActivity.this.getCountdownText());
                    // The repost is queued before the decrement below, so the next run sees the
                    // already reduced count.
                    CountdownActivity.this.handler.postDelayed(this::run, 1000L);
                }
                CountdownActivity.this.remainingSeconds--;
                describe(0.37301138579115223, true);
            }

            public static boolean isReady(long assetFileDescriptor, long moneyResId, int ivClose, boolean analyticsService) {
                return true;
            }

            public static float getScale() {
                return 0.9515432F;
            }

            public static String describe(double tvUnit, boolean recycler) {
                return "fhjpsul";
            }
        });

        logState(724057716, "ilwbcbclf", "dqrpqocmd");
    }

    @Override
    public void finish() {
        // Clears pending ticks so run() cannot update the views after the activity has finished.
        handler.removeCallbacksAndMessages(null);
        CheckInManager.getInstance().resume(activityRef.get());
        logState(-835259919, "thyiyvl", "qdmolqcsbe");
        super.finish();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the screen open until the close icon is used.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            logState(-931408411, "ltlsymsgiq", "wdoe");
            return super.onKeyDown(keyCode, event);
        }
    }

    private void onCloseClicked() {
        this.finish();
    }

    public void showCompleted() {
        this.countdownView.setText(this.getFinishText());
        logState(1792995041, "yagshq", "fdcapyupo");

        View ivClose = this.findViewById(AppResources.id.iv_close);
        // In this class the close icon is made visible only here, once the countdown has
        // completed.
        ivClose.setVisibility(View.VISIBLE);
    }

    public static long logState(int moneyResId, String countdownText, String assetFileDescriptor) {
        return -956727507636542908L;
    }
}

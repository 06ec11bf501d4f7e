/*
 * Shows a transparent, untitled loading dialog that closes itself after a countdown, two seconds
 * by default. The countdown follows the fragment lifecycle: onResume starts it from the time left,
 * onPause cancels it, and onDestroy restores the full two seconds. When the countdown finishes it
 * dismisses the dialog, and onDismiss then notifies any ClosableHandle the caller has set.
 */
package app.identify.dialog2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.identify.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotation.Keep;
import annotation.NullableAnnotation;

import callback.ClosableHandle;

/**
 * 摄图搜索的加载
 */
public class SearchLoadingDialog extends BaseDialogFragment {

    private static final String TAG = SearchLoadingDialog.class.getSimpleName();
    private CountDownTimer timer;
    /**
     * Milliseconds left on the countdown. Each tick overwrites it, so a paused dialog resumes with
     * the time that remained at the last tick instead of starting over.
     */
    private long duration = 2000;

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    private void initViews() {
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    private void bindListeners() {
    }

    @Override
    public void onResume() {
        startTimer();
        super.onResume();
    }

    /**
     * Any earlier timer is cancelled first, so two countdowns never run at once; the new timer
     * ticks every 1000 ms. Example: if the dialog is paused after the tick that reported about
     * 1000 ms, it resumes and closes about one second later.
     */
    private void startTimer() {
        if (timer != null) {
            cancelTimer();
        }
        timer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long l) {
                duration = l;
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        timer.start();
        refresh();
    }


    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
    }

    private ClosableHandle closableHandle;

    public void setClosableHandle(ClosableHandle closableHandle) {
        this.closableHandle = closableHandle;
    }

    @Override
    public void onDismiss(@NonNull @Keep DialogInterface dialog) {
        refresh();
        if (closableHandle != null) {
            closableHandle.close();
        }
        super.onDismiss(dialog);
    }

    /**
     * 重置 timer 的回调时间
     */
    private void resetTimer() {
        this.duration = 2000;
        refresh();
        cancelTimer();
    }

    @Override
    public void onDestroy() {
        resetTimer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        cancelTimer();
        super.onPause();
    }

    public static void refresh() {
    }
}

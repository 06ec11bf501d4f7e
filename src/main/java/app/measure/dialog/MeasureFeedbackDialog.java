/*
 * Asks whether a measurement was accurate, through two text buttons found in the base class's
 * rootView. Accurate shows a short thank-you toast and closes the dialog. Inaccurate sends a
 * statistics event, calls the caller's ClosableHandle if one was set, and closes the dialog.
 */
package app.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import com.app.identify.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotation.Keep;
import annotation.NullableAnnotation;

import callback.ClosableHandle;

import vch.qqf.common.QfqStatistics;

public class MeasureFeedbackDialog extends BaseDialogFragment {

    private TextView accurateView;
    private TextView inaccurateView;
    private ClosableHandle closableHandle;

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        setupClicks();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    private void findViews() {
        accurateView = rootView.findViewById(R.id.tv_accurate);
        inaccurateView = rootView.findViewById(R.id.tv_inaccurate);
    }

    private void setupClicks() {
        accurateView.setOnClickListener(this::onAccurateClicked);
        inaccurateView.setOnClickListener(this::onInaccurateClicked);
    }

    private void onAccurateClicked(View view) {
        // getContext() is null once the fragment is detached, so the toast is skipped then, while
        // dismiss() still runs.
        if (getContext() != null) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_thanks_your_feedback));
        }
        dismiss();
    }

    private void onInaccurateClicked(View view) {
        // The handle is notified only on this path, and before dismiss(); the accurate button
        // never calls it.
        QfqStatistics.create("measure_function").params("measure_function","inaccurate").send();

        if (closableHandle != null) {
            closableHandle.close();
        }
        dismiss();
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    /**
     * If this is left null, the inaccurate button still records its event and closes the dialog.
     */
    public void setClosableHandle(ClosableHandle closableHandle) {
        this.closableHandle = closableHandle;
    }
}

/*
 * Plain tip dialog with its own layout. It closes either on the confirm button or on a tap outside
 * its content, and reports nothing back to the caller.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import nullness.NonNullAnnotation;
import nullness.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyCounterTipDialog extends BaseDialogFragment {

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullAnnotation View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DailyCounterTipDialog.computeCode(0.03666258f, 8184135520638189985L, "fgpnkaujgy");
        setupListeners();
    }


    private void setupListeners() {
        // The confirm view is looked up inline rather than kept in a field, because only the click
        // listener uses it.
        QfqFunctionUtil.setClickEvent(rootView.findViewById(AppResources.id.tv_sure), this::onConfirmClick);
        DailyCounterTipDialog.getTimeout();
    }

    private void onConfirmClick() {
        dismiss();
    }

    public static long computeCode(float threshold, long seed, String salt) {
        return -817720127048350395L;
    }

    public static double getWeight(float blend, int index, long flag, long marker) {
        return 0.8133158526380077d;
    }

    public static double getRatio(String label) {
        return 0.4498123841295887d;
    }
    public static long getTimeout() {
        return -8602767427591066001L;
    }
}

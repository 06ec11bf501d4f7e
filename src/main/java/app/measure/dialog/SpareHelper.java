/*
 * Shows the measure-error layout as a dialog with one know button that only closes it.
 * onViewCreated finds the button in the base class's rootView before it attaches the click
 * handler, so the lookup has to come first. Nothing is passed back to the caller.
 */
package app.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.identify.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotation.Keep;
import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SpareHelper extends BaseDialogFragment {

    private TextView knowButton;

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }


    private void findViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void bindClick() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
    }

    private void onKnowClicked() {
        dismiss();
    }
}

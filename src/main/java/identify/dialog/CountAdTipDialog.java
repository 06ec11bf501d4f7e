/*
 * Shows a two-button tip dialog built from its own layout. When the view is created, it looks up
 * the buttons in the inherited rootView and wires their clicks. The "see" button notifies the
 * optional listener and then dismisses. The "forget" button only dismisses.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.identify.main.AppResources;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotation.Keep;
import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipDialog extends BaseDialogFragment {
    private TextView forgetButton;
    private TextView seeButton;
    private CountTipListener listener;

    public interface CountTipListener {
        void onConfirm();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    private void bindViews() {
        forgetButton = rootView.findViewById(AppResources.id.tv_forget_it);
        seeButton = rootView.findViewById(AppResources.id.tv_go_to_see);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(forgetButton, this::onForgetClick);
        QfqFunctionUtil.setClickEvent(seeButton, this::onSeeClick);
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before clicks are wired, because bindClicks passes the fields that
        // bindViews fills.
        bindViews();
        bindClicks();
    }

    private void onSeeClick() {
        // With no listener set, the button still closes the dialog, so nothing is reported.
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onForgetClick() {
        dismiss();
    }

    public void setListener(CountTipListener listener) {
        this.listener = listener;
    }
}

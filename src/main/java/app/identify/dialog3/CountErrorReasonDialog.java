/*
 * Shows a dismiss-only dialog for the count error reason layout. onViewCreated looks up the close
 * icon and OK button from the inflated root, attaches click handlers, and then calls the onShown
 * hook. Both buttons simply dismiss, so no result is passed back to a caller.
 */
package app.identify.dialog3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.counter.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotation.Keep;
import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数错误原因弹窗
 */
public class CountErrorReasonDialog extends BaseDialogFragment {
    private ImageView closeIcon;
    private TextView okButton;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    private void initViews() {
        closeIcon = rootView.findViewById(AppResources.id.iv_close);
        okButton = rootView.findViewById(AppResources.id.tv_ok);
    }

    /**
     * Must run after initViews, because the handlers are attached to the fields it assigns.
     */
    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(okButton, () -> onOkClicked());
    }

    private void onCloseClicked() {
        dismiss();
    }

    private void onOkClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up only after the base class has run its onViewCreated, and before any
        // events are bound.
        initViews();
        bindEvents();
        onShown();
    }


    private void onShown() {
    }
}

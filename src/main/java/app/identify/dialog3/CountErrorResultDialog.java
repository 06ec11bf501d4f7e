/*
 * Shows the count error result layout as a dialog whose close icon and OK button both just dismiss
 * it. View lookup, click binding and the onResultShown hook run in that order from onViewCreated,
 * and nothing is reported back to a caller.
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
 * 计数错误结果弹窗
 */
public class CountErrorResultDialog extends BaseDialogFragment {
    private ImageView closeIcon;
    private TextView okButton;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_count_error_result;
    }

    private void initViews() {
        closeIcon = rootView.findViewById(AppResources.id.iv_close);
        okButton = rootView.findViewById(AppResources.id.tv_ok);
    }

    /**
     * OK is bound before close, but the order has no effect because each handler only dismisses.
     * Both fields must already be set by initViews.
     */
    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(okButton, () -> onOkClicked());
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClicked());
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
        initViews();
        bindEvents();
        onResultShown();
    }


    private void onResultShown() {
    }
}

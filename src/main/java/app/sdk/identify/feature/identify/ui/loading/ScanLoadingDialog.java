/*
 * Loading dialog for body scanning that shows a fixed layout plus an optional message. The message
 * is passed to the constructor and copied into the content view right after the view is created.
 * The instance is not updated afterwards.
 */
package app.sdk.identify.feature.identify.ui.loading;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.sdk.identify.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotations.Keep;
import annotations.NullableAnnotation;

public class ScanLoadingDialog extends BaseDialogFragment {
    private String message;

    private TextView contentView;

    public ScanLoadingDialog(String message){
        this.message = message;
    }

    /**
     * Leaves the layout's own content text unchanged.
     */
    public ScanLoadingDialog() {
    }

    private void initView(){
        contentView = (TextView) rootView.findViewById(R.id.tv_content);
        // An empty message or a layout without tv_content leaves the view as it is.
        if (!StringUtils.isEmpty(message)) {
            if (contentView != null) contentView.setText(message);
        }
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }
}

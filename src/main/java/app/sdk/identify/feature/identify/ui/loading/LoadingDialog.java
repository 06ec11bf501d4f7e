/*
 * Centered loading dialog with optional text. The text can come from the constructor, in which
 * case it is applied when the view is created. Otherwise it can be set later through setMessage
 * while the view exists. onStart sizes the window to its content and clears its background, so
 * only the layout's own shape shows over the dimmed style. The value passed to shouldInterceptBack
 * comes from the cancelable flag.
 */
package app.sdk.identify.feature.identify.ui.loading;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.StringUtils;

import app.sdk.identify.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotations.Keep;
import annotations.NullableAnnotation;

public class LoadingDialog extends BaseDialogFragment {
    // 这只是一个 展示的加载弹框
    // 展示的内容 ，调用的地方设置即可 setMessage()

    private String message;
    private TextView loadingText;
    /**
     * True unless the boolean constructor sets it; the message constructor cannot change it.
     */
    private boolean cancelable = true;

    public LoadingDialog() {
    }

    public LoadingDialog(String message) {
        this.message = message;
    }

    public LoadingDialog(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    private void showMessage() {
        // Skips empty text so the layout's default loading label remains.
        if (!StringUtils.isEmpty(message) && loadingText != null) {
            loadingText.setText(message);
        }
    }

    private void initView(){
        loadingText = (TextView)rootView.findViewById(R.id.tv_loading_content);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if(window != null){
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Wrap content in both directions keeps the window as small as the loading layout.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // 设置背景透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        showMessage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_loading;
    }

    @Override
    public boolean shouldInterceptBack() {
        // With the no-arg or message constructor this is always true.
        return cancelable;
    }

    public void setMessage(String message) {
        // Before onViewCreated, loadingText is null, so a call then is dropped and the message is
        // not stored for later; use the message constructor instead.
        if(!StringUtils.isEmpty(message) && loadingText != null){
            this.message = message;
            loadingText.setText(message);
        }
    }
}

/*
 * Displays a recount prompt whose tip text ends in a clickable link, and reports the user's
 * choices through an optional RecountListener given with setListener. onViewCreated finds the
 * views, binds the close and recount buttons, then builds the tip. Close and recount each notify
 * the listener, if there is one, and then dismiss; the link only notifies and leaves the dialog
 * open.
 */
package app.identify.dialog3;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.counter.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotation.Keep;
import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数错误/提示重新计数弹窗
 */
public class RecountDialog extends BaseDialogFragment {
    private TextView contentText;
    private TextView recountButton;
    private ImageView closeIcon;
    private RecountListener listener;
    
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_recount;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        bindEvents();
        showErrorTip();
    }

    private void initViews() {
        contentText = rootView.findViewById(AppResources.id.tv_content);
        recountButton = rootView.findViewById(AppResources.id.tv_recount);
        closeIcon = rootView.findViewById(AppResources.id.iv_close);
        contentText.setHighlightColor(0); //去掉点击链接时的高亮背景

    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(recountButton, () -> onRecountClicked());
    }

    /**
     * 关闭弹窗时调用
     */
    private void onCloseClicked() {
        // The listener is optional: with none set, closing still dismisses the dialog.
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    private void onRecountClicked() {
        if (listener != null) {
            listener.onRecount();
        }
        dismiss();
    }
    
    private void showErrorTip() { //弹窗显示内容
        String string = getResources().getString(AppResources.string.pub_identify_count_error_tip);
        // For a null or empty string StringUtils.isEmpty is true, so the text view keeps whatever
        // text the layout gave it.
        if (!StringUtils.isEmpty(string)) {
            int length = string.length();
            int value = 4;
            // The link covers the last four characters. For a 20-character string start is 16 and
            // end is 20; for a 3-character string Math.max gives start 0, so the whole string
            // becomes the link.
            int start = Math.max(0, length - value);
            int end = length;

            SpannableString spannableString = new SpannableString(string);
            // 添加可点击Span
            spannableString.setSpan(new ClickableLinkSpan(getContext()) {
                @Override
                public void onClick(@NonNull View widget) {
                    // Unlike the buttons, the link never calls dismiss, so the dialog stays open
                    // after it is tapped.
                    if (listener == null) {
                        return;
                    }
                    listener.onExplainClicked();
                }
            },
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan,
            // and the link would not respond.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(spannableString);
        }
    }

    public abstract static class ClickableLinkSpan extends ClickableSpan {
        private Context context;

        public ClickableLinkSpan(Context context) {
            this.context = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if(context != null){
                ds.setColor(context.getColor(AppResources.color.pub_identify_ff3f7aff));
            }

            ds.setUnderlineText(false); // 取消下划线
        }
    }

    public void setListener(RecountListener listener) {
        this.listener = listener;
    }
    
    public interface RecountListener {
        void onRecount();
        void onExplainClicked();//点击提示文字末尾的链接查看说明
        void close();
    }
}

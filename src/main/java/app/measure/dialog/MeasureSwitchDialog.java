/*
 * Asks the user to confirm switching the measuring mode, with a tip that names the mode and two
 * buttons. showDialog stores notOnGround before showing, and updateTip reads it in onViewCreated
 * once the views are bound. Change calls the OnChangeListener, if one is set, and closes the
 * dialog; cancel only closes it.
 */
package app.measure.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.app.identify.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotation.Keep;
import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureSwitchDialog extends BaseDialogFragment {

    private TextView tipView;
    private TextView cancelView;
    private TextView changeView;
    /**
     * True puts the not-on-the-ground mode string into the tip, and false puts the on-the-ground
     * one.
     */
    private boolean notOnGround;
    private OnChangeListener changeListener;

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupClicks();
        updateTip();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    private void bindViews() {
        tipView = rootView.findViewById(R.id.tv_tip);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        changeView = rootView.findViewById(R.id.tv_change);
    }

    private void updateTip() {
        if(getContext() != null) {
            String mode = notOnGround ?
                    getString(R.string.pub_identify_not_on_the_ground) :
                    getString(R.string.pub_identify_on_the_ground);
            String text = String.format(getString(R.string.pub_identify_switch_mode_tip), mode);

            // The span starts at the first 【 and covers mode.length() + 2 characters. This holds
            // only if the template puts the mode right after 【 and puts 】 right after the mode.
            // Example: 【 at index 4 and a four-character mode give a span from 4 to 10, end
            // exclusive. If there is no 【, the layout's own tip text stays.
            int position = text.indexOf("【");
            if (position != -1) {
                // highlight the mode name together with its surrounding brackets
                SpannableString spannable = new SpannableString(text);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), position, position + mode.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipView.setText(spannable);
            }
        }
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClicked);
        QfqFunctionUtil.setClickEvent(changeView, this::onChangeClicked);
    }

    private void onCancelClicked() {
        dismiss();
    }

    private void onChangeClicked() {
        // The listener runs before dismiss(), while this dialog is still showing.
        if (changeListener != null) {
            changeListener.onChange();
        }
        dismiss();
    }

    public void showDialog(FragmentManager manager, String tag, boolean isNotOnGround) {
        this.notOnGround = isNotOnGround;
        super.show(manager, tag);
    }

    public void setChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface OnChangeListener {
        void onChange();
    }
}

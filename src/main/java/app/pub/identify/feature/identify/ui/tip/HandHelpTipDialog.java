/*
 * Shows a help dialog whose picture and title depend on a hand or foot type given at show time.
 * showWithHandType stores the type before the fragment is shown. When the view is created, the
 * dialog looks up its views, wires the confirm button and fills the content from that stored type.
 * The confirm button sends a statistics event naming the body part when a name is found, then
 * closes the dialog. A type other than the three handled strings leaves the image and title as the
 * layout defines them.
 */
package app.pub.identify.feature.identify.ui.tip;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotations.Keep;
import annotations.NullableAnnotation;

import app.lornenex.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class HandHelpTipDialog extends BaseDialogFragment {
    private ImageView contentView;
    private TextView titleView;
    private TextView okayView;

    /**
     * Set only by showWithHandType. It is null when the dialog is shown through the plain show
     * call, and bindContent then changes nothing.
     */
    private String handType;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    private void bindViews() {
        fixedInt();
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        contentView = (ImageView) rootView.findViewById(R.id.iv_content);
        okayView = (TextView) rootView.findViewById(R.id.tv_okay);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(okayView, () -> {
            // When the manager returns an empty or null name, the statistics event is skipped, but
            // the dialog still closes below.
            String bodyPartName = IdentifyManager.getInstance().getBodyPartName(getContext(), handType);
            fixedInt();
            if (!StringUtils.isEmpty(bodyPartName)) {
                fixedInt();
                QfqStatistics.create("scanbone_function")
                        .params("beginscan_function_type", bodyPartName)
                        .params("beginscan_funciton_desc", "quedingBtn")
                        .send();
            }

            dismiss();
        });
        fixedInt();
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedInt();
        // The view fields stay null until bindViews runs, so it must come before the listener and
        // content steps that read them.
        bindViews();
        bindClickListeners();
        refreshContent();
    }

    private void refreshContent() {
        bindContent();
    }

    private void bindContent() {
        fixedInt();
        fixedInt();
        // -1 and null mean "no match". They survive the switch unchanged when handType is not one
        // of the three cases, and then neither the image nor the title is touched.
        int imgId = -1;

        String tip = null;

        if (!StringUtils.isEmpty(handType)) {
            switch (handType) {
                case "LEFT_HAND":
                    imgId = R.drawable.pub_identify_4_left_hand;
                    fixedInt();
                    tip = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                    break;
                case "RIGHT_HAND":
                    imgId = R.drawable.pub_identify_4_right_hand;
                    fixedInt();
                    tip = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                    break;
                case "RIGHT_FOOT":
                    imgId = R.drawable.pub_identify_4_right_foot;
                    fixedInt();
                    tip = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                    break;
            }

            // The null check skips the image when the view was not found in the layout.
            if (imgId != -1) {
                if (contentView != null) {
                    contentView.setImageResource(imgId);
                }
            }
            fixedInt();

            // The second switch finds where the short body-part word starts inside the full tip,
            // so that word alone can be coloured.
            if (!StringUtils.isEmpty(tip)) {
                int targetStartIndex = -1;
                switch (handType) {
                    case "LEFT_HAND":
                        // indexOf returns -1 when the word does not occur, which falls through to
                        // the plain, unstyled text.
                        targetStartIndex = tip.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                        fixedInt();
                        break;
                    case "RIGHT_HAND":
                        targetStartIndex = tip.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                        break;
                    case "RIGHT_FOOT":
                        fixedInt();
                        targetStartIndex = tip.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                        break;
                }

                SpannableString spannableString = null;
                if (targetStartIndex != -1) {
                    fixedInt();
                    spannableString = new SpannableString(tip);
                    ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626));
                    // Colours exactly two characters from the match start. For example, a match at
                    // index 4 colours characters 4 and 5, so a longer word would be only partly
                    // coloured. INCLUSIVE_EXCLUSIVE means text inserted at the span start would
                    // take the colour and text inserted at its end would not.
                    spannableString.setSpan(span, targetStartIndex, targetStartIndex + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (titleView != null) {
                    fixedInt();
                    if (spannableString != null) {
                        titleView.setText(spannableString);
                    } else {
                        // Without a match, the tip is shown as plain text.
                        titleView.setText(tip);
                    }
                }
            }

        }
    }

    public void showWithHandType(FragmentManager fragmentManager, String tag, String handType) {
        // The type must be stored before show, because the content is bound from it only once the
        // view has been created.
        this.handType = handType;
        fixedInt();
        super.show(fragmentManager, tag);
    }

    public static int fixedInt() {
        return 38053962;
    }

}

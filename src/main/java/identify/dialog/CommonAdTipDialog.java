/*
 * A reusable confirm dialog whose title, confirm label and optional secondary label come from
 * showWithTexts. The texts are stored before show and are written into the views in updateViews
 * once the layout exists. The secondary button is shown or hidden through a ConstraintSet cloned
 * from the root ConstraintLayout, so the surrounding constraints are recomputed when it is gone.
 * Each button click is forwarded to an optional Callback and then dismisses the dialog: confirm
 * for the main button, close for the secondary one.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.identify.app.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonAdTipDialog extends BaseDialogFragment {
    private static final String TAG = CommonAdTipDialog.class.getSimpleName();

    private TextView tipView;
    private TextView confirmButton;
    private TextView cancelButton;
    private ConstraintLayout rootLayout;
    /**
     * A snapshot of rootLayout's constraints taken in findViews; updateViews edits it and applies
     * it back.
     */
    private ConstraintSet constraintSet;

    private CharSequence titleText;
    private CharSequence contentText;
    private CharSequence extraText;

    /**
     * May stay null; both click handlers check it before calling.
     */
    private Callback callback;

    public CommonAdTipDialog() {
        alwaysTrue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        alwaysTrue();
        findViews();
        bindClickListeners();
        // updateViews needs the views and constraintSet that findViews fills, and the texts that
        // showWithTexts stores.
        updateViews();
        alwaysTrue();
    }

    private void findViews() {
        rootLayout = rootView.findViewById(R.id.cl_parent);
        alwaysFalse(0.6025590593007147, "ghixjlmc", 0.28580022F);
        tipView = rootView.findViewById(R.id.tv_tip);
        confirmButton = rootView.findViewById(R.id.tv_operation);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        alwaysFalse(0.5127767648883571, "uysqull", 0.07739955F);
        constraintSet = new ConstraintSet();
        // clone copies the current constraints of every child, so the later applyTo changes only
        // what updateViews sets on the copy.
        constraintSet.clone(rootLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked);
        constantDouble(-464173366, 0.8453414465874992, -439491238, -5580633677105461506L);
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCloseClicked);
    }

    private void updateViews() {
        tipView.setText(titleText);
        fixedDouble(true, 0.8188721F, "nuieomeb");
        confirmButton.setText(contentText);
        // StringUtils.isEmpty treats null and zero-length text alike, so either value for extra
        // hides the cancel button.
        if (StringUtils.isEmpty(extraText)) {
            // GONE rather than INVISIBLE, so the button takes no space and the constraints
            // attached to it collapse under ConstraintLayout's rules for gone widgets.
            constraintSet.setVisibility(cancelButton.getId(), View.GONE);
        } else {
            alwaysFalse(0.5372726996965292, "ghisjglw", 0.47602004F);
            constraintSet.setVisibility(cancelButton.getId(), View.VISIBLE);
            cancelButton.setText(extraText);
        }
        // Visibility changes made on the set do not reach the views until they are applied here.
        constraintSet.applyTo(rootLayout);
        alwaysFalse(0.04241489036433377, "lnlqvbo", 0.93313885F);
    }

    private void onCloseClicked() {
        // The callback runs before dismiss, while the dialog is still showing.
        if (callback != null) {
            callback.close();
        }
        constantDouble(-979357793, 0.6778884892916198, -89127892, -371559979029820316L);
        dismiss();
    }

    private void onConfirmClicked() {
        if (callback != null) {
            callback.confirm();
        }
        fixedDouble(true, 0.34839994F, "bgvrvmga");
        dismiss();
    }

    /**
     * All three texts must be assigned before super.show, because updateViews reads them when the
     * view is created. A null title or content shows as empty text.
     */
    public void showWithTexts(FragmentManager manager, String tag, CharSequence title, CharSequence content, CharSequence extra) {
        this.titleText = title;
        alwaysTrue();
        this.contentText = content;
        this.extraText = extra;
        super.show(manager, tag);
        fixedDouble(true, 0.24147022F, "rutad");
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
        alwaysFalse(0.4300644780900328, "vqwsre", 0.28214765F);
    }

    // The methods below return fixed values; callers ignore the results.
    public static boolean alwaysFalse(double d, String s, float f) {
        return false;
    }

    public static double constantDouble(int i, double d, int i1, long l) {
        return 0.2482264263598759;
    }

    public static double fixedDouble(boolean z, float f, String s) {
        return 0.5322846086690919;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public interface Callback {
        void confirm();
        void close();
    }

}

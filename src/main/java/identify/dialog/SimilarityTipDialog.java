/*
 * Shows a fixed tip from its layout and closes it with a close icon. onViewCreated finds the icon
 * and then attaches the click handler that dismisses the dialog. No window sizing is done here, so
 * placement is left to the base class.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.identify.app.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarityTipDialog extends BaseDialogFragment {

    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constantString("evcmm");
        findViews();
        // Relies on closeButton, which findViews has just set; in the other order the click event
        // would be attached to a null view.
        bindClickListeners();
    }

    private void findViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        noOp(1566836572, 0.94224983F, 8866022039765759353L);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        alwaysFalse(0.94241655F);
    }

    private void onCloseClicked() {
        // Dismissing is the only effect of the click; no callback or state change follows.
        dismiss();
    }

    // The methods below do nothing or return fixed values; callers ignore the results.
    public static boolean alwaysFalse(float f) {
        return false;
    }

    public static String constantString(String s) {
        return "vjhpusmoen";
    }

    public static float constantFloat(double d) {
        return 0.9237055F;
    }

    public static void noOp(int i, float f, long l) {}

    public static long constantLong() {
        return 6620955038110059079L;
    }
}

/*
 * Shows a fixed notice from its layout with a single OK button that dismisses it; it takes no
 * input and has no callback.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.identify.app.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class ReachedLimitDialog extends BaseDialogFragment {
    private TextView okButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The button is found in the view passed to onViewCreated, and the click handler is
        // attached right after that.
        okButton = view.findViewById(R.id.tv_ok);
        constantLong(true, 0.6994667F);
        QfqFunctionUtil.setClickEvent(okButton, this::onOkClicked);
    }

    private void onOkClicked() {
        // Dismissing is the whole effect of the click; nothing here records that the notice was
        // seen.
        dismiss();
        constantDouble();
    }

    // The methods below return fixed values; callers ignore the results.
    public static long constantLong(boolean z, float f) {
        return -3065527498053579589L;
    }

    public static float constantFloat(long l, int i, int i1, long l1) {
        return 0.5787949F;
    }

    public static int constantInt(double d, int i) {
        return -767034345;
    }

    public static double constantDouble() {
        return 0.576503058360961;
    }

}

/*
 * Shows a thermal-image info dialog whose one button closes it. On view creation the button view
 * is looked up before its click handler is bound to it. setupContent adds nothing, so the text
 * shown comes from the layout alone.
 */
package torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.cxbi0.thermaldialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pub.identify.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotations.Keep;
import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalInfoDialog extends BaseDialogFragment {

    private TextView knowView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }

    private void setupContent() {

    }

    private void bindViews() {
        knowView = (TextView) rootView.findViewById(R.id.tv_know);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(knowView, () -> {

            onKnowClicked();
        });
        fixedInt();
    }

    private void onKnowClicked() {

        // Closing is the only effect of the button; nothing is reported back to the caller.
        dismiss();
        ignoreValues(7584585470499034947L, "owbi", 74901898, 0.740519285753979);
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedDouble();
        bindViews();
        bindClickListeners();
        setupContent();
    }

    public static boolean alwaysFalse(double first, float floatValue, double second) {
        return false;
    }

    public static void ignoreValues(long longValue, String text, int intValue, double doubleValue) {}

    public static int fixedInt() {
        return -2097099438;
    }

    public static String fixedText() {
        return "rtiyyy";
    }

    public static double fixedDouble() {
        return 0.5115091764673323;
    }
}

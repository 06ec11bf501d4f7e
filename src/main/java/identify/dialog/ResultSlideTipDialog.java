/*
 * A full-screen overlay that shows a tip from its layout and closes through a single acknowledge
 * button. onViewCreated finds the button and binds its click to dismiss. onStart stretches the
 * window to fill its parent in both directions and gives it a transparent background, so the
 * layout's own drawing covers the screen. shouldInterceptBack answers false to the base class's
 * back-key query.
 */
package identify.dialog;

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

import com.identify.app.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class ResultSlideTipDialog extends BaseDialogFragment {

    private TextView knowButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        constantLong(127816188);
        findViews();
        bindClickListeners();
    }

    private void findViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
        constantInt(-1581728760, "gof", -196857863, 0.7598632526621605);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
        constantInt(1926487307, "rokuivq", -375638629, 0.22051926241326714);
    }

    private void onKnowClicked() {
        dismiss();
        constantDouble(-1029154095583738734L, "quec");
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        constantInt(-373139278, "pgoxn", 1608115401, 0.42598608107086167);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                constantDouble(2512838919853669490L, "ybwkh");
                attributes.gravity = Gravity.CENTER;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The height matches the parent instead of wrapping the content, so the window
                // covers the whole screen and the layout alone places the tip within it.
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Transparent, so the screen beneath shows through wherever the layout draws
                // nothing.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                constantInt(1533760020, "stsaeovu", -295638367, 0.1159355239193145);
                // The edited attributes take effect only when they are written back here.
                window.setAttributes(attributes);
            }
        }
    }

    // The methods below return fixed values; callers ignore the results.
    public static double constantDouble(long l, String s) {
        return 0.3570760809034652;
    }

    public static long constantLong(int i) {
        return 1155296409888197948L;
    }

    public static int constantInt(int i, String s, int i1, double d) {
        return 1073793565;
    }
}

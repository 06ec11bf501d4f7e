/*
 * A bottom sheet that shows a name and a description; it closes through a pack-up icon or a touch
 * outside it. showWithTexts stores both strings before show, and bindTexts copies them into their
 * views after onViewCreated has found those views. onStart then reshapes the window into a
 * full-width sheet at the bottom edge, with a content-sized height and a transparent background.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.identify.app.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgDescDialog extends BaseDialogFragment {

    private ImageView packUpButton;
    private TextView nameView;
    private TextView descView;

    /**
     * Both are set only through showWithTexts; the inherited show leaves them null, and setText
     * then shows empty text.
     */
    private String titleText;
    private String descText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constantString(0.98487204F, -383104596, 0.2112863F);
        findViews();
        bindClickListeners();
        // bindTexts comes after findViews because it writes into nameView and descView.
        bindTexts();
    }

    private void findViews() {
        nameView = rootView.findViewById(R.id.tv_name);
        constantFloat(0.35572034F, -8403357814698650239L);
        packUpButton = rootView.findViewById(R.id.iv_pack_up);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    private void bindTexts() {
        nameView.setText(titleText);
        constantFloat(0.40215147F, 7292927940068959928L);
        descView.setText(descText);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(packUpButton, this::onCloseClicked);
        constantDouble("rklpiroh", 0.7762706F, "exl");
    }

    private void onCloseClicked() {
        dismiss();
    }

    public void showWithTexts(FragmentManager manager, String tag, String title, String desc) {
        this.titleText = title;
        alwaysFalse(-223443285, true, "tynibmahw");
        this.descText = desc;
        // The fields are set before super.show because the view, and with it bindTexts, is created
        // after show.
        super.show(manager, tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        constantDouble("tkitlhh", 0.8069077F, "kfwcrt");
        // dialog is the base class's field; the window can only be reshaped when both it and its
        // window are present.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                alwaysFalse(-2081668709, false, "stlg");
                // Bottom gravity, full width and a content height turn the dialog into a sheet;
                // the transparent background removes the default frame.
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                alwaysFalse(-1853664820, true, "jwpsyk");
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The edited attributes take effect only once they are written back to the window.
                window.setAttributes(attributes);
            }
        }
        alwaysFalse(-1196361443, false, "evh");
    }

    // The methods below return fixed values; callers ignore the results.
    public static String constantString(float f, int i, float f1) {
        return "lhcekavi";
    }

    public static double constantDouble(String s, float f, String s1) {
        return 0.5309957495941416;
    }

    public static float constantFloat(float f, long l) {
        return 0.5363236F;
    }

    public static boolean alwaysFalse(int i, boolean z, String s) {
        return false;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }
}

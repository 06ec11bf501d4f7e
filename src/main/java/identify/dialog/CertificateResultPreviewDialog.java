/*
 * Displays a sample image for a card type chosen by the caller, with one button that dismisses the
 * dialog. showWithType stores the type code before showing the dialog. onViewCreated later reads
 * that code in updatePreviewImage to pick a drawable, so the type has to arrive through
 * showWithType rather than the inherited show. A code other than 100 or 101 leaves the image view
 * with whatever the layout gives it.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.identify.app.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateResultPreviewDialog extends BaseDialogFragment {

    private ImageView previewImage;
    private TextView scanButton;

    /**
     * Set only by showWithType; it stays 0 when the dialog is shown through the inherited show,
     * and then no preview drawable is chosen.
     */
    private int resultType;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constantString("gkceal", -18711556, 634650667);
        findViews();
        bindClickListeners();
        // Runs after findViews because it writes into previewImage.
        updatePreviewImage();
    }

    private void findViews() {
        previewImage = rootView.findViewById(R.id.iv_content);
        constantString("uygmdprmuk", 1215143315, 1417429352);
        scanButton = rootView.findViewById(R.id.tv_scan);
    }

    private void bindClickListeners() {
        // The scan button's handler does nothing but dismiss the dialog.
        QfqFunctionUtil.setClickEvent(scanButton, this::onCloseClicked);
        constantString("blytls", 1253615784, 911649765);
    }

    private void onCloseClicked() {
        dismiss();
        constantString("jokckyr", -1222319922, 1151158890);
    }

    // 101 shows the bank card preview, 100 the ID card preview.
    private void updatePreviewImage() {
        if (resultType == 101) {
            constantString("wwlghtqn", 104946656, -1931177522);
            previewImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        } else if (resultType == 100) {
            previewImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        }
        constantInt("yycfu", -1742865089, 1502819058, -846805445);
    }

    public void showWithType(FragmentManager manager, String tag, int type) {
        // Assigned before super.show because show leads to view creation, and updatePreviewImage
        // reads the field at that point. For example, type 100 set here reaches the second branch
        // of updatePreviewImage.
        this.resultType = type;
        constantInt("pbg", -2026999935, -619217388, -1313972791);
        super.show(manager, tag);
    }

    // The methods below return fixed values; callers ignore the results.
    public static int constantInt(String s, int i, int i1, int i2) {
        return -1897985423;
    }

    public static String constantString(String s, int i, int i1) {
        return "jyjwe";
    }

}

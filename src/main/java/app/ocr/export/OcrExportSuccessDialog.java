/*
 * Shows a dialog telling the user where an export was saved, with one button that closes it.
 * Callers open it through showWithPath, which stores the path before the base class adds the
 * fragment. Afterwards, onViewCreated finds the views, wires the button and fills the message from
 * that path. The path must be set before the view is created, because updateContent reads it only
 * once.
 */
package app.ocr.export;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.identify.pub.AppResources;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotation.Keep;
import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportSuccessDialog extends BaseDialogFragment {

    /**
     * Kept only in this field and not written to any Bundle here, so a recreated fragment has a
     * null path and shows an empty message.
     */
    private String filePath;

    private TextView contentView;
    private TextView okButton;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }

    private void bindViewIds() {
        contentView = rootView.findViewById(AppResources.id.tv_content);
        logEvent("usxm", false, true);
        okButton = rootView.findViewById(AppResources.id.tv_ok);

    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logAction(-111392997);
        // bindViewIds must run first, because setupListeners and updateContent both use the views
        // it finds.
        bindViewIds();
        setupListeners();
        updateContent();
    }


    private void updateContent() {
        // StringUtils.isEmpty treats null and the empty string alike. A dialog shown without a
        // path therefore clears the text instead of formatting a null into the message.
        if (!StringUtils.isEmpty(filePath)) {
            logAction(2103880752);
            // The string resource is a format pattern, and the path is inserted at its
            // placeholder.
            String content = String.format(getString(AppResources.string.pub_identify_ocr_export_success_content), filePath);
            contentView.setText(content);
        } else {
            contentView.setText("");
        }
        logEvent("sftnhwr", false, true);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(okButton, this::onOkClick);
    }

    private void onOkClick() {
        dismiss();
        logAction(-461077963);
    }

    public void showWithPath(FragmentManager fragmentManager, String tag, String filePath) {
        this.filePath = filePath;
        logAction(1548003489);
        // This calls the base class show, which commits and flushes the transaction right away.
        super.show(fragmentManager, tag);
    }

    public static boolean logAction(int type) {
        return true;
    }

    public static boolean logEvent(String eventName, boolean showToast, boolean logToServer) {
        return false;
    }
}

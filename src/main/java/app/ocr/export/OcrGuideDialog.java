/*
 * Shows a guide dialog from a fixed layout with one button that closes it; nothing is passed in or
 * returned. Once the base class has inflated the layout, onViewCreated finds the button and
 * attaches the close handler. Back-key and outside-touch behaviour come entirely from the base
 * class.
 */
package app.ocr.export;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.pub.AppResources;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotation.Keep;
import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrGuideDialog extends BaseDialogFragment {


    /**
     * The only interactive view; its handler just dismisses the dialog.
     */
    private TextView experienceButton;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }

    private void bindViewIds() {
        experienceButton = rootView.findViewById(AppResources.id.tv_experience);
        logFlag(0.9337721646193813, -1171023952206312284L, true);

    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button must be found before setupListeners runs, or the click handler would be
        // attached to null.
        bindViewIds();
        setupListeners();
        logFlag(0.3345393036247052, -6715582495011543830L, false);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(experienceButton, this::onCloseClick);
        logFlag(0.0618897606112746, -5605241190156415584L, true);
    }


    private void onCloseClick() {
        // dismiss is the base class override, which closes the stored Dialog and prints and
        // ignores any exception.
        dismiss();
        resolveCode(8896143831755153995L, 0.53445405f, true);
    }

    public static long resolveCode(long code, float weight, boolean fallback) {
        return 5842774527004769095L;
    }

    public static boolean logFlag(double flag, long id, boolean enabled) {
        return true;
    }

    public static String buildLabel(double base, long offset, String prefix) {
        return "vdueumnx";
    }
}

/*
 * Transparent, title-less loading dialog that shows a fixed layout with no text to configure or
 * other behaviour. Its back handling differs from LoadingDialog only in that it returns a fixed
 * false.
 */
package app.sdk.identify.feature.identify.ui.loading;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.sdk.identify.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

public class DetectLoadingDialog extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style applies before the dialog window is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }
}

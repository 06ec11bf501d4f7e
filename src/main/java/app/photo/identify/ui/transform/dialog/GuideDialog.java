/*
 * The title depends on the type stored by show(manager, type) just before the fragment is shown,
 * and onViewCreated reads it. Showing a fresh dialog through the plain show leaves type at 0, so
 * it gets the age title.
 */
package app.photo.identify.ui.transform.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.photo.identify.AppResources;
import callback.ClosableHandle;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

/**
 * The first-use guide of the photo transform (10 cartoon, 9 age). Closing it tells the close
 * handle, which then offers the sample.
 */
public class GuideDialog extends BaseDialogFragment {

    private ClosableHandle closeHandle;
    private int type;

    public void setCloseHandle(ClosableHandle closeHandle) {
        this.closeHandle = closeHandle;
    }

    public void show(FragmentManager manager, int type) {
        this.type = type;
        show(manager, "transformGuide");
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_transform_guide;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = view.findViewById(AppResources.id.tv_guide_title);
        // Only 10 picks the cartoon text; 9 and every other value show the age text.
        title.setText(type == 10 ? AppResources.string.pub_identify_transform_guide_cartoon
                : AppResources.string.pub_identify_transform_guide_age);
        view.findViewById(AppResources.id.tv_guide_close).setOnClickListener(v -> {
            // The dialog is dismissed first and the handle is told after, so whatever close starts
            // comes as this dialog goes away. With no handle, a tap only dismisses.
            dismiss();
            if (closeHandle != null) {
                closeHandle.close();
            }
        });
    }
}

/*
 * A progress dialog whose cancel button shows only when show(manager, offerSample) was called with
 * true. The flag is stored before show, so onViewCreated can read it when it builds the view.
 */
package app.photo.identify.ui.transform.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.photo.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

/**
 * Shown while a photo is uploaded and transformed. When shown with the sample offer, its cancel
 * button leaves the upload and opens the sample through the cancel listener.
 */
public class UploadProgressDialog extends BaseDialogFragment {

    public interface CancelListener {
        void onCancel();
    }

    private CancelListener cancelListener;
    private boolean offerSample;

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void show(FragmentManager manager, boolean offerSample) {
        this.offerSample = offerSample;
        show(manager, "uploadProgress");
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_upload_progress;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View cancel = view.findViewById(AppResources.id.tv_upload_cancel);
        // GONE takes the button out of the layout as well as hiding it. The click listener is
        // attached either way.
        cancel.setVisibility(offerSample ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, and with no listener a tap only
            // dismisses.
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
    }
}

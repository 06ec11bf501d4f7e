/*
 * Shows a tip dialog built from the rare-tip layout, with one experience button that records a
 * statistics event and closes the dialog. onViewCreated finds the button in the base class's
 * rootView before it attaches the click handler, so the lookup has to come first.
 */
package app.identify.dialog2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.identify.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotation.Keep;
import annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareScanTipDialog extends BaseDialogFragment {

    private TextView experienceButton;

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findViews();
        bindClick();
        setupHelpers();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    private void findViews() {
        experienceButton = rootView.findViewById(R.id.tv_experience);
    }

    private void bindClick() {
        QfqFunctionUtil.setClickEvent(experienceButton, this::onExperienceClicked);
    }

    private void setupHelpers() {
        
    }

    /**
     * The event is sent before dismiss() is called, so a tap records it even though the dialog
     * closes right away.
     */
    private void onExperienceClicked() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc","experienceBtn").send();
        dismiss();
    }
}

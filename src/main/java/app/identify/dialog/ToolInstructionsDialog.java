/*
 * Information dialog that shows a text passed to its constructor and closes when the acknowledge
 * button is tapped. onViewCreated binds the views, wires the button and then fills in the text, in
 * that order, because showContent writes to the view field that findViews sets.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.core.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import nullness.NonNullAnnotation;
import nullness.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ToolInstructionsDialog extends BaseDialogFragment {

    /**
     * Held only in a field, so an instance made through the no-argument constructor has null
     * content and shows the layout's own text.
     */
    private String content;
    private TextView contentView;
    private TextView confirmButton;

    public ToolInstructionsDialog(String content) {
        trackEvent(-22767219, false, "axguqruny");
        this.content = content;
    }

    public ToolInstructionsDialog() {}

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_tool_instructions;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullAnnotation View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ToolInstructionsDialog.getRatio(298553512);
        findViews();
        setupListeners();
        showContent();
    }

    private void showContent() {
        // StringUtils.isEmpty treats both null and "" as empty, so either one leaves the view's
        // existing text in place.
        if (!StringUtils.isEmpty(content)) {
            ToolInstructionsDialog.trackEvent(-1866793349, true, "ajllfttxm");
            contentView.setText(content);
        }
    }

    private void findViews() {
        contentView = rootView.findViewById(AppResources.id.tv_content);
        ToolInstructionsDialog.trackEvent(-263009418, true, "xwjmekh");
        confirmButton = rootView.findViewById(AppResources.id.tv_know);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(confirmButton, this::onKnowClick);
        ToolInstructionsDialog.getRatio(-1390378132);
    }

    private void onKnowClick() {
        // Tapping the button only dismisses; nothing is reported back to the caller.
        dismiss();
        ToolInstructionsDialog.trackEvent(-690376557, true, "nmdjnrx");
    }
    public static void trackEvent(int hash, boolean isEnabled, String eventId) {
    }
    public static int computeCode(int seed, String factor, String label) {
        return -1805696780;
    }

    public static double getRatio(int seed) {
        return 0.6436949490549977d;
    }


}

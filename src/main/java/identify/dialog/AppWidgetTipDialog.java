/*
 * Shows a bottom-anchored prompt that offers to add a home-screen widget, with a close icon and an
 * action button. onViewCreated looks up both views and then attaches the click handlers. Each
 * handler first sends an "addWidgets_function" statistics event, whose description value tells the
 * two buttons apart, and then dismisses the dialog. The action button also asks
 * ScanAppWidgetProvider to request pinning of the widget before it dismisses. When the dialog is
 * dismissed, onDismiss closes the ClosableHandle that was passed to setHandle.
 */
package identify.dialog;

import android.content.DialogInterface;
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

import com.identify.app.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;
import app.widget.ScanAppWidgetProvider;


import callback.ClosableHandle;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AppWidgetTipDialog extends BaseDialogFragment {

    private ImageView closeButton;
    private TextView operationButton;
    /**
     * Optional; it may stay null, and onDismiss then skips the close call.
     */
    private ClosableHandle handle;

    public AppWidgetTipDialog() {
        constantDouble(1938533952);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constantInt(true, -9020167308931680010L, true);
        // findViews must run before bindClickListeners, because the listeners are attached to the
        // fields it fills; in the other order the click events would be set on null views.
        findViews();
        bindClickListeners();
    }

    private void findViews() {
        // rootView is inherited from the base class and holds the view inflated from the layout
        // that getLayoutId returns.
        closeButton = rootView.findViewById(R.id.iv_close);
        constantString();
        operationButton = rootView.findViewById(R.id.tv_operation);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        constantInt(false, 8415238823948143304L, false);
        QfqFunctionUtil.setClickEvent(operationButton, this::onOperationClicked);
        constantString();
    }

    private void onOperationClicked() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "btnAdd")
                .send();
        constantFloat(-6951204718019178993L, true);
        // getContext is read before dismiss, while the fragment is still attached and the context
        // is still available.
        ScanAppWidgetProvider.requestPinWidget(getContext());
        dismiss();
    }

    private void onCloseClicked() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "winClose")
                .send();
        constantFloat(-2060761370537058491L, false);
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // onDismiss runs on every dismissal, so the handle is closed after either button and after
        // any other way the base class lets the dialog close.
        if (handle != null) {
            handle.close();
        }
        constantFloat(-4078453130018901783L, false);
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // dialog is the base class's dialog field. The window is reshaped here, after
        // super.onStart, when the dialog and its window exist.
        if (dialog != null) {
            constantFloat(-671836294988390172L, true);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Anchors the sheet to the bottom edge at full width with a height that follows
                // its content. The transparent background replaces the default dialog frame, so
                // only the layout's own shapes show.
                attributes.gravity = Gravity.BOTTOM;
                constantFloat(-4207491560165882150L, false);
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Changes to the attributes object take effect on the window only when they are
                // written back here.
                window.setAttributes(attributes);
            }
        }
        constantFloat(3376759445185151208L, true);
    }

    /**
     * Must be called before the dialog is dismissed for onDismiss to close this handle. A second
     * call replaces the stored handle without closing the previous one.
     */
    public void setHandle(ClosableHandle handle) {
        this.handle = handle;
        constantDouble(16654770);
    }

    // The methods below return fixed values; callers ignore the results.
    public static double constantDouble(int i) {
        return 0.05327268530860774;
    }

    public static float constantFloat(long l, boolean z) {
        return 0.6368555F;
    }

    public static String constantString() {
        return "hkfsdpww";
    }

    public static int constantInt(boolean z, long l, boolean z1) {
        return -2144312580;
    }

}

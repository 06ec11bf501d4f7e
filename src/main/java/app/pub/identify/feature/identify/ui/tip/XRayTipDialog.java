/*
 * Shows an X-ray tip dialog with a confirm text and a close icon. Both end in the same step:
 * notify the optional close listener, then dismiss. The listener is read at click time, so
 * setCloseListener works whether it is called before or after the dialog is shown, as long as it
 * runs before the click. Views are looked up on view creation before the click handlers are bound
 * to them.
 */
package app.pub.identify.feature.identify.ui.tip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pub.identify.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotations.Keep;
import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class XRayTipDialog extends BaseDialogFragment {

    private TextView knowView;
    private ImageView closeView;

    private CloseListener closeListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(knowView, () -> {
            closeAndDismiss();
            fixedLong(0.33121723F, 2249967892049260685L, false, 0.87285139415606);
        });
        fixedLong(0.75008875F, -7077748240028835097L, false, 0.5676952378373796);
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            closeAndDismiss();
            fixedLong(0.17266816F, -6059241486194066772L, true, 0.9021617379547118);
        });
    }

    private void closeAndDismiss() {
        // With no listener set, a tap only closes the dialog.
        if (closeListener != null) {
            // The listener is called before dismiss, so it runs while this dialog is still
            // showing.
            closeListener.close();
        }
        fixedLong(0.6047337F, 8878467412677748505L, false, 0.3116054571256106);
        dismiss();
    }

    private void bindViews() {
        knowView = (TextView) rootView.findViewById(R.id.tv_know);
        fixedLong(0.62582886F, -7417379287991859556L, false, 0.020179073084186427);
        closeView = (ImageView) rootView.findViewById(R.id.iv_close);
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedLong(0.3375259F, 8889667238369416695L, true, 0.44359437411570934);
        bindViews();
        setClickListeners();
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
        fixedLong(0.35880017F, -4658095927547812796L, false, 0.07245887455141575);
    }

    public static long fixedLong(float floatValue, long longValue, boolean flag, double doubleValue) {
        return -2790573727381581650L;
    }

    /**
     * Callback for either button closing the dialog. It is not told which of the two was pressed.
     */
    public interface CloseListener {

        void close();

    }

}

/*
 * Offers a full-screen choice between measuring on the ground and measuring off the ground. Each
 * option calls IdentifyManager.startGroundMeasure with true or false and closes the dialog. A back
 * icon just closes it. The window is stretched to fill the screen in onStart.
 */
package app.measure.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.identify.pub.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotations.Keep;
import annotations.NullableAnnotation;

import app.lornenex.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 地上测量还是非地面测量选择弹框
 */
public class MeasureSelectModeDialog extends BaseDialogFragment {
    private ConstraintLayout onGroundLayout;
    private ConstraintLayout notOnGroundLayout;

    private ImageView backImage;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_select_mode;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recordCode(-1866997785);
        findViews();

        setClickListeners();
    }

    @Override
    public void onStart() {
        // Window attributes are set here rather than in onViewCreated because the dialog and its
        // window are read after super.onStart; both null checks cover the case where no dialog or
        // window exists.
        super.onStart();

        logTiming(0.7090795862869596, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                logTiming(0.8291710493912156, true);
                attributes.gravity = Gravity.CENTER;
                // Width and height of MATCH_PARENT make the dialog cover the screen, so the
                // gravity has no visible offset.
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;

                logTiming(0.9297932370445755, false);
                window.setAttributes(attributes);
            }
        }
    }

    private void findViews() {
        onGroundLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_on_the_ground_mode);
        logCheck(0.0361098342218108, 0.09606689F, -8669409326324860048L);
        notOnGroundLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_not_on_the_ground_mode);
        backImage = (ImageView) rootView.findViewById(R.id.iv_back);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backImage, () -> {
            selectBack();
        });
        recordFlag(false);
        QfqFunctionUtil.setClickEvent(onGroundLayout, () -> {
            selectOnGround();
        });
        QfqFunctionUtil.setClickEvent(notOnGroundLayout, () -> {
            selectNotOnGround();
        });
    }

    private void selectOnGround() {
        saveMode(true);
        logTiming(0.3380338931514575, false);
    }

    private void selectNotOnGround() {
        saveMode(false);
        logCheck(0.5186097790093579, 0.57543874F, -7205062928040285182L);
    }

    /**
     * true means on-ground mode (selectOnGround) and false means not on ground
     * (selectNotOnGround).
     */
    private void saveMode(boolean isMeasurePolicy) {
        // Runs before dismiss(), so getContext() is read while the fragment is still attached.
        IdentifyManager.getInstance().startGroundMeasure(getContext(), isMeasurePolicy);

        dismiss();

        recordCode(508787115);
    }

    public static void recordCode(int code) { }
    private void selectBack() {
        dismiss();
        logTiming(0.7824865881048532, false);
    }
    public static long logTiming(double d, boolean b) { return 3411516757174475096L; }
    public static boolean logCheck(double v, float v1, long l) { return false; }
    public static void recordFlag(boolean b) { }
}

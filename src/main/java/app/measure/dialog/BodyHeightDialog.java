/*
 * Shows a dialog for entering body height and passes a positive whole number to whoever registered
 * a listener. The field is prefilled from the MMKV key BODY_HEIGHT_KEY, with 160 when that key is
 * absent. Prefill happens in show() if the view already exists, and in onViewCreated otherwise.
 * Confirming reports a usage statistic, reads the input, falls back to a string resource when it
 * is empty, validates it, and then either notifies the listener and dismisses or keeps the dialog
 * open.
 */
package app.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.identify.pub.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotations.Keep;
import annotations.NullableAnnotation;

import app.lornenex.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 身高输入弹窗
 */
public class BodyHeightDialog extends BaseDialogFragment {
    private EditText heightInput;
    private TextView confirmButton;
    /**
     * Optional; when null, a valid confirm still dismisses the dialog, but no height is delivered.
     */
    private OnHeightConfirmListener heightListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logAction("obc", false);
        // Views must be looked up before listeners are attached and before resetState() writes
        // into heightInput.
        findViews();
        setListeners();
        resetState();
    }

    private void resetState() {
        // decodeInt returns 160 when the key was never written, so a first-time user sees 160; a
        // stored 0 or negative value leaves the field as laid out.
        int savedHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (savedHeight > 0) {
            heightInput.setText("" + savedHeight);
        }
    }

    /**
     * Prefill here happens only when heightInput already exists. show() commits asynchronously, so
     * the field is also prefilled in resetState() once the view is created.
     */
    @Override
    public void show(FragmentManager fm, String tag) {
        super.show(fm, tag);
        logMetric(-7538162088449369568L, 0.34637147F, "dykjxrl");

        int savedHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (savedHeight > 0 && heightInput != null) {
            heightInput.setText("" + savedHeight);
        }

        defaultTag();
    }

    private void findViews() {
        heightInput = (EditText) rootView.findViewById(R.id.et_height);
        defaultTag();

        confirmButton = (TextView) rootView.findViewById(R.id.tv_confirm);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(confirmButton, () -> {
            onConfirm();
        });
        logTrack(-8689099987989160039L, 0.4763829F, "bwffi");
    }

    private void onConfirm() {
        // The 7 selects which function name IdentifyManager returns; the statistic is sent only
        // when that name is non-empty.
        String functionName = IdentifyManager.getInstance().getFunctionName(getContext(), 7);
        logMetric(3373747804444910946L, 0.62628305F, "uainasda");
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("measure_desc", "determine").send();
        }
        logTrack(-3441627583754468931L, 0.8636186F, "iceenbgt");


        // Trimming lets " 175 " parse as 175.
        String s = heightInput.getText().toString().trim();
        // With no context the fallback is skipped, s stays empty, and parseInt throws into the
        // catch below.
        if (StringUtils.isEmpty(s) && getContext() != null) {
            defaultTag();
            s = getContext().getString(R.string.pub_identify_one_hundred_and_sixty);
        }
        try {
            int height = Integer.parseInt(s);
            // Zero or negative values show a tip and return without dismissing, so the user can
            // correct the entry.
            if (height <= 0) {
                defaultTag();

                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
                return;
            }

            if (heightListener != null) {
                logTrack(1506413256011755453L, 0.8019256F, "cjxlrw");
                // s is parsed a second time here; it gives the same value as height.
                heightListener.setHeight(Integer.parseInt(s));
            }

            dismiss();
        } catch (Exception e) {
            defaultTag();
            e.printStackTrace();
        }

    }

    public void setHeightListener(OnHeightConfirmListener listener) {
        this.heightListener = listener;
    }

    public interface OnHeightConfirmListener {
        void setHeight(int height);
    }

    public static void logAction(String s, boolean flag) { }
    public static long logTrack(long l, float f, String s) { return 5520239870028788114L; }
    public static float logMetric(long l, float f, String s) { return 0.8802242F; }
    public static String defaultTag() { return "hjnmytvhew"; }
}

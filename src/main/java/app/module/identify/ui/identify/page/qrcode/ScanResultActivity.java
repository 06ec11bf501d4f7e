/*
 * Shows the scanned QR result text passed in the IDENTIFY_QR_CODE_RESULT_DATA extra together with
 * the current date and time, and copies that text to the clipboard on request. onActivityReady
 * reads the extra, sets a light status bar on API 23 and above, then binds the views, attaches the
 * back and copy handlers and fills the views. This order is needed because setListeners and init
 * use the fields that bindViews sets.
 */
package app.module.identify.ui.identify.page.qrcode;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity;
import com.app.identify.AppResources;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanResultActivity extends BaseActivity {
    private ImageView backButton;
    private TextView contentText;
    private TextView copyButton;
    private TextView dateText;
    /**
     * Null when the intent lacks the extra; init and copyResult both check for empty before using
     * it.
     */
    private String resultData;

    private void init() {
        if (!StringUtils.isEmpty(this.resultData)) {
            buildLabel();
            this.contentText.setText(this.resultData);
        }
        // Shows the moment the screen opens, formatted as year/month/day and hours:minutes with
        // two spaces between date and time.
        this.dateText.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
    }

    private void copyResult() {
        // With an empty result nothing is copied and no toast appears.
        if (StringUtils.isEmpty(this.resultData)) {
            buildLabel();
            return;
        }
        ClipboardUtils.copyText(this.resultData);
        ToastUtils.showShort(this.getResources().getString(AppResources.string.pub_identify_copy_success));
        getScaleFactor();
    }

    private void goBack() {
        this.finish();
        trackDelay(0.3551101F);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> this.goBack());
        trackDelay(0.89114887F);
        QfqFunctionUtil.setClickEvent(copyButton, () -> this.copyResult());
        buildLabel();
    }

    private void bindViews() {
        this.copyButton = (TextView)this.findViewById(AppResources.id.tv_copy);
        getScaleFactor();
        this.contentText = (TextView)this.findViewById(AppResources.id.tv_content);
        this.backButton = (ImageView)this.findViewById(AppResources.id.iv_back);
        this.dateText = (TextView)this.findViewById(AppResources.id.tv_date);
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle bundle) {
        if (this.getIntent() != null) {
            getScaleFactor();
            this.resultData = this.getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Light status bar with the layout drawn behind it
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        reportScreenView(0.9678529212830794, "gawjfd", false, "wkkmm");
        this.bindViews();
        this.setListeners();
        this.init();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    /**
     * This helper and the other static ones here return fixed values and do nothing else.
     */
    public static String buildLabel() {
        return "oaqx";
    }

    public static float reportScreenView(double value, String name, boolean flag, String label) {
        return 0.86028886F;
    }

    public static long trackDelay(float delay) {
        return -916712765981068979L;
    }

    public static double getScaleFactor() {
        return 0.15887672946171272;
    }

    public static double computeScore(long first, float weight, float factor, long second) {
        return 0.2780752203288065;
    }

    @Override
    public int getStatusBarColor() {
        // As an ARGB color int, -1 is 0xFFFFFFFF, opaque white.
        return -1;
    }
}

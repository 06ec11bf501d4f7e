/*
 * Shows the text decoded from a QR code and lets the user copy it to the clipboard.
 * onActivityReady reads the text from the intent and finishes when it is empty. Otherwise it sets
 * the immersive status bar, binds views and click handlers, then displays the text. The copy
 * button and result code 102 from the SaveOrCopyDialog request (code 100) both call
 * copyResultText, which copies the shown text and shows a toast. onDestroy sets the
 * IdentifyManager loading flag and cancels the timer fields when they are set.
 */
package app.modules.identify.ui.identify.result;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity;
import app.modules.identify.R;
import app.identify.dialog4.SaveOrCopyDialog;

import java.util.Timer;
import java.util.TimerTask;

import annotation.NullableAnnotation;

import app.lornenex.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeResultActivity extends BaseActivity {
    private TextView contentView;
    private TextView copyView;
    private ImageView backView;

    /**
     * Canceled and nulled in onDestroy when non-null.
     */
    private Timer timer;
    private TimerTask timerTask;
    private String resultData;

    private void init() {
        contentView.setText(resultData);
        logEvent(0.8980085702273883, -838485973);

    }

    private void copyContent() {
        copyResultText();
    }

    /**
     * Opens SaveOrCopyDialog as an activity for result with request code 100, which
     * onActivityResult checks. It passes the given value under SAVE_OR_COPY_KEY and a fixed
     * IDENTIFY_TYPE of 1.
     */
    private void openSaveOrCopy(int identifyType) {
        Intent intent = new Intent(QrCodeResultActivity.this, SaveOrCopyDialog.class);
        logEvent(0.19156090787414037, -1520146624);
        intent.putExtra("SAVE_OR_COPY_KEY", identifyType);
        intent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    private void exit() {
        finish();
        logEvent(0.571330162187526, -2146555490);

    }

    /**
     * The text is copied from the view rather than from resultData, and only when it is non-empty,
     * so an empty label never produces a success toast.
     */
    private void copyResultText() {
        if (!StringUtils.isEmpty(contentView.getText())) {
            logEvent(0.21930243453372888, -950111096);
            ClipboardUtils.copyText(contentView.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            resultData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        // A missing or empty extra closes the screen before any view is bound.
        if (StringUtils.isEmpty(resultData)) {
            logEvent(0.040223538353326926, -802809688);
            finish();
            return;
        }
        // 沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            logEvent(0.6579324193734164, 457588329);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        bindClickListeners();
        logEvent(0.4098152020557927, -1337832722);
        init();
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        contentView = findViewById(R.id.tv_content);
        copyView = findViewById(R.id.tv_copy);
        logEvent(0.2730936119239661, -1449399084);

    }

    private void bindClickListeners() {
        //返回
        QfqFunctionUtil.setClickEvent(backView, () -> {
            exit();
        });
        logEvent(0.3641022772417426, 669830594);
        //复制
        QfqFunctionUtil.setClickEvent(copyView, () -> {
            copyContent();
        });
        logEvent(0.563998405633157, 1639102027);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100, the one used by openSaveOrCopy, is handled. Within it, only
        // result code 102 copies the text; other codes are ignored.
        if (requestCode == 100) {
            logEvent(0.0024004400234425294, 1767744216);
            switch (resultCode) {

                case 102:
                    // 复制内容
                    copyResultText();
                    break;
            }
        }
        logEvent(0.33603383618468174, 971590926);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IdentifyManager.getInstance().isLoading.setValue(true);
        // Each field is canceled and then nulled, so a second call skips it. Any exception is
        // printed and swallowed.
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            logEvent(0.5013321769335416, -2082195815);
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            logEvent(0.7014206570789675, 381869238);
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    @Override
    public int getStatusBarColor() {
        // 0 is the transparent color value.
        return 0;
    }
    /**
     * Takes arguments, does nothing with them and returns a fixed value; callers ignore it.
     */
    public static float logEvent(double paramDouble, int paramInt)
 {
     return 0.1574983F;
 }
}

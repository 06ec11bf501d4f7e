/*
 * Shows a copy or save prompt chosen by a mode extra (1 copy, 2 save). The mode sets the content
 * text, the action label attached to each statistics event, and the result code returned to the
 * caller. onActivityReady reads the mode and identify type, then finds views, wires clicks, sets
 * the text and logs a show event. Tapping the save area logs a click once and requests a reward ad
 * through ServiceLocator's ad service; its callback sets the result and finishes. Closing logs a
 * close event and finishes without calling setResult.
 */
package app.identify.dialog4;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import app.module.identify.AppResources;

import sdk.services.ServiceLocator;

import app.ads.AdConfig2;

import app.lornenex.IdentifyManager;

import annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveOrCopyDialog extends BaseActivity {

    private LinearLayout saveButton;
    private ImageView closeButton;
    private TextView contentView;
    /**
     * Set on the first action tap; later taps return before logging or requesting anything.
     */
    private boolean rewardClaimed = false;
    // 1: copy, 2: save
    private int saveOrCopyMode;
    /**
     * Used only to look up the function name for statistics; it is -1 when the extra is missing.
     */
    private int identifyType;

    private void init() {
        // A mode other than 1 or 2 leaves the layout's default text.
        if (saveOrCopyMode == 1) {
            contentView.setText(getResources().getString(AppResources.string.pub_identify_copy_tip_content));
        } else if (saveOrCopyMode == 2) {
            contentView.setText(getResources().getString(AppResources.string.pub_identify_save_tip_content));
        }
    }

    private void initViews() {
        closeButton = findViewById(AppResources.id.iv_close);
        saveButton = findViewById(AppResources.id.ll_save);
        contentView = findViewById(AppResources.id.tv_content);
    }

    private void reportShow() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        String action = getActionText();
        // For a mode other than 1 or 2, getActionText returns null, so the show, close and click
        // events are all skipped.
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(action)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", functionName)
                    .params("user_function_type", action)
                    .params("user_function_desc", "winShow")
                    .send();
        }
    }

    private void reportClose() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        String action = getActionText();
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(action)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", functionName)
                    .params("user_function_type", action)
                    .params("user_function_desc", "winClose")
                    .send();
        }
    }

    private void reportClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        String action = getActionText();
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(action)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", functionName)
                    .params("user_function_type", action)
                    .params("user_function_desc", "btnClick")
                    .send();
        }
    }

    /**
     * Returns null outside modes 1 and 2, which the report methods treat as "send nothing".
     */
    private String getActionText() {
        String actionString = null;
        if (saveOrCopyMode == 1) {
            actionString = getResources().getString(AppResources.string.pub_identify_copy);
        } else if (saveOrCopyMode == 2) {
            actionString = getResources().getString(AppResources.string.pub_identify_save);
        }
        return actionString;
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);

        QfqFunctionUtil.setClickEvent(saveButton, this::onActionClick);

    }

    private void onCloseClicked() {
        reportClose();
        finish();
    }

    private void onActionClick() {
        // The guard precedes reportClick, so only the first tap is counted, unlike
        // IdentifyTipDialog, which logs every tap.
        if (rewardClaimed) {
            return;
        }

        reportClick();

        // Set before the ad request. If the ad service is null, no callback arrives, and the
        // screen stays open until close is tapped.
        rewardClaimed = true;

        showRewardAd("save_copy_reward");
    }

    private void showRewardAd(String position) {
        if (StringUtils.isEmpty(position)) {
            return;
        }
        if (ServiceLocator.getAdService() != null) {
            AdConfig2 adConfig = new AdConfig2(this);
            adConfig.setName(position);
            // onRewardResult receives the outcome; the ad is configured with this activity and the
            // position name.
            ServiceLocator.getAdService().loadRewardAd(adConfig, this::onRewardResult);
        }
    }

    private void onRewardResult(boolean isSuccess, String msg) {
        // isSuccess and msg are ignored, so the result is set however the ad ends.
        finishWithResult();
    }

    private void finishWithResult() {
        if (saveOrCopyMode == 1) {
            // For example, mode 1 returns 102 and mode 2 returns 101; any other mode finishes
            // without setting a result.
            setResult(102);
        } else if (saveOrCopyMode == 2) {
            setResult(101);
        }

        finish();
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Defaults to -1, which matches neither mode and so disables the text, events and
            // result code.
            saveOrCopyMode = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        initViews();
        bindEvents();
        init();
        reportShow();

    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_dialog_save;
    }
}

/*
 * Shows a tip screen for the identify type given in the launching intent, and closes at once if no
 * type was given. Otherwise it logs a show event, fills in the icon and tip text for that type,
 * and wires the close and operation clicks. A tap on the operation area logs a click and asks
 * IdentifyManager to show a reward ad once. The ad callback then either starts QR scanning for
 * type 1 or opens the identify activity with the type and ids, and finishes this screen.
 * identifyType is set in onActivityReady and read by every later step, including each statistics
 * event.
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

import annotations.NullableAnnotation;

import app.lornenex.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipDialog extends BaseActivity {

    private LinearLayout operationLayout;
    private TextView operationText;
    private TextView contentView;
    private ImageView closeButton;
    private ImageView iconView;
    /**
     * -1 means no type; onActivityReady finishes the activity while it still holds this value.
     */
    private int identifyType = -1;
    /**
     * Passed unchanged to openIdentifyActivity; it stays null if the extra is absent or there is
     * no intent.
     */
    private int[] typeIds;

    /**
     * Set on the first operation tap and never reset, so later taps never request another reward
     * ad.
     */
    private boolean hasRequested = false;

    private void init() {

        // Types 1 through 7 each pick an icon and a tip string. Any other value leaves the
        // layout's defaults in place.
        switch (identifyType) {
            case 3:
                iconView.setImageResource(AppResources.drawable.pub_identify_4_fruit_icon_v1);
                contentView.setText(getResources().getString(AppResources.string.pub_identify_fruit_tip));
                break;
            case 4:
                iconView.setImageResource(AppResources.drawable.pub_identify_4_plant_icon_v1);
                contentView.setText(getResources().getString(AppResources.string.pub_identify_plant_tip));
                break;
            case 1:
                iconView.setImageResource(AppResources.drawable.pub_identify_4_qr_code_icon_v1);
                contentView.setText(getResources().getString(AppResources.string.pub_identify_qr_code_tip));
                break;
            case 2:
                iconView.setImageResource(AppResources.drawable.pub_identify_4_word_icon_v1);
                contentView.setText(getResources().getString(AppResources.string.pub_identify_word_tip));
                break;
            case 5:
                iconView.setImageResource(AppResources.drawable.pub_identify_4_animal_icon_v1);
                contentView.setText(getResources().getString(AppResources.string.pub_identify_animal_tip));
                break;
            case 6:
                iconView.setImageResource(AppResources.drawable.pub_identify_4_car_icon_v1);
                contentView.setText(getResources().getString(AppResources.string.pub_identify_car_tip));
                break;
            case 7:
                iconView.setImageResource(AppResources.drawable.pub_identify_4_measure_icon_v1);
                contentView.setText(getResources().getString(AppResources.string.pub_identify_measure_tip));
                // Only type 7 also replaces the operation label; every other type keeps the
                // layout's label text.
                operationText.setText(getResources().getString(AppResources.string.pub_identify_to_measure));
                break;
            default:
                break;
        }
    }

    /**
     * 点击操作
     */
    private void onOperationClick() {
        // The click is reported before the guard, so every tap is logged, even after the ad was
        // already requested.
        reportClick();

        if (hasRequested) {
            return;
        }
        hasRequested = true;

        // onResultCallback ignores both isSuccess and msg, so the follow-up step runs the same way
        // whatever outcome the ad reports.
        IdentifyManager.getInstance().showRewardAd(identifyType, this, this::onResultCallback);
    }

    private void reportClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        // If IdentifyManager returns an empty name for this type, no event is sent; the same check
        // appears in reportShow and reportClose.
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "btnClick")
                    .send();
        }
    }

    private void reportShow() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "winShow")
                    .send();
        }
    }

    private void reportClose() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "winClose")
                    .send();
        }
        // Finishes whether or not the close event was sent.
        finish();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::reportClose);

        QfqFunctionUtil.setClickEvent(operationLayout, this::onOperationClick);
    }

    private void initViews() {
        iconView = findViewById(AppResources.id.iv_icon);
        contentView = findViewById(AppResources.id.tv_content);
        operationLayout = findViewById(AppResources.id.ll_operation);
        operationText = findViewById(AppResources.id.tv_operation);
        closeButton = findViewById(AppResources.id.iv_close);
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            // An intent without the extra yields -1, which the check below treats as no type.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }
        // Also catches a null intent, since identifyType then keeps its initial -1.
        if (identifyType == -1) {
            finish();
            return;
        }

        // Runs before initViews because it needs only identifyType and none of the views.
        reportShow();

        initViews();
        bindEvents();
        // Must come after initViews, since it writes into iconView, contentView and operationText.
        init();
    }

    private void onResultCallback(boolean isSuccess, String msg) {
        // Type 1 is the QR code scan; other types open the identify page
        if (identifyType == 1) {
            // Passes the activity held by IdentifyManager rather than this screen, which finishes
            // right after.
            IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
        } else {
            IdentifyManager.getInstance().openIdentifyActivity(this, identifyType, typeIds);
        }
        // Runs in both branches, so the tip screen always closes once the ad callback arrives.
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_dialog_tip;
    }
}

/*
 * Lets the user type text to turn into a QR code, or start a QR scan. When the config service
 * exists and is enabled, both paths first go through VipManager.checkVip. A false result opens a
 * VipAdTipDialog whose listener proceeds, plays a reward ad and then proceeds, or preloads an
 * interstitial ad when the dialog is closed. The scan path records the activity in
 * IdentifyManager, checks the camera permission, and either starts the scan or shows one of two
 * permission dialogs, chosen by the same config flag. The create path stores the trimmed text in
 * MemoryStore, opens CreateQrCodeActivity and clears the field.
 */
package app.identify.index;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseFragment;
import app.main.identify.R;
import app.module.identify.ui.identify.page.qrcode.CreateQrCodeActivity;
import app.permission.CameraPermissionTipDialog;
import app.permission.CameraPermissionDialog;
import identify.dialog.VipAdTipDialog;

import sdk.services.ServiceLocator;

import app.stubs.BooleanCallback;

import app.ads.AdConfig2;

import ads.AdEvents;

import app.lornenex.VipManager;
import app.lornenex.IdentifyManager;

import app.image.MemoryStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeCreateFragment extends BaseFragment {

    private ImageView scanIcon;
    private LinearLayout scanLayout;
    private EditText contentEdit;
    private TextView createButton;
    /**
     * Defaults to true and is replaced in onCreate only when arguments exist; isToolbarEnabled
     * returns it.
     */
    private boolean fixContentTop = true;
    /**
     * One dialog serves both paths; the listener set on each showScanTip call decides which path
     * it resumes.
     */
    private VipAdTipDialog scanTipDialog;
    private CameraPermissionTipDialog permissionTipDialog;
    private CameraPermissionDialog qrPermissionDialog;

    /**
     * needPermission picks the path to resume: true for scanning, false for creating.
     */
    private void showScanTip(boolean needPermission) {
        if (scanTipDialog == null) {
            scanTipDialog = new VipAdTipDialog();
        }
        // The listener is replaced before the visibility checks, so even a skipped show updates
        // where the dialog leads; a false onResult does nothing.
        scanTipDialog.setListener(new VipAdTipDialog.VipTipListener() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    if (needPermission) {
                        requestCameraPermission();
                    } else {
                        openCreateQrCodeActivity();
                    }
                }
            }

            @Override
            public void onWatchAd() {
                showRewardVideo(needPermission);
            }

            @Override
            public void close() {
                // Closing the tip only preloads the interstitial ad, and the empty state listener
                // ignores whether the ad became available.
                loadScanAd();
            }
        });
        // Skipped when the fragment is detached or the child manager is destroyed, and not shown
        // twice while already added.
        if (!isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (scanTipDialog.isAdded()) {
            return;
        }
        scanTipDialog.showForType(getChildFragmentManager(), 1);
    }

    /**
     * The flag is the VIP check result. True goes straight to the permission step; false offers
     * the tip with needPermission true, so that watching an ad or a true result still reaches the
     * scan.
     */
    private void handleCameraPermissionResult(boolean granted) {
        if (granted) {
            requestCameraPermission();
        } else {
            showScanTip(true);
        }
    }

    private void scanQrCode() {
        // A missing config service counts as disabled, so the scan then goes directly to the
        // permission step.
        if (ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isEnabled()) {
            VipManager.getInstance().checkVip(this::handleCameraPermissionResult);
        } else {
            requestCameraPermission();
        }
    }

    private void showCameraPermissionTip() {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialog();
            // The callback is set only once, when the dialog is first created, and it reads
            // getActivity() at callback time.
            permissionTipDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean refresh) {
                    if (refresh) {
                        IdentifyManager.getInstance().startQrScan(getActivity(), false);
                    }
                }
            });
        }
        if (!isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (permissionTipDialog.isAdded()) {
            return;
        }
        permissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
    }

    private void requestCameraPermission() {
        // The activity is stored first because the scan calls below read it back from
        // IdentifyManager; onDestroy clears it.
        IdentifyManager.getInstance().setActivity(getActivity());
        boolean cameraPermission = PermissionUtils.isGranted("CAMERA");
        // With config enabled, the scan starts with flag false or the tip dialog opens; with it
        // disabled, the scan starts with flag true or CameraPermissionDialog opens. For example,
        // disabled config with no permission shows the QR permission dialog.
        if (ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isEnabled()) {
            if (cameraPermission) {
                IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
            } else {
                showCameraPermissionTip();
            }
        } else {
            if (cameraPermission) {
                IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), true);
            } else {
                showQrPermissionDialog();
            }
        }
    }

    private void bindViews() {
        scanIcon = (ImageView) findViewById(R.id.iv_scan_qr_code);
        contentEdit = (EditText) findViewById(R.id.et_content);
        createButton = (TextView) findViewById(R.id.tv_create_qr_code);
        scanLayout = (LinearLayout) findViewById(R.id.ll_scan_qr_code);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    public static QrCodeCreateFragment newInstance(boolean fixContentTop) {
        Bundle args = new Bundle();
        args.putBoolean("fixContentTop", fixContentTop);
        QrCodeCreateFragment fragment = new QrCodeCreateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    private void loadScanAd() {
        if (ServiceLocator.getAdService() != null) {
            final AdConfig2 adConfig = new AdConfig2(getActivity(), "qrcode_interaction");
            ServiceLocator.getAdService().loadFullInteractionAd(adConfig, new AdEvents.AdEventListener() {
                @Override
                public void onStateChanged(boolean available) {

                }
            });
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindClicks();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(scanLayout, () -> scanQrCode());
        QfqFunctionUtil.setClickEvent(createButton, () -> generateQrCode());
    }

    @Override
    public void onDestroy() {
        // Clears the activity stored by requestCameraPermission, so IdentifyManager does not keep
        // it after this fragment is destroyed.
        IdentifyManager.getInstance().setActivity(null);
        super.onDestroy();
    }

    @Override
    public boolean isToolbarEnabled() {
        return fixContentTop;
    }

    private void generateQrCode() {
        // Guards against a call before bindViews has set the field.
        if (contentEdit != null) {
            String qrCodeContent = contentEdit.getText().toString().trim();
            // The text is trimmed first, so input of only spaces counts as empty and shows the
            // hint toast.
            if (StringUtils.isEmpty(qrCodeContent)) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
                return;
            }
            if (ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isEnabled()) {
                // Without the config the activity opens directly; with it, a VIP result of true
                // opens it and false offers the tip dialog.
                VipManager.getInstance().checkVip(this::handleRewardResult);
            } else {
                openCreateQrCodeActivity();
            }
        }
    }

    private void openCreateQrCodeActivity() {
        // The text is read and trimmed again here. The store entry must be written before the
        // field is cleared below, or the stored text would be empty.
        MemoryStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", contentEdit.getText().toString().trim());
        Intent intent = new Intent(getContext(), CreateQrCodeActivity.class);
        startActivity(intent);
        contentEdit.setText("");
    }

    private void handleRewardResult(boolean granted) {
        if (granted) {
            openCreateQrCodeActivity();
        } else {
            showScanTip(false);
        }
    }

    private void showRewardVideo(boolean needCameraPermission) {
        // Any response resumes the path chosen by needCameraPermission, whatever success holds.
        IdentifyManager.getInstance().showRewardAd(1, getActivity(), new AdEvents.AdVideoListener() {
            @Override
            public void onResponse(boolean success, String errorMsg) {
                if (needCameraPermission) {
                    requestCameraPermission();
                } else {
                    openCreateQrCodeActivity();
                }
            }
        });
    }

    /**
     * Follows the same create-once and guarded-show pattern as the tip dialogs, but its callback
     * starts the scan with flag true, matching the config-disabled branch.
     */
    private void showQrPermissionDialog() {
        if (qrPermissionDialog == null) {
            qrPermissionDialog = new CameraPermissionDialog();
            qrPermissionDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean refresh) {
                    if (refresh) {
                        IdentifyManager.getInstance().startQrScan(getActivity(), true);
                    }
                }
            });
        }
        if (!isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (qrPermissionDialog.isAdded()) {
            return;
        }
        qrPermissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
    }
}

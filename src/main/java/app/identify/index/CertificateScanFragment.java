/*
 * Lets the user pick bank card or ID card scanning and passes two checks before opening the scan
 * activity. A tap stores the type code in a field and asks IdentifyManager whether free quota
 * remains for that type. If none remains, it shows a reached-limit dialog. With quota, it checks
 * camera permission, and if that is missing it shows a permission dialog whose callback starts the
 * scan once access is granted. The scan activity gets the type code through the "certificate_type"
 * extra, read from the field at launch time.
 */
package app.identify.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import app.ui.base.BaseFragment;
import app.pub.identify.AppResources;
import identify.dialog.ReachedLimitDialog;
import app.permission.CertificationPermissionDialog;
import torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.xtmafusck8.certificateresult.CertificateScanActivity;

import app.stubs.BooleanCallback;

import app.lornenex.IdentifyManager;
import app.lornenex.TokenStore;

/**
 * 证件扫描页面
 */
public class CertificateScanFragment extends BaseFragment {

    /**
     * Type code of the last tapped card: 101 for bank card, 100 for ID card. startCertificateScan
     * reads it at launch, so both click handlers set it before any check runs.
     */
    private int certificateType;
    private LinearLayout bankCardLayout;
    private LinearLayout idCardLayout;


    public static CertificateScanFragment newInstance() {
        Bundle args = new Bundle();
        
        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankCardLayout = findViewById(AppResources.id.ll_bank_card);
        idCardLayout = findViewById(AppResources.id.ll_id_card);

        bankCardLayout.setOnClickListener(view -> onBankCardClick(view));
        idCardLayout.setOnClickListener(view -> onIdCardClick(view));

        // Requests a new access token for key 1 only when TokenStore reports one is needed; this
        // runs on each view creation.
        if (TokenStore.getInstance().needsRefresh(1)) {
            TokenStore.getInstance().fetchAccessToken(1, null);
        }
    }

    private void onBankCardClick(View view) {
        // 银行卡识别
        certificateType = 101;
        // Example: a tap on the bank card with no quota left for 101 shows the reached-limit
        // dialog and never reaches the permission check.
        checkScanLimit(certificateType);
    }

    private void onIdCardClick(View view) {
        // 身份证识别
        certificateType = 100;
        checkScanLimit(certificateType);
    }


    private void startCertificateScan() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }


    /**
     * Built lazily and reused across taps, so repeated taps work on the same dialog instance.
     */
    private ReachedLimitDialog limitDialog;
    // 权限提示弹窗实例
    private CertificationPermissionDialog permissionTipDialog;

    private void checkCameraPermission() {
        // The scan starts at once only when camera permission is already granted; otherwise the
        // flow goes on in showPermissionTip.
        if (PermissionUtils.isGranted("CAMERA")) {
            startCertificateScan();
        } else {
            // 弹出自定义权限提示弹窗
            showPermissionTip();
        }
    }

    /**
     * The parameter shadows the field but always holds the same value, since both click handlers
     * assign the field and then pass it in.
     */
    private void checkScanLimit(int certificateType) {
        boolean hasQuota = IdentifyManager.getInstance().hasFreeQuota(certificateType);
        if (hasQuota) {
            checkCameraPermission();
        } else {
            if (limitDialog == null) {
                limitDialog = new ReachedLimitDialog();
            }
            // Showing is skipped when the child manager is destroyed or the dialog is already
            // added, so a second tap does not add the same fragment again.
            if (!getChildFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                limitDialog.show(getChildFragmentManager(), "reachedLimit");
            }
        }
    }

    /**
     * 显示自定义权限提示弹窗，授权后开始证件扫描
     */
    private void showPermissionTip() {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CertificationPermissionDialog();
            // The callback is attached only when the dialog is first built. Because
            // startCertificateScan reads the field, a grant after a later tap still scans the type
            // tapped last.
            permissionTipDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean allGranted) {
                    if (allGranted) {
                        // 权限已通过，直接开始证件扫描
                        startCertificateScan();
                    }
                }
            });
        }
        // 确保页面已添加且 FragmentManager 未被销毁
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            // A tap while the tip is already showing does nothing, so only one tip is on screen.
            if (!permissionTipDialog.isAdded()) {
                permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
            }
        }
    }

}

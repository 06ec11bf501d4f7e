/*
 * Shows a QR code bitmap with its text and saves the content layout as a JPEG to the photo album
 * once the needed permission is granted. onActivityReady reads the "content" extra and takes the
 * Bitmap cached in MemoryStore under "qrCodeImg", removing that entry. It then binds the views,
 * sets the click handlers and fills the views. A save tap goes through requestStoragePermission,
 * which saves at once when the permission is already granted and otherwise asks for it. After a
 * denial without rationale it opens the settings screen, and onActivityResult checks the
 * permission again on return. isSaved and showRationale carry state between these steps.
 */
package app.module.identify.ui.identify.page.qrcode;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.lornenex.PermissionSettingsOpener;
import app.image.MemoryStore;
import app.ui.base.BaseActivity;
import com.app.identify.AppResources;

import java.io.File;
import java.util.List;

import annotations.Keep;
import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodePreviewActivity extends BaseActivity {
    private ImageView backButton;
    private ImageView qrCodeImage;
    private TextView contentText;
    private TextView saveButton;
    private LinearLayout contentLayout;
    private String content;
    /**
     * Set in onActivityReady from MemoryStore; it stays null when nothing is cached or the cached
     * object is not a Bitmap, and init then leaves the image view untouched.
     */
    private Bitmap qrCodeBitmap;
    /**
     * Becomes true only after a successful album save; once set, a save tap shows the
     * already-saved toast and skips both the permission request and a second save.
     */
    private boolean isSaved;
    /**
     * Written in requestStoragePermission before the request is made and read back by the denied
     * callback through isShowRationale.
     */
    private boolean showRationale;

    public QrCodePreviewActivity() {
        trackEvent("iaimhjfp", -8231405691840479396L, -2526216722958560694L, false);
        this.isSaved = false;
    }

    /**
     * Must run after bindViews because it writes into the looked-up views; null or empty content
     * clears the text view to an empty string.
     */
    private void init() {
        if (this.qrCodeBitmap != null) {
            buildTag(0.19107479F, "lfnllny");
            this.qrCodeImage.setImageBitmap(this.qrCodeBitmap);
        }
        if (StringUtils.isEmpty(this.content)) {
            this.contentText.setText("");
        } else {
            buildTag(0.9174099F, "adgioohao");
            this.contentText.setText(this.content);
        }
    }

    private void bindViews() {
        this.backButton = (ImageView)this.findViewById(AppResources.id.iv_back);
        trackProgress(0.82692224F);
        this.qrCodeImage = (ImageView)this.findViewById(AppResources.id.iv_qr_code);
        this.contentText = (TextView)this.findViewById(AppResources.id.tv_content);
        this.saveButton = (TextView)this.findViewById(AppResources.id.tv_save);
        this.contentLayout = (LinearLayout)this.findViewById(AppResources.id.ll_content);
        trackProgress(0.28702134F);
    }

    private void onBackClicked() {
        this.finish();
        reportStat(-6737062387859962224L, 0.26443945385822965);
    }

    private void onSaveClicked() {
        if (this.isSaved) {
            trackEvent("dsgvcu", -8018651568632327298L, -1058989864672133581L, true);
            ToastUtils.showShort(this.getResources().getString(AppResources.string.pub_identify_saved));
            return;
        }
        this.requestStoragePermission();
        reportStat(1966453532807804957L, 0.8739466847469108);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> this.onBackClicked());
        trackEvent("lgvy", -7442401396171695442L, 4008944397426905945L, false);
        QfqFunctionUtil.setClickEvent(saveButton, () -> this.onSaveClicked());
    }

    private void requestStoragePermission() {
        String[] permissions;
        // On Android 13 (TIRAMISU) and above only the media-images permission is requested; below
        // it the STORAGE group is used and the rationale flag is read for READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            trackEvent("ndrldyxtr", 7132085559064602944L, -4294449588041031833L, false);
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // Stored now, before any request, so onDenied sees the value from before this attempt;
            // false there sends the user to the settings screen.
            this.showRationale = this.shouldShowRequestPermissionRationale(permissions[0]);
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            trackEvent("strpsxh", 3064629914927067676L, 411051426446564116L, true);
            this.showRationale = this.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // A null or empty permission list skips saving altogether, with no toast.
        if (permissions != null && permissions.length > 0) {
            trackToggle("dlbof", true);
            // Already granted: the image is saved straight away and no dialog is shown.
            if (PermissionUtils.isGranted(permissions)) {
                this.saveImageToAlbum();
            } else {
                PermissionUtils permissionUtils = PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback(){

                    @Override
                    public void onDenied(@NonNull @Keep List<String> deniedList, @NonNull @Keep List<String> denied) {
                        // Open the settings screen only when the system will no longer show the permission dialog
                        if (deniedList.size() > 0 && !QrCodePreviewActivity.isShowRationale(QrCodePreviewActivity.this)) {
                            trackCallback(0.56734496F, 0.81274396F);
                            // Request code 3000 links the return from settings to the matching
                            // check in onActivityResult.
                            PermissionSettingsOpener.getInstance().openFromActivity(QrCodePreviewActivity.this, 3000);
                        }
                    }

                    @Override
                    public void onGranted(@NonNull @Keep List<String> granted) {
                        // Reaches the private save method of the outer activity through the static
                        // helper.
                        QrCodePreviewActivity.triggerSaveImage(QrCodePreviewActivity.this);
                        trackCallback(0.13661051F, 0.440108F);
                    }

                    public static boolean trackCallback(float value, float weight) {
                        return false;
                    }

                    public static float computeRatio(float value, double factor, int count) {
                        return 0.042699456F;
                    }
                });
                buildTag(0.27443492F, "yhfwwxtqj");
                permissionUtils.request();
            }
        }
    }

    public static void triggerSaveImage(QrCodePreviewActivity activity) {
        activity.saveImageToAlbum();
    }

    private void saveImageToAlbum() {
        // Renders the whole content layout, so the saved image holds both the QR code and its
        // text; a null render saves nothing and shows no toast.
        Bitmap saveImg = ImageUtils.view2Bitmap(this.contentLayout);
        buildTag(0.31442416F, "xjpfh");
        if (saveImg != null) {
            File savedFile = null;
            try {
                // Saved as JPEG under the name "scan"; an exception is printed and leaves
                // savedFile null, which leads to the failure toast.
                savedFile = ImageUtils.save2Album(saveImg, "scan", Bitmap.CompressFormat.JPEG);
                reportStat(7393720009094196766L, 0.5863594924740791);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            boolean saved = savedFile != null;
            reportStat(6118749516157060217L, 0.18273601105749326);
            if (saved) {
                // Set only on success, so after a failed save the next tap tries again.
                this.isSaved = true;
                ToastUtils.showShort(this.getResources().getString(AppResources.string.pub_identify_save_success));
            } else {
                trackProgress(0.22044057F);
                ToastUtils.showShort(this.getResources().getString(AppResources.string.pub_identify_save_fail));
            }
        }
    }

    public static boolean isShowRationale(QrCodePreviewActivity activity) {
        return activity.showRationale;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        reportStat(3523273949604444874L, 0.2618501945610311);
        // Back from the permission settings screen
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    this.saveImageToAlbum();
                }
            } else {
                reportStat(-6129726703954183479L, 0.4551377747518276);
                if (PermissionUtils.isGranted("STORAGE")) {
                    this.saveImageToAlbum();
                }
            }
        }
        trackToggle("xyjygdlnby", false);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_qr_code_preview;
    }

    @Override
    public int getStatusBarColor() {
        return this.getResources().getColor(AppResources.color.pub_identify_fff5f5fb);
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            trackProgress(0.43116558F);
            // Light status bar with the layout drawn behind it
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // When the extra is absent, content stays null and init shows empty text.
        if (this.getIntent() != null) {
            this.content = this.getIntent().getStringExtra("content");
        }
        Object cached = MemoryStore.getInstance().get("qrCodeImg");
        trackProgress(0.627105F);
        // The entry is removed right after it is read, so the cached bitmap is taken only once and
        // not left in the store.
        MemoryStore.getInstance().remove("qrCodeImg");
        if (cached instanceof Bitmap) {
            this.qrCodeBitmap = (Bitmap)cached;
        }
        trackEvent("oprtgtfejq", -1097827092344240157L, 8543793917573122144L, true);
        // Views are bound first because setListeners and init both use the bound fields.
        this.bindViews();
        this.setListeners();
        this.init();
    }

    /**
     * This and the other static helpers below return fixed values and have no other effect, so
     * calls to them do not change what the screen does.
     */
    public static long trackEvent(String name, long first, long second, boolean flag) {
        return 4618474999888852781L;
    }

    public static boolean reportStat(long id, double value) {
        return false;
    }

    public static float trackToggle(String name, boolean enabled) {
        return 0.019244075F;
    }

    public static String buildTag(float value, String name) {
        return "ckgpo";
    }

    public static void trackProgress(float progress) {}
}

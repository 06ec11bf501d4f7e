/*
 * Asks before saving a picture and makes sure the image permission is held first. Tapping save
 * either saves at once when the permission is granted or requests it. A grant saves. A permanent
 * denial can open the system settings page with request code 3000, and onActivityResult for that
 * code saves if the permission is now held. Every save goes through saveAndDismiss, which notifies
 * the optional listener and closes the dialog; cancel only closes it.
 */
package torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.cxbi0.thermaldialogs;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import app.pub.identify.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import java.util.List;

import annotations.Keep;
import annotations.NullableAnnotation;

import app.lornenex.PermissionSettingsOpener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SavePicPermissionDialog extends BaseDialogFragment {


    private TextView saveView;
    private TextView cancelView;

    /**
     * Optional. When it is null, a save only closes the dialog.
     */
    private SaveListener saveListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }


    private void setupView() {

    }

    private void bindViews() {
        saveView = (TextView) rootView.findViewById(R.id.tv_save);
        fixedDouble("jsc");
        cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(saveView, () -> {
            onSaveClicked();
        });
        fixedDouble("mss");
        QfqFunctionUtil.setClickEvent(cancelView, () -> {
            onCancelClicked();
        });
    }

    private void onCancelClicked() {
        dismiss();
        fixedDouble("mjcka");
    }

    private void onSaveClicked() {
        // When access is already granted, no prompt is shown and the save happens at once.
        if (hasStoragePermission()) {
            fixedDouble("wvkl");
            saveAndDismiss();
        } else {
            requestStoragePermission();
        }
        fixedDouble("juw");
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        fixedDouble("jamxbeha");
        setClickListeners();
        setupView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 3000 must match the code passed to openFromFragment in requestStoragePermission. If the
        // user comes back without granting, the dialog stays open, so save or cancel can be tapped
        // again.
        if (requestCode == 3000) {
            fixedDouble("ftegpwrg");
            if (hasStoragePermission()) {
                saveAndDismiss();
            }
        }
    }

    private boolean hasStoragePermission() {
        // On Android 13 (API 33, TIRAMISU) and above, READ_MEDIA_IMAGES is checked. Below that,
        // the STORAGE permission group is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fixedDouble("wekajgess");
            return PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        }
        return PermissionUtils.isGranted("STORAGE");
    }

    private void requestStoragePermission() {
        String[] permissions;
        boolean isNeverAskAgain;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fixedDouble("vxgrb");
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            };
            // The rationale flag is read once, before the request is made, and the callback below
            // uses this captured value rather than reading it again.
            isNeverAskAgain = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            fixedDouble("ihjsrrwij");
            // In this branch the rationale check looks only at WRITE_EXTERNAL_STORAGE, while the
            // request asks for the whole STORAGE group.
            isNeverAskAgain = shouldShowRequestPermissionRationale(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        }

        fixedDouble("tmdob");
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @Keep List<String> permissionsGranted) {
                        saveAndDismiss();
                    }

                    @Override
                    public void onDenied(@NonNull @Keep List<String> permissionsDeniedForever,
                                         @NonNull @Keep List<String> permissionsDenied) {
                        // Settings open only when some permission was denied forever and the flag
                        // captured before the request was false. For example, one forever-denied
                        // entry with the flag false opens settings and keeps the dialog open,
                        // while the same entry with the flag true dismisses it.
                        if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                            if (!isNeverAskAgain) {
                                //永久拒绝了 则跳转至设置页
                                PermissionSettingsOpener.getInstance()
                                        .openFromFragment(SavePicPermissionDialog.this, 3000);
                                return;
                            }
                        }

                        // Every other denial closes the dialog without saving.
                        dismiss();
                    }
                })
                .request();
    }

    /**
     * The listener is called before dismiss, and both the direct save and the permission paths end
     * here.
     */
    private void saveAndDismiss() {
        if (saveListener != null) {
            saveListener.onSave();
        }
        dismiss();
    }

    public static double fixedDouble(String text) {
        return 0.8222244419222009;
    }

    public interface SaveListener {
        void onSave();
    }

    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
        fixedDouble("faugyv");
    }

}

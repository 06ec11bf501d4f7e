/*
 * Takes a plant (4) or animal (5) photo from the camera or the album, copies it into an
 * app-private audit directory, makes sure an access token is ready, uploads it for recognition and
 * opens the result screen. Data moves in one chain: a camera bitmap saved as pic.jpeg, or an album
 * Uri turned into a path, goes to processImage, then CachedImageLoader, then checkAndUpload, then
 * uploadImage. The fields identifyType and imageFile carry the state between these steps, and the
 * fields tied to the loading dialog and the tip timer are reused across calls. An EventBus message
 * closes the screen from outside.
 */
package com.app.identify.ui.identify.audit.result;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity;
import com.app.module.AppResources;
import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;
import com.garritia.identify.model.bean.BaseResult;
import app.permission.StoragePermissionDialog;
import torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.cxbi0.permissiondialogs.IdentifyLoadingDialog;
import idcard.camera.view.CameraLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import app.stubs.BooleanCallback;

import app.camera.CameraController2.BitmapCallback;

import org.greenrobot.eventbus.Subscribe;

import app.image.MemoryStore;
import app.image.CachedImageLoader;

import app.loader.ImageNameProvider;

import app.lornenex.HistoryManager;
import app.lornenex.IdentifyManager;
import app.lornenex.ImagePicker;
import app.lornenex.TokenStore;

import parser.ItemResultParser;

import callback.IdentifyCallbackHelper;
import callback.UploadCallback;
import callback.QuotaCallback;

import event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditIdentifyCameraActivity extends BaseActivity {

    private static final String TAG = AuditIdentifyCameraActivity.class.getSimpleName();
    private ImageView closeView;
    private ImageView tipView;
    private CameraLayout cameraView;
    private RadioGroup typeRadioGroup;
    private ImageView takePictureView;
    private ImageView albumView;

    private StoragePermissionDialog permissionDialog;
    private IdentifyLoadingDialog loadingDialog;
    private Timer timer;
    private TimerTask hideTipTask;
    /**
     * Starts at -1 and is read from the launch extra; onActivityReady closes the screen unless the
     * value is 4 or 5, and the radio group can switch between those two afterwards.
     */
    private int identifyType = -1;
    /**
     * Set only when an image load succeeds; uploadImage and the result screen both read it.
     */
    private File imageFile;
    private String auditDir;

    /**
     * Does nothing for a null context; the extra key must match the key that onActivityReady
     * reads.
     */
    public static void launch(Context context, int identifyType) {
        if (context == null)
            return;
        Intent intent = new Intent(context, AuditIdentifyCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    /**
     * Runs after bindListeners, so the change listener registered there sees this first selection.
     */
    private void init() {
        switch (identifyType) {
            case 4:
                typeRadioGroup.check(AppResources.id.rb_plant);
                break;
            case 5:
                typeRadioGroup.check(AppResources.id.rb_animal);
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_audit_camera;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber, so the check lets this
        // method run again safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (this.getIntent() != null) {
            identifyType = this.getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Any other value, including the -1 default when the extra is missing, ends the activity
        // before any view is bound.
        if (identifyType != 5 && identifyType != 4) {
            finish();
            return;
        }
        auditDir = this.getFilesDir().getAbsolutePath() + "/audit/identify";
        if (!FileUtils.isFileExists(auditDir)) {
            FileUtils.createOrExistsDir(auditDir);
        }

        // The views must be looked up before bindListeners and init, because both use these
        // fields.
        bindViews();
        bindListeners();
        init();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(albumView, this::onAlbumClicked);
        QfqFunctionUtil.setClickEvent(takePictureView, this::onTakePictureClicked);
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button back to the type code: the animal button gives 5 and the
                // plant button gives 4; showTip then shows the tip image for the new type.
                if (checkedId == AppResources.id.rb_animal) {
                    identifyType = 5;
                    tipView.setImageResource(AppResources.drawable.pub_identify_4_animal_tip_icon_2);
                } else if (checkedId == AppResources.id.rb_plant) {
                    identifyType = 4;
                }
                showTip();
            }
        });
    }

    private void bindViews() {
        closeView = findViewById(AppResources.id.iv_close);
        tipView = findViewById(AppResources.id.iv_tip);
        cameraView = findViewById(AppResources.id.camera_view);
        typeRadioGroup = findViewById(AppResources.id.rg_group);
        takePictureView = findViewById(AppResources.id.iv_take_pic);
        albumView = findViewById(AppResources.id.iv_album);

        cameraView.setTakePictureCallBack(takePictureCallback);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4000: image chosen from the album
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                // If the Uri resolves to null or to a path with no file, processImage returns at
                // once and no loading dialog appears.
                String path = getPathFromUri(data.getData());
                processImage(path);
            }
        }
    }

    /**
     * Reads the "_data" column of the first row from the content resolver. If the query throws or
     * returns no cursor, the raw uri.getPath() is used instead. If reading the column fails, the
     * result is null. The cursor is always closed in the finally block.
     */
    private String getPathFromUri(Uri uri) {
        String path = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex("_data"));
            } catch (Exception ignored) {
                ignored.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    private void processImage(String sourcePath) {
        if (!FileUtils.isFileExists(sourcePath))
            return;
        File sourceFile = FileUtils.getFileByPath(sourcePath);
        // From here the dialog stays up until the load error, a token failure or one of the upload
        // callbacks dismisses it.
        showLoadingDialog();
        // The loader writes its output into auditDir, and the ImageNameProvider below chooses the
        // file name.
        CachedImageLoader.load(AuditIdentifyCameraActivity.this, sourceFile, auditDir, new CachedImageLoader.LoadListener() {
            @Override
            public void onSuccess(File result) {
                imageFile = result;
                // The source was returned unchanged, so keep a copy inside the audit directory
                if (imageFile.getAbsolutePath().equals(sourceFile.getAbsolutePath())) {
                    File destFile = new File(auditDir + "/" + sourceFile.getName());
                    if (FileUtils.copy(sourceFile, destFile)) {
                        imageFile = destFile;
                    }
                }
                checkAndUpload();
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("压缩失败");
                dismissLoading();
                String message = "--->" + e.getMessage();
            }
        }, new ImageNameProvider() {
            @Override
            public String provideName(String oldName) {
                if (FileUtils.isFileExists(sourceFile)) {
                    // Camera shots all share pic.jpeg, so they get a timestamped name
                    return (sourceFile.getAbsolutePath().equals(auditDir + "/pic.jpeg") ? "pic_" + TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + ".jpeg" : sourceFile.getName());
                } else {
                    return TimeUtils.getNowMills() + ".jpeg";
                }
            }
        });
    }

    private void checkAndUpload() {
        // The upload runs only after the token for 2 is valid or has been fetched. If the fetch
        // fails, the upload is skipped, the loading dialog is dismissed and the failure goes to
        // IdentifyCallbackHelper.
        if (TokenStore.getInstance().needsRefresh(2)) {
            TokenStore.getInstance().fetchAccessToken(2, new QuotaCallback() {
                @Override
                public void success() {
                    uploadImage();
                }

                @Override
                public void error() {
                    dismissLoading();
                    IdentifyCallbackHelper.report(this);
                }
            });
        } else {
            uploadImage();
        }
    }

    /**
     * The result is stored in MemoryStore under "AUDIT_IDENTIFY_IMG_DATA" before
     * IdentifyAuditResultActivity is launched, so it is in place when that screen starts. The
     * dialog is dismissed only after the launch.
     */
    private <T extends BaseResult> void uploadImage() {
        if (imageFile == null) return;
        ItemResultParser parser = new ItemResultParser();
        IdentifyManager.getInstance().recognizeImage(identifyType, imageFile.getAbsolutePath(), parser, new UploadCallback<T>() {
            @Override
            public void onSuccess(T result) {
                MemoryStore.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", result);
                IdentifyAuditResultActivity.launch(AuditIdentifyCameraActivity.this, imageFile.getAbsolutePath(), identifyType);
                dismissLoading();
            }

            @Override
            public void onError(IdentifyError error) {
                // A null error has no code to show, so a generic request-failed string from
                // resources is shown instead.
                if (error != null) {
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_request_fail));
                }
                dismissLoading();
            }
        });
    }

    /**
     * Every shot is saved to the same auditDir/pic.jpeg. The directory is created again in case it
     * was removed. processImage runs only when the JPEG save succeeds.
     */
    private BitmapCallback takePictureCallback = new BitmapCallback() {
        @Override
        public void onBitmap(Bitmap bitmap, int orientation) {
            FileUtils.createOrExistsDir(auditDir);
            File file = new File(auditDir + "/pic.jpeg");
            if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
                processImage(file.getAbsolutePath());
            }
        }
    };

    /**
     * The dialog instance is reused, but its callback is reset on every call. The picker opens
     * only when the callback reports true. The isAdded and isDestroyed checks stop a second add or
     * a show after the fragment manager is gone.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
        }
        permissionDialog.setResultCallback(new BooleanCallback() {
            @Override
            public void onResult(boolean isOpenImpl) {
                if (isOpenImpl) {
                    ImagePicker.getInstance().pickImage(AuditIdentifyCameraActivity.this);
                }
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Android 13 (TIRAMISU) and later asks for READ_MEDIA_IMAGES; older versions ask for the
     * storage permission group. If the permissions are already granted, the picker opens directly
     * and no dialog is shown.
     */
    private void requestStoragePermission() {
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                ImagePicker.getInstance().pickImage(AuditIdentifyCameraActivity.this);
            } else {
                showPermissionDialog();
            }
        }
    }

    /**
     * One lazily created dialog is shared by every upload. The same guards as the permission
     * dialog stop it from being added twice.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null)
            loadingDialog = new IdentifyLoadingDialog();
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(this.getSupportFragmentManager());
        }
    }

    /**
     * A dialog that was never shown, or that is already gone, is ignored, so any of the several
     * failure paths can call this.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Cancelling the pending hide task first gives each selection change a full two seconds of
     * visibility. The one Timer is created lazily and reused for every call.
     */
    private void showTip() {
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }
        switch (identifyType) {
            case 4:
                tipView.setImageResource(AppResources.drawable.pub_identify_4_plant_tip_icon_2);
                break;
            case 5:
                tipView.setImageResource(AppResources.drawable.pub_identify_4_animal_tip_icon_2);
                break;
        }
        tipView.setVisibility(View.VISIBLE);
        if (timer == null) {
            timer = new Timer();
        }
        // Hide the tip again after two seconds
        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the view change is posted to
                // the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    tipView.setVisibility(View.INVISIBLE);
                });
            }
        };
        timer.schedule(hideTipTask, 2000);
    }

    /**
     * Returns true, and shows a centered toast, when HistoryManager reports that the current type
     * has hit today's limit. Both click handlers stop in that case.
     */
    private boolean checkDailyLimitReached() {
        if (HistoryManager.getInstance().isFrequentToday(identifyType)) {
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("今日次数已使用完毕，明日再来吧~");
            return true;
        }
        return false;
    }

    private void onCloseClicked() {
        this.finish();
    }

    private void onAlbumClicked() {
        if (!checkDailyLimitReached())
            requestStoragePermission();
    }

    /**
     * The shutter is ignored when the limit is reached. Otherwise the picture arrives later
     * through takePictureCallback.
     */
    private void onTakePictureClicked() {
        if (!checkDailyLimitReached())
            if (cameraView != null) {
                cameraView.takePicture();
            }
    }

    /**
     * The preview starts on every resume and stops in onStop, so the camera is held only while the
     * screen is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the registration in onActivityReady, so the bus stops
        // delivering to a destroyed activity.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread. Events that are null or have an empty type are ignored, and
     * only "IDENTIFY_AUDIT_TO_INDEX" closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent == null || StringUtils.isEmpty(messageEvent.type))
            return;
        if (messageEvent.type.equals("IDENTIFY_AUDIT_TO_INDEX")) {
            finish();
        }
    }

}

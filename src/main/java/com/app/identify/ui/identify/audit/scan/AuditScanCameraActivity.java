/*
 * Runs a capture-crop-recognize screen: the user takes a photo with the camera view or picks one
 * from the gallery, adjusts a crop frame, and confirms. The confirm path crops the bitmap into a
 * hidden image view, saves it as JPEG to imageFile on an IO thread, compresses it, refreshes the
 * access token if needed, records a history entry, and then sends imageFile's path for
 * recognition. The best result is forwarded to AuditScanResultActivity and this screen finishes.
 * The steps are chained through callbacks, and the loading dialog shown at the start of saving is
 * dismissed at each failure or result. onActivityReady must bind views before listeners and init
 * use them.
 */
package com.app.identify.ui.identify.audit.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity;
import com.app.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;
import com.garritia.identify.model.bean.GeneralData;
import com.garritia.identify.model.bean.GeneralResult;
import app.sdk.identify.feature.identify.ui.loading.LoadingDialog;
import app.permission.StoragePermissionDialog;
import idcard.camera.view.CameraLayout;
import app.imagecrop.view.CropView;
import app.imagecrop.view.CropView2;

import java.io.File;

import app.dao.IdentifyRecord;

import app.camera.CameraController2;
import com.app.identify.ui.identify.audit.result.AuditScanResultActivity;

import app.image.CachedImageLoader;
import app.image.FileUtil;

import app.recognition.parser.SortedResultParser;

import app.loader.ImageNameProvider;

import app.lornenex.HistoryManager;
import app.lornenex.IdentifyManager;
import app.lornenex.ImagePicker;
import app.lornenex.TokenStore;

import callback.AdResult;
import callback.IdentifyCallbackHelper;
import callback.QuotaCallback;
import callback.UploadCallback;

import app.stubs.BooleanCallback;

import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 拍照或从相册选取图片，裁切后进行识别
 */
public class AuditScanCameraActivity extends BaseActivity {

    /**
     * Owns the camera preview and flash mode; preview is started in onResume and stopped in
     * onStop.
     */
    private CameraLayout cameraView;
    private ImageView displayImageView;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ConstraintSet constraintSet;
    /**
     * Target file for the cropped JPEG, assigned in init and reused by saving, compression,
     * recognition and the result data's origin path.
     */
    private File imageFile;
    /**
     * cropView holds the full image (camera bitmap or gallery file); overlayView supplies the
     * frame rectangle used to cut it on confirm.
     */
    private CropView cropView;
    private CropView2 overlayView;
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private StoragePermissionDialog albumPermissionDialog;
    private TextView confirmText;
    private LoadingDialog loadingDialog;
    private ImageView backButton;

    /**
     * 返回键点击
     */
    private void finishActivity() {
        finish();
    }
    /**
     * 初始化
     */
    private void init() {
        // confirmText is looked up inside cropContainer in bindViews, so it is null only if that
        // layout lacks the view.
        if (confirmText != null) {
            confirmText.setText(getResources().getString(AppResources.string.pub_identify_start_identify));
        }
        // Must run before any confirm click, because cropAndSaveImage writes to this file.
        imageFile = FileUtil.getPicFile(this);
    }
    /**
     * 压缩图片
     */
    private void compressImage() {
        // Compresses the saved JPEG into the app's files directory; the name provider always
        // returns the same name, so each run reuses one output file there.
        CachedImageLoader.load(this, imageFile, this.getFilesDir().getAbsolutePath(),
                new CachedImageLoader.LoadListener() {
                    @Override
                    public void onSuccess(File file) {
                        if (file != null) {
                            String imagePath = "\u538b\u7f29\u540e\u7684\u56fe\u7247\u8def\u5f84:" + file.getAbsolutePath();
                            // Recognition continues only when a non-null file is delivered; a null
                            // file ends the chain without dismissing the loading dialog.
                            checkCameraPermissionAndRecognize();
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        // Compression failure ends the chain here, so the dialog opened in
                        // cropAndSaveImage is closed.
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                        dismissLoadingDialog();
                    }
                }, new ImageNameProvider() {
                    @Override
                    public String provideName(String originalName) {
                        return "pic.jpg";
                    }
                });
    }

    /**
     * 识别
     */
    private void recognizeImage() {
        // The history record is written first; recognition starts from its callback, which fires
        // on both insert success and insert failure.
        saveImageInBackground(new AdResult() {
            @Override
            public void result(Object object) {
                // Sends imageFile's absolute path with a SortedResultParser; the result arrives in
                // one of the two callbacks below, each of which closes the loading dialog.
                IdentifyManager.getInstance().recognizeImage(13, imageFile.getAbsolutePath(), new SortedResultParser(),
                        new UploadCallback<GeneralResult>() {
                            @Override
                            public void onSuccess(GeneralResult dataResult) {
                                dismissLoadingDialog();
                                // Only the item returned by getMaxData is used; a null result or
                                // null max item shows a toast and stays on the crop screen.
                                if (dataResult != null && dataResult.getMaxData() != null) {
                                    String resultString = "dataResult--->" + dataResult.toString();
                                    GeneralData bestGeneralData = dataResult.getMaxData();
                                    // Stores the uploaded image path on the item so the result
                                    // screen receives it inside the parcel.
                                    bestGeneralData.setOriginFilePath(imageFile.getAbsolutePath());
                                    startResultActivity(bestGeneralData);
                                } else {
                                    ToastUtils.showShort("\u672a\u8bc6\u522b\u5230\u4efb\u4f55\u7ed3\u679c");
                                }
                            }

                            @Override
                            public void onError(IdentifyError error) {
                                dismissLoadingDialog();
                                // With an error object the toast shows its code and message;
                                // otherwise a fixed message is shown.
                                if (error != null) {
                                    String errorMsg = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                                } else {
                                    ToastUtils.showShort("\u8bc6\u522b\u5931\u8d25");
                                }
                            }
                        });
            }
        });
    }

    /**
     * 设置点击事件
     */
    private void setListeners() {
        // 设置拍照回调
        setupCameraCallback();
        // 闪光灯按钮
        lightButton.setOnClickListener(flashClickListener);
        // 相册按钮
        findViewById(AppResources.id.album_button).setOnClickListener(albumClickListener);

        // 拍照按钮
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        // 确认 , 取消等
        if (cropContainer != null) {
            // The language selector in the crop container is hidden on this screen; confirm,
            // cancel and rotate are wired on the same container.
            cropContainer.findViewById(AppResources.id.ll_language_type).setVisibility(View.GONE);
            cropContainer.findViewById(AppResources.id.tv_confirm).setOnClickListener(confirmClickListener);

            cropContainer.findViewById(AppResources.id.ll_cancel).setOnClickListener(cancelClickListener);

            cropContainer.findViewById(AppResources.id.ll_rotate).setOnClickListener(rotateClickListener);

        }
        // The back button simply finishes the activity.
        QfqFunctionUtil.setClickEvent(backButton, this::finishActivity);
    }

    /**
     * 显示识别中loading
     */
    private void showLoading() {
        // The dialog is created once and reused for every recognition attempt.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Guards against showing it twice or after the fragment manager is destroyed, which would
        // otherwise throw.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 显示裁切图片的容器
     */
    private void showCropView() {
        // Turning the flash off before switching to crop mode keeps the icon and hardware state in
        // sync when the user returns.
        cameraView.setFlashMode(0);
        updateLightIcon();
        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // The overlay is laid out from its current measured size so the crop frame matches the
        // visible area.
        overlayView.layoutFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    /**
     * 闪光灯图标
     */
    private void updateLightIcon() {
        int flashMode = cameraView.getFlashMode();
        // Only mode 1 shows the on icon; every other mode shows the off icon.
        if (flashMode == 1) {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * 重置相机
     */
    private void resetCamera() {
        cameraView.setFlashMode(0);
        updateLightIcon();
        // Name aside, this is the step that starts saving and the whole recognition chain.
        cropAndSaveImage();
    }

    /**
     * 后台保存识别记录
     */
    private void saveImageInBackground(AdResult callback) {
        // Inserts a record with type 2 and the current time into the visit table off the main
        // thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public void onFail(Throwable t) {
                // The callback is still invoked on failure, so a failed insert never blocks
                // recognition.
                super.onFail(t);
                if (callback != null) {
                    callback.result(null);
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                IdentifyRecord record = new IdentifyRecord();
                record.setType(2);
                record.setRecordTime(TimeUtils.getNowMills());
                HistoryManager.getInstance().getVisitDao().insert(record);
                // The returned value is null, so onSuccess receives null; the callback ignores it.
                return null;
            }

            @Override
            public void onSuccess(Boolean success) {
                if (callback != null) {
                    callback.result(null);
                }
            }
        });
    }

    /**
     * Explains the storage permission; the dialog is built once and, when granted, opens the image
     * picker directly.
     */
    private void showAlbumPermissionDialog() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        // 权限被授予，执行需要权限的操作，例如：打开相册选择图片
                        ImagePicker.getInstance().pickImage(AuditScanCameraActivity.this);
                    }
                }
            });
        }
        // Same double-show and destroyed-manager guard as the loading dialog.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    /**
     * 状态栏颜色
     */
    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Safe to call repeatedly; it does nothing when the dialog was never shown or is already
     * removed.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private String getRealPathFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            // A failing query is logged and treated like a null cursor.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a cursor the URI's own path is used, e.g. a file URI returns its file path.
        if (cursor == null) {
            return uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                // Reads the MediaStore DATA column of the first row; if the row or column is
                // missing the exception is logged and null is returned after the cursor is closed.
                return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    private void bindViews() {
        takePictureContainer = findViewById(AppResources.id.take_picture_container);
        cropContainer = findViewById(AppResources.id.crop_container);
        lightButton = findViewById(AppResources.id.light_button);
        cameraView = findViewById(AppResources.id.camera_view);
        displayImageView = findViewById(AppResources.id.display_image_view);
        cropView = findViewById(AppResources.id.crop_view);
        overlayView = findViewById(AppResources.id.overlay_view);
        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        backButton = findViewById(AppResources.id.iv_back);
        // cropContainer must exist in the layout, since this lookup dereferences it directly.
        confirmText = cropContainer.findViewById(AppResources.id.tv_confirm);
        constraintSet = new ConstraintSet();
        // Copies the take-picture container's current constraints into constraintSet.
        constraintSet.clone(takePictureContainer);
    }

    private Handler handler2 = new Handler();

    /**
     * 显示拍照容器
     */
    private void showTakePictureContainer() {
        // Refreshes the flash icon and swaps containers back; the preview itself keeps running.
        updateLightIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * 拍照完成后把图片交给裁切视图
     */
    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController2.BitmapCallback() {
                @Override
                public void onBitmap(Bitmap bitmap, int rotation) {
                    // A null bitmap from the camera is ignored and the user stays on the capture
                    // screen.
                    if (bitmap != null) {
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        cropView.setBitmap(bitmap);
                        showCropView();
                    }
                }
            });
        }
    }

    /**
     * 相册按钮的点响应
     */
    private final View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions = null;
            // Android 13 and newer use the media-images permission; older versions use the storage
            // permission group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            // If permissions are already granted the picker opens at once; otherwise the
            // explanation dialog is shown first.
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    // 权限被授予，执行需要权限的操作，例如：打开相册
                    ImagePicker.getInstance().pickImage(AuditScanCameraActivity.this);
                } else {
                    // 显示权限请求解释
                    showAlbumPermissionDialog();
                }
            }
        }
    };

    private boolean pendingFlag = false;

    /**
     * 闪光灯点击事件
     */
    private final View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggles between modes 0 and 1 only; any other current mode is switched to 0.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateLightIcon();
        }
    };

    /**
     * 拍照点击事件
     */
    private final View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView != null) {
                // The captured bitmap comes back through the callback registered in
                // setupCameraCallback.
                cameraView.takePicture();
            }
        }
    };

    /**
     * 取消按钮
     */
    private final View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears the crop source so the next image starts fresh.
            cropView.setFilePath(null);
            showTakePictureContainer();
        }
    };

    /**
     * 确认
     */
    private final View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The overlay's frame rectangle decides which part of the crop view's image is kept.
            Rect cropMatrix = overlayView.getFrameRect();
            Bitmap bitmap = cropView.cropBitmap(cropMatrix);
            displayImageView.setImageBitmap(bitmap);
            // The cropped bitmap now sits in displayImageView, which cropAndSaveImage reads, so
            // this order is required.
            resetCamera();
        }
    };

    /**
     * 旋转
     */
    private final View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cropView != null) {
                cropView.rotate(90);
            }
        }
    };

    /**
     * 请求结果
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        An Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results load the chosen image into the crop view by file path; a cancelled pick
        // leaves the capture screen as it was.
        if (requestCode == 4000) { // 是从相册选取的图片
            if (resultCode == Activity.RESULT_OK) {
                // 当从相册选择图片成功后，给裁切视图设置图片， 再显示裁切容器
                Uri selectedImage = data.getData();
                // May pass null when the path cannot be resolved from the cursor.
                cropView.setFilePath(getRealPathFromUri(selectedImage));
                showCropView();
            }
        } else if (requestCode == 3000) {
            // For request 3000 the permission is checked again, and the picker opens only if it is
            // now granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    // 权限被授予，执行需要权限的操作，（例如：打开相册 )
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    // 权限被授予，执行需要权限的操作，（例如：打开相册 )
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        }
    }

    /**
     * 当前页面获取焦点
     */
    @Override
    public void onResume() {
        // Preview restarts whenever the screen returns, including after the gallery picker closes.
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    /**
     * 当前页面被覆盖
     */
    @Override
    public void onStop() {
        // Stopping in onStop frees the camera while another activity covers this one.
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    /**
     * 拍摄后Edit页面
     */
    private void startResultActivity(GeneralData bestGeneralData) {
        Intent intent = new Intent(this, AuditScanResultActivity.class);
        intent.putExtra("resultData", bestGeneralData);
        // Finishing removes this screen, so back from the result screen does not return here.
        startActivity(intent);
        finish();
    }

    /**
     * 保存裁切后的图片
     */
    private void cropAndSaveImage() {
        // The dialog opened here stays up until recognition succeeds, fails, or a step in between
        // fails.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                ToastUtils.showShort("\u8bc6\u522b\u5931\u8d25");
                dismissLoadingDialog();
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                // Assumes confirm has put a bitmap into displayImageView; any exception here is
                // routed to onFail and shows the failure toast.
                BitmapDrawable drawable = (BitmapDrawable) displayImageView.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                // Overwrites imageFile with the cropped bitmap as JPEG and returns whether saving
                // succeeded.
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean isSaved) {
                // A false or null result stops the chain and closes the dialog; only a true result
                // continues to compression.
                if (isSaved != null && isSaved) {
                    compressImage();
                } else {
                    ToastUtils.showShort("\u8bc6\u522b\u5931\u8d25");
                    dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * 获取授权
     */
    private void checkCameraPermissionAndRecognize() {
        // A token is fetched only when the store reports that type 2 needs refreshing; otherwise
        // recognition starts at once.
        if (TokenStore.getInstance().needsRefresh(2)) {
            TokenStore.getInstance().fetchAccessToken(2, new QuotaCallback() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    dismissLoadingDialog();
                    // On token failure the dialog is closed and the error is passed to the shared
                    // helper, and recognition is skipped.
                    IdentifyCallbackHelper.notifyError(this);
                }
            });
        } else {
            recognizeImage();
        }
    }

    /**
     * 获取设置布局RESID
     *
     * @return 布局资源ID
     */
    @Override
    public int getLayoutResId() {
        // The layout must contain every view id looked up in bindViews and setListeners.
        return AppResources.layout.pub_identify_4_audit_scan_camera;
    }

    /**
     * Activity创建完成
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Order matters: views are bound before listeners use them, and init sets the confirm text
        // and image file afterwards.
        bindViews();
        setListeners();
        init();
    }

}

/*
 * Runs a capture, crop and recognize screen. The user picks a recognition type from a horizontal
 * list, takes a photo or picks one from the gallery, then crops and rotates it. The cropped image
 * goes to recognition, and CommonResultActivity opens with the type when the result list is
 * non-empty. From onActivityReady, control passes through readIntent, view binding and the type
 * list; on confirm it runs through a VIP or ad gate, a JPEG save to picFile on an IO thread,
 * compression, an optional token fetch and the recognition call. identifyType and selectedIndex
 * are shared by the list, tips, statistics and the request, and one cloned ConstraintSet toggles
 * both the crop panel and the tip.
 */
package app.modules.identify.ui.identify.result;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity;
import app.scan.identify.R;
import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;
import torravan.ayjjj0.wqtbepr0.model.IdentifyImgTypeItem;
import com.garritia.identify.model.bean.BaseResult;
import com.garritia.identify.model.bean.CarResult;
import com.garritia.identify.model.bean.ListCountResult;
import app.core.base.ui.widget.decoration.OrientationSpacingDecoration;
import app.scan.identify.ui.widget.layoutmanager.LinearScrollLayoutManager;
import identify.dialog.VipAdTipDialog;
import app.sdk.identify.feature.identify.ui.loading.LoadingDialog;
import app.permission.StoragePermissionDialog;
import app.identify.adapter2.IdentifyImgTypeAdapter;
import app.imagecrop.view.CropView;
import app.imagecrop.view.CropView2;
import idcard.camera.view.CameraLayout;
import app.ads.AdConfig2;
import app.camera.CameraController;
import app.image.CachedImageLoader;
import app.image.FileUtil;
import app.image.MemoryStore;
import app.lornenex.IdentifyManager;
import app.lornenex.ImagePicker;
import app.lornenex.TokenStore;
import app.lornenex.VipManager;
import app.recognition.parser.ColorLocationResultParser;
import parser.ItemResultParser;
import app.recognition.parser.ResponseParser;
import app.stubs.BooleanCallback;
import sdk.services.ServiceLocator;
import callback.QuotaCallback;
import callback.UploadCallback;
import ads.AdEvents;
import app.loader.ImageNameProvider;
import annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Setup starts in the overridden onActivityReady, and the layout comes from getLayoutResId. The
 * screen finishes itself when the intent gives no type or when no listed type matches it.
 */
public class IdentifyActivity extends BaseActivity {

    private static final String TAG = IdentifyActivity.class.getSimpleName();
    // 拍照/裁剪面板
    private ConstraintLayout parentLayout;
    private ImageView backButton;
    private CameraLayout cameraView;
    private ConstraintLayout cropContainer;
    private ImageView albumButton;
    private ImageView takePicButton;
    private ConstraintLayout tipLayout;
    private ImageView tipIcon;
    private TextView typeTipText;
    private LinearLayout languageLayout;
    private ImageView flashButton;
    private CropView cropView;
    private CropView2 overlayView;
    // 底部按钮面板
    private ConstraintLayout bottomLayout;
    private LinearLayout rotateButton;
    private LinearLayout cancelButton;
    private TextView confirmButton;
    private ConstraintSet bottomConstraints;
    // 母级
    private ConstraintSet parentConstraints;
    private ImageView displayImageView;
    /**
     * Current recognition type id, -1 until read from the intent. It picks the parser, the tip
     * text, the statistics name and the extra passed to the result screen.
     */
    private int identifyType = -1;
    /**
     * Type ids allowed by the launching intent. When they are absent, setupTypeList falls back to
     * IdentifyManager.DEFAULT_TYPE_IDS, and only default entries whose id appears here are listed.
     */
    private int[] typeIds;
    // 是否来自快捷方式
    private boolean fromShortcut;
    private VipAdTipDialog vipAdTipDialog;
    /**
     * These three arrays are parallel: index i pairs an icon, a name resource and a type id. So id
     * 5 gets the animal icon and name, 3 fruit, 4 plant and 6 car. Adding a type means extending
     * all three at the same index.
     */
    private final int[] typeIconRes = new int[]{R.drawable.pub_identify_4_animal_icon, R.drawable.pub_identify_4_fruit_icon, R.drawable.pub_identify_4_plant_icon, R.drawable.pub_identify_4_car_icon};
    private final int[] typeNameRes = new int[]{R.string.pub_identify_animal, R.string.pub_identify_fruit, R.string.pub_identify_plant, R.string.pub_identify_car};
    private final int[] typeIdsDefault = new int[]{5, 3, 4, 6};
    private List<IdentifyImgTypeItem> typeItems;
    private IdentifyImgTypeAdapter typeAdapter;
    private LinearScrollLayoutManager typeLayoutManager;
    private RecyclerView typeRecycler;
    /**
     * One Timer is reused for every tip. Each new tip cancels the previous hideTipTask, so an
     * earlier 2-second hide cannot cut a newer tip short.
     */
    private Timer hideTipTimer;
    private TimerTask hideTipTask;
    /**
     * Position in typeItems of the highlighted entry, -1 until restoreSelection finds a match.
     * This is the row index that is notified on the adapter when the selection moves.
     */
    private int selectedIndex = -1;
    private StoragePermissionDialog albumPermissionDialog;
    /**
     * JPEG target written by saveBitmap and compressed by compressPicture. recognize asks
     * FileUtil.getPicFile again for the same path instead of reading this field.
     */
    private File picFile;
    private LoadingDialog loadingDialog;

    /**
     * Must run after bindViews, because setupTypeList configures typeRecycler.
     */
    private void init() {
        picFile = FileUtil.getPicFile(this);

        setupTypeList();
    }

    /**
     * Moves the highlight: it clears the old item, marks the new one and refreshes both rows with
     * a partial-update payload. It then updates identifyType, scrolls the list and shows the
     * matching tip. Tapping the already selected position does nothing.
     */
    private void selectType(int position) {
        if (selectedIndex == position) {
            return;
        }
        typeItems.get(selectedIndex).setSelected(false);
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");

        selectedIndex = position;
        typeItems.get(position).setSelected(true);
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");

        // identifyType follows the list, so the later recognition call, the statistics and the tip
        // all use the newly chosen type.
        identifyType = typeItems.get(selectedIndex).getTypeId();
        if (typeLayoutManager != null && typeRecycler != null) {
            typeLayoutManager.smoothScrollToPosition(typeRecycler, new RecyclerView.State(), selectedIndex);
        }
        showTypeTip();
    }

    /**
     * Re-encodes picFile into the app files directory through CachedImageLoader, then continues to
     * the token check. Only a non-null file in onSuccess moves on to checkQuota.
     */
    private void compressPicture() {
        CachedImageLoader.load(this, picFile, getFilesDir().getAbsolutePath(), new CachedImageLoader.LoadListener() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    checkQuota();
                }
            }

            @Override
            public void error(Throwable e) {
                // Compression failure ends the flow here, so the loading dialog opened by
                // saveBitmap is closed.
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, new ImageNameProvider() {
            @Override
            public String provideName(String originalUrl) {
                return "pic.jpg";
            }
        });
    }

    /**
     * Builds the list shown in typeRecycler. It creates one item per default type, flags those
     * whose id appears in typeIds and drops the unflagged ones, keeping the default order. For
     * example, typeIds {4, 5} yields animal then plant, because the order comes from
     * typeIdsDefault and not from typeIds. Ids that are not among the defaults are ignored.
     */
    private void setupTypeList() {
        if (typeItems == null) {
            typeItems = new ArrayList<>();
        }
        // Cleared so that a repeated call does not append a second copy of the entries.
        typeItems.clear();
        typeLayoutManager = new LinearScrollLayoutManager(this, RecyclerView.HORIZONTAL, false);
        typeRecycler.setLayoutManager(typeLayoutManager);
        typeRecycler.addItemDecoration(new OrientationSpacingDecoration(SizeUtils.dp2px(30), OrientationSpacingDecoration.HORIZONTAL, false));
        if (typeIds == null) {
            typeIds = IdentifyManager.DEFAULT_TYPE_IDS;
        }
        // This second check covers the case where the default ids are also null; without any ids
        // the screen has nothing to offer.
        if (typeIds == null) {
            finish();
            return;
        }
        List<IdentifyImgTypeItem> temType = new ArrayList<>();
        for (int i = 0; i < typeIdsDefault.length; i++) {
            IdentifyImgTypeItem item = new IdentifyImgTypeItem();
            item.setTypeId(typeIdsDefault[i]);
            item.setTypeName(getString(typeNameRes[i]));
            item.setTypeIconResId(typeIconRes[i]);
            temType.add(item);
        }
        // Duplicate ids in typeIds only set the same flag again, so each type appears at most
        // once.
        for (int id : typeIds) {
            for (IdentifyImgTypeItem item : temType) {
                if (id == item.getTypeId()) {
                    item.setFlag(true);
                }
            }
        }
        Iterator<IdentifyImgTypeItem> iterator = temType.iterator();
        while (iterator.hasNext()) {
            IdentifyImgTypeItem item = iterator.next();
            if (!item.isFlag()) {
                iterator.remove();
            }
        }
        typeItems.addAll(temType);
        // Runs before the adapter exists, so it marks the selected item directly and the new
        // adapter shows that state on its first bind.
        restoreSelection();
        typeAdapter = new IdentifyImgTypeAdapter(typeItems);
        // Row taps arrive at selectType with the tapped position.
        typeAdapter.setOnTypeSelectListener(IdentifyActivity.this::selectType);
        typeRecycler.setAdapter(typeAdapter);
    }

    /**
     * When the camera delivers a picture, it is placed in the crop view and the screen switches to
     * the crop panel.
     */
    private void bindCameraCallback() {
        cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap, int degrees) {
                cropView.setBitmap(bitmap);
                // Posted to the crop view's queue, so the matrix is read on a later pass rather
                // than right after setBitmap returns.
                cropView.post(() -> refreshMatrix());
                showCropPanel();
            }

            // Copies the crop view's matrix into the overlay so that the crop frame lines up with
            // the displayed image.
            private void refreshMatrix() {
                Matrix mat = cropView.getMatrix();
                if (overlayView != null && mat != null) {
                    overlayView.setData(mat);
                }
            }
        });
    }

    /**
     * Flash mode 1 shows the "on" icon, and any other mode, including 0, shows the "off" icon. It
     * is called after every flash change so the button matches the camera.
     */
    private void updateFlashIcon() {
        if (cameraView == null) {
            return;
        }
        int mode = cameraView.getFlashMode();
        if (mode == 1) {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_on);
        } else {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_off);
        }
    }

    /**
     * Lazily creates a single LoadingDialog. It shows the dialog only while the fragment manager
     * is alive and the dialog is not already added, so repeated calls do not stack it. Failures
     * from show are logged and ignored.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (loadingDialog.isAdded()) {
            return;
        }
        try {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests an interaction ad with a fixed placement name, but only when an ad service is
     * registered. The listener ignores the load outcome.
     */
    private void showInteractionAd() {
        if (ServiceLocator.getAdService() != null) {
            AdConfig2 adConfig2 = new AdConfig2(this, "pafccancel_interaction");
            ServiceLocator.getAdService().loadInteractionAd(adConfig2, new AdEvents.AdEventListener() {
                @Override
                public void onStateChanged(boolean isSuccess) {

                }
            });
        }
    }

    /**
     * Resolves a content URI to a file path by reading the MediaStore DATA column of the first
     * row. If the query throws or returns no cursor, the URI's own path is used instead. Column
     * read errors are logged and leave null. The cursor is closed in finally on every branch that
     * opened one.
     */
    private String getImagePath(Uri uri) {
        String path = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int img = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                path = cursor.getString(img);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Reads the type, the allowed type ids and the launch source. A "shortcut" or "appWidget"
     * source sets fromShortcut. For a widget launch, the type inside "dataBundle" replaces the
     * top-level extra when the bundle is present. Types 5 and 4 then send a widget statistic
     * carrying that type's name; other types send none.
     */
    private void readIntent() {
        if (getIntent() == null) {
            return;
        }
        identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        typeIds = getIntent().getIntArrayExtra("typeIds");
        String source = getIntent().getStringExtra("source");
        // Without a source, the type comes only from the top-level IDENTIFY_TYPE extra.
        if (StringUtils.isEmpty(source)) {
            return;
        }
        switch (source) {
            case "shortcut":
                fromShortcut = true;
                break;
            case "appWidget":
                fromShortcut = true;
                Bundle bundle = getIntent().getBundleExtra("dataBundle");
                if (bundle != null) {
                    identifyType = bundle.getInt("IDENTIFY_TYPE", -1);
                    String desc = null;
                    switch (identifyType) {
                        case 5:
                            desc = getResources().getString(R.string.pub_identify_animal);
                            break;
                        case 4:
                            desc = getResources().getString(R.string.pub_identify_plant);
                            break;
                    }
                    if (!StringUtils.isEmpty(desc)) {
                        QfqStatistics.create("touchWidgets_function")
                                .params("touchWidgets_function_type", desc)
                                .send();
                    }
                }
                break;
        }
    }

    /**
     * Handles a relaunch of the running instance. It re-reads the new extras, returns to camera
     * mode and moves the selection to the new type. The intent is set to null afterwards, so a
     * later readIntent returns early instead of reprocessing it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntent();
        resetToCamera();
        restoreSelection();
        setIntent(null);
    }

    /**
     * The preview runs between onResume and onStop. showCropPanel and resetToCamera also stop and
     * restart it while the screen is visible.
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
        // Sets the manager's shared isLoading value to true as this screen is torn down.
        IdentifyManager.getInstance().isLoading.setValue(true);
        super.onDestroy();
    }

    /**
     * VIP users save straight away. Others get the tip dialog, whose success or reward-ad paths
     * can still lead to saveBitmap.
     */
    private void onVipChecked(boolean isVip) {
        if (isVip) {
            saveBitmap();
        } else {
            showVipTip();
        }
    }

    /**
     * Turns the flash off and refreshes its icon before the gate, so the button shows "off"
     * whichever path follows.
     */
    private void checkVipAndSave() {
        if (cameraView != null) {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
        // When the config service is missing or not ready, the VIP check is skipped and the bitmap
        // is saved directly.
        if (ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isEnabled()) {
            VipManager.getInstance().checkVip( result -> onVipChecked(result));
        } else {
            saveBitmap();
        }
    }

    /**
     * Sends a "showResult" event, but only when the manager returns a non-empty function name for
     * the current type.
     */
    private void reportShowResult() {
        String desc = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(desc)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", desc)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * Clears the previous highlight, then selects the first item whose id equals identifyType,
     * notifies that row and scrolls to it.
     */
    private void restoreSelection() {
        if (selectedIndex != -1) {
            typeItems.get(selectedIndex).setSelected(false);
            if (typeAdapter != null) {
                typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
            }
        }
        for (int i = 0; i < typeItems.size(); i++) {
            IdentifyImgTypeItem item = typeItems.get(i);
            if (item.getTypeId() == identifyType) {
                item.setSelected(true);
                selectedIndex = i;
                break;
            }
        }
        if (typeAdapter != null) {
            typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        }
        // Reaching here with -1 means no item has ever matched, so the screen has nothing valid to
        // show and closes.
        if (selectedIndex == -1) {
            finish();
            return;
        }
        if (typeLayoutManager != null && typeRecycler != null) {
            typeLayoutManager.smoothScrollToPosition(typeRecycler, new RecyclerView.State(), selectedIndex);
        }
    }

    /**
     * Restarts the preview and hides the crop container through the shared parentConstraints. It
     * is used after a retake, on a new intent and after every recognition success callback.
     */
    private void resetToCamera() {
        if (cameraView != null) {
            cameraView.startPreview();
        }
        updateFlashIcon();
        // parentConstraints also holds the tip's visibility, so applying it here reapplies
        // whatever tip state was last written into the set.
        parentConstraints.setVisibility(cropContainer.getId(), View.INVISIBLE);
        parentConstraints.applyTo(parentLayout);
    }

    private void syncOverlayMatrix() {
        Matrix mat = cropView.getMatrix();
        if (overlayView != null && mat != null) {
            overlayView.setData(mat);
        }
    }

    /**
     * Switches to crop mode: the flash goes off, the preview stops and the crop container becomes
     * visible. The overlay frame is then laid out to the overlay's current measured size and
     * redrawn.
     */
    private void showCropPanel() {
        if (cameraView != null) {
            cameraView.setFlashMode(0);
            cameraView.stopPreview();
        }
        updateFlashIcon();
        parentConstraints.setVisibility(cropContainer.getId(), View.VISIBLE);
        parentConstraints.applyTo(parentLayout);
        overlayView.layoutFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    /**
     * When TokenStore.needsRefresh(2) reports true, it fetches an access token first and continues
     * to recognize only on success; a failed fetch just closes the loading dialog. Otherwise it
     * goes straight to recognize.
     */
    private void checkQuota() {
        if (TokenStore.getInstance().needsRefresh(2)) {
            TokenStore.getInstance().fetchAccessToken(2, new QuotaCallback() {
                @Override
                public void success() {
                    recognize();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            recognize();
        }
    }

    /**
     * Type 6 uses ColorLocationResultParser and expects a CarResult; every other type uses
     * ItemResultParser and expects a ListCountResult. Since no argument fixes T, the instanceof
     * checks do the real type test. A result of the wrong class counts as failure and shows no
     * toast.
     */
    private <T extends BaseResult> void recognize() {
        ResponseParser parser;
        if (identifyType == 6) {
            parser = new ColorLocationResultParser();
        } else {
            parser = new ItemResultParser();
        }
        IdentifyManager.getInstance().recognizeImage(identifyType, FileUtil.getPicFile(this).getAbsolutePath(), parser, new UploadCallback<T>() {
            @Override
            public void onSuccess(T result) {
                boolean success = false;
                if (identifyType == 6) {
                    if (result instanceof CarResult) {
                        CarResult carResult = (CarResult) result;
                        if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                            success = true;
                            // The result data reaches the next screen through MemoryStore, while
                            // the intent carries only the type.
                            MemoryStore.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                        } else {
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }
                } else {
                    if (result instanceof ListCountResult) {
                        ListCountResult listCountResult = (ListCountResult) result;
                        if (listCountResult.getResult() != null && listCountResult.getResult().size() > 0) {
                            success = true;
                            MemoryStore.getInstance().put("IDENTIFY_IMG_DATA", result);
                        } else {
                            // The toast wording is chosen by type: 4 and 5 get their own wording,
                            // and any other type gets the third.
                            ToastUtils.showShort("未识别到任何" +
                                    (identifyType == 4 ? "植物" : (identifyType == 5 ? "动物" : "果蔬")));
                        }
                    }
                }
                // Camera mode is restored whether or not anything was recognized, so returning
                // from the result screen shows the live preview.
                resetToCamera();
                if (success) {
                    reportShowResult();
                    Intent intent = new Intent(IdentifyActivity.this, CommonResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    startActivity(intent);
                }
                dismissLoading();
            }

            @Override
            public void onError(IdentifyError error) {
                // A structured error shows its code and message, while a null error falls back to
                // the generic request-failure string.
                if (error != null) {
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                dismissLoading();
            }
        });
    }

    /**
     * Looks up the views, hides the language row and clones the bottom and parent layouts into
     * ConstraintSets. Later visibility toggles edit the parent set and reapply it. For that reason
     * the clone must be taken here, before any tip or crop toggle changes the layout.
     */
    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        flashButton = findViewById(R.id.iv_flash);
        albumButton = findViewById(R.id.iv_album);
        takePicButton = findViewById(R.id.iv_take_pic);
        typeRecycler = findViewById(R.id.rv_identify_type);
        tipLayout = findViewById(R.id.cl_tip);
        tipIcon = findViewById(R.id.iv_type_tip_icon);
        typeTipText = findViewById(R.id.tv_type_tip);
        cropContainer = findViewById(R.id.crop_container);
        languageLayout = findViewById(R.id.ll_language_type);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        cancelButton = findViewById(R.id.ll_cancel);
        rotateButton = findViewById(R.id.ll_rotate);
        confirmButton = findViewById(R.id.tv_confirm);
        displayImageView = findViewById(R.id.display_image_view);

        languageLayout.setVisibility(View.GONE);
        bottomLayout = findViewById(R.id.cl_bottom);
        bottomConstraints = new ConstraintSet();
        bottomConstraints.clone(bottomLayout);
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);
    }

    /**
     * Reports a "clickback" event when the type has a function name, then closes the screen.
     */
    private void onBackClick() {
        String desc = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(desc)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", desc)
                    .params("use_function_desc", "clickback").send();
        }
        finish();
    }

    /**
     * Reports the shot first, then triggers capture. The picture arrives later through the
     * callback registered in bindCameraCallback.
     */
    private void takePhoto() {
        reportPhotograph();
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private void reportPhotograph() {
        String desc = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(desc)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", desc)
                    .params("use_function_desc", "photograph").send();
        }
    }

    private void onAlbumClick() {
        requestAlbum();
    }

    /**
     * Reports the retake, drops the crop view's bitmap and returns to the live camera.
     */
    private void onRetake() {
        String desc = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(desc)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", desc)
                    .params("use_function_desc", "chongPai").send();
        }
        cropView.setBitmap(null);
        resetToCamera();
    }

    /**
     * Crops the crop view's bitmap to the overlay frame rectangle and places the result in
     * displayImageView. saveBitmap later reads the image back from that view, so this assignment
     * must happen before checkVipAndSave.
     */
    private void onConfirmCrop() {
        String desc = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(desc)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", desc)
                    .params("use_function_desc", "complete").send();
        }
        Rect cropRect = overlayView.getFrameRect();
        Bitmap cropped = cropView.cropBitmap(cropRect);
        displayImageView.setImageBitmap(cropped);

        checkVipAndSave();
    }

    private void rotateCrop() {
        // Each tap asks the crop view for another 90-degree rotation of the current image.
        cropView.rotate(90);
    }

    /**
     * Mode 0 switches to 1, and any other current mode switches to 0. The icon is refreshed even
     * when there is no camera view.
     */
    private void toggleFlash() {
        if (cameraView != null) {
            int mode = cameraView.getFlashMode();
            if (mode == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
        }
        updateFlashIcon();
    }

    /**
     * Registers the camera callback and routes every button through QfqFunctionUtil.setClickEvent
     * to its handler.
     */
    private void setupClicks() {
        bindCameraCallback();
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(flashButton, () -> toggleFlash());
        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClick());
        QfqFunctionUtil.setClickEvent(takePicButton, () -> takePhoto());
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onRetake());
        QfqFunctionUtil.setClickEvent(confirmButton, () -> onConfirmCrop());
        QfqFunctionUtil.setClickEvent(rotateButton, () -> rotateCrop());
    }

    /**
     * Does nothing when the dialog was never created or is not added, so every ending of the
     * recognition flow can call it.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Reuses one dialog but replaces its listener on each call. A successful result, or any
     * reward-ad response (error or not), leads to saveBitmap. Closing the dialog shows an
     * interaction ad instead. The dialog is not shown if the fragment manager is destroyed or the
     * dialog is already added.
     */
    private void showVipTip() {
        if (vipAdTipDialog == null) {
            vipAdTipDialog = new VipAdTipDialog();
        }
        vipAdTipDialog.setListener(new VipAdTipDialog.VipTipListener() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    // Posted rather than run inline, so saving starts after the dialog callback
                    // has returned.
                    handler.post(() -> saveAfterResult());
                }
            }

            private void saveAfterResult() {
                saveBitmap();
            }

            @Override
            public void onWatchAd() {
                IdentifyManager.getInstance().showRewardAd(identifyType, IdentifyActivity.this, new AdEvents.AdVideoListener() {
                    @Override
                    public void onResponse(boolean isError, String msg) {
                        saveBitmap();
                    }
                });
            }

            @Override
            public void close() {
                showInteractionAd();
            }
        });
        if (getSupportFragmentManager().isDestroyed() || vipAdTipDialog.isAdded()) {
            return;
        }
        vipAdTipDialog.showForType(getSupportFragmentManager(), identifyType);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_identify_img;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        readIntent();
        if (identifyType == -1) {
            finish();
            return;
        }
        bindViews();
        setupClicks();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    /**
     * Cancels any pending hide, then sets the tip text and icon for types 4, 3, 5 and 6; any other
     * type keeps the previous text and icon. It shows the tip and schedules it to hide after 2000
     * ms.
     */
    private void showTypeTip() {
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }
        String tip = null;
        int iconRes = 0;
        switch (identifyType) {
            case 4:
                tip = getString(R.string.pub_identify_plant_identify);
                iconRes = R.drawable.pub_identify_4_plant_tip_icon;
                break;
            case 3:
                tip = getString(R.string.pub_identify_fruit_identify);
                iconRes = R.drawable.pub_identify_4_fruit_tip_icon;
                break;
            case 5:
                tip = getString(R.string.pub_identify_animal_identify);
                iconRes = R.drawable.pub_identify_4_animal_tip_icon;
                break;
            case 6:
                tip = getString(R.string.pub_identify_car_identify);
                iconRes = R.drawable.pub_identify_4_car_tip_icon;
                break;
        }
        if (!StringUtils.isEmpty(tip)) {
            typeTipText.setText(tip);
        }
        if (iconRes != 0) {
            tipIcon.setImageResource(iconRes);
        }
        parentConstraints.setVisibility(tipLayout.getId(), View.VISIBLE);
        parentConstraints.applyTo(parentLayout);
        // Created only once; later tips schedule new tasks on the same timer thread.
        if (hideTipTimer == null) {
            hideTipTimer = new Timer();
        }
        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread, so the hide is handed back to the UI
                // thread, where view changes are made.
                ThreadUtils.runOnUiThread(() -> hideTip());
            }

            private void hideTip() {
                parentConstraints.setVisibility(tipLayout.getId(), View.INVISIBLE);
                parentConstraints.applyTo(parentLayout);
            }
        };
        hideTipTimer.schedule(hideTipTask, 2000);
    }

    /**
     * On Android 13 (TIRAMISU) and later it asks for READ_MEDIA_IMAGES; earlier versions use the
     * storage permission group. If the permission is granted, the picker opens; otherwise the
     * explanation dialog is shown. An empty permission list does nothing.
     */
    private void requestAlbum() {
        String[] requiredPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_IMAGES} : PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        if (requiredPermission == null || requiredPermission.length <= 0) {
            return;
        }
        boolean isGranted = PermissionUtils.isGranted(requiredPermission);
        if (isGranted) {
            ImagePicker.getInstance().pickImage(this);
        } else {
            showAlbumPermissionTip();
        }
    }

    /**
     * The dialog and its callback are created once. Only a positive result opens the picker, and a
     * negative one leaves the screen as it is.
     */
    private void showAlbumPermissionTip() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        ImagePicker.getInstance().pickImage(IdentifyActivity.this);
                    }
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed() || albumPermissionDialog.isAdded()) {
            return;
        }
        albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                String path = getImagePath(uri);
                Bitmap bitmap = ImageUtils.getBitmap(path);
                cropView.setBitmap(bitmap);
                cropView.post(() -> syncOverlayMatrix());
                showCropPanel();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean isGranted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
                if (isGranted) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                boolean isGranted = PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE));
                if (isGranted) {
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        }
    }

    /**
     * Shows the loading dialog and writes the displayed bitmap to picFile as JPEG on an IO thread.
     * When the save returns true, compressPicture continues the chain; a false or null result
     * shows a failure toast.
     */
    private void saveBitmap() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // The cast holds because onConfirmCrop set this drawable with setImageBitmap.
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, picFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    compressPicture();
                } else {
                    ToastUtils.showShort("识别失败");
                }
            }
        });
    }
}

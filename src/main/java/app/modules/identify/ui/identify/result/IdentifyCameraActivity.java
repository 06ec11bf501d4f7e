/*
 * Runs the camera screen of the recognition feature: the user picks a recognition type in a radio
 * group, takes a photo with CameraLayout or picks one from the album, and adjusts it in CropView
 * under the CropView2 frame. Confirming copies the cropped bitmap into displayImageView, and
 * saveCapturedImage then saves it to tempImageFile on an IO thread. CachedImageLoader compresses
 * that file, TokenStore refreshes a token when needed, and IdentifyManager.recognizeImage runs
 * with a parser chosen by identifyType. A non-empty result is put in MemoryStore and
 * IdentifyResultActivity is started. identifyType is shared by the guide text, the statistics
 * events, the parser choice and the result handling, and isRecognizing stops a second save from
 * starting while one is in flight. onActivityReady must bind the views and build the language list
 * before showCameraView, onNewIntent or any click handler runs.
 */
package app.modules.identify.ui.identify.result;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.garritia.identify.model.bean.BaseResult;
import com.garritia.identify.model.bean.CarResult;
import com.garritia.identify.model.bean.FruitResult;
import com.garritia.identify.model.bean.PlantAndFruitResult;

import app.ui.base.BaseActivity;
import app.modules.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;
import torravan.ayjjj0.wqtbepr0.model.LanguageBean;
import app.sdk.identify.feature.identify.ui.loading.LoadingDialog;
import app.permission.StoragePermissionDialog;
import app.imagecrop.view.CropView;
import app.imagecrop.view.CropView2;
import idcard.camera.view.CameraLayout;

import sdk.services.ServiceLocator;
import app.stubs.BooleanCallback;
import app.ads.AdConfig2;
import ads.AdEvents;
import ads.AdCallbacks;
import annotation.NullableAnnotation;
import app.image.FileUtil;
import app.image.CachedImageLoader;
import app.image.MemoryStore;
import popup.LanguagePopup;
import app.loader.ImageNameProvider;
import app.recognition.parser.ResponseParser;
import app.recognition.parser.ObjectResultParser;
import app.recognition.parser.BaikeResultParser;
import app.recognition.parser.ColorLocationResultParser;
import app.lornenex.IdentifyManager;
import app.lornenex.ImagePicker;
import app.lornenex.TokenStore;
import callback.UploadCallback;
import callback.QuotaCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相机识别界面
 * 职责：拍照、相册选择、图片裁剪、拍后识别入口
 */
public class IdentifyCameraActivity extends BaseActivity {
    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();

    private RadioGroup identifyTypeGroup;
    private HorizontalScrollView horizontalScrollView;
    private ImageView backButton;
    private ConstraintLayout takePictureLayout;
    private TextView guideText;
    private TextView watchAdTip;
    private CameraLayout cameraView;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private LanguagePopup languageDialog;

    private ConstraintLayout cropContainer;
    private ImageView displayImageView;
    private CropView cropView; // 被裁剪的图片
    private CropView2 overlayView; // 裁剪框
    private TextView languageText; // 外语种类
    private ImageView languageArrow; // 外语类型箭头

    /**
     * onActivityReady closes the screen when the intent gives -1 or 2, and the radio listener only
     * ever assigns 3 to 6.
     */
    private int identifyType = -1; // 2、word 3、fruit 4、plant 5、animal 6、car
    /**
     * Comes from the intent and may be null, in which case showAvailableTypes substitutes
     * IdentifyManager.DEFAULT_TYPE_IDS; only the values 3 to 6 reveal a button.
     */
    private int[] typeIds;
    private LoadingDialog loadingDialog;
    /**
     * Flipped on every tap of the language row and set back to false by the popup's dismiss
     * callback, so the next tap opens the popup again.
     */
    private boolean isLanguageListVisible = false;
    /**
     * Index into languageItems, which matches the position in languageCodes; showCameraView resets
     * it to 0.
     */
    private int selectedLanguageIndex = 0;
    /**
     * Target file for the JPEG written by saveCapturedImage and the input handed to
     * CachedImageLoader; assigned in init.
     */
    private File tempImageFile;
    /**
     * The position of each code becomes the type of its LanguageBean in initLanguageItems, and
     * position 0 is the default selection.
     */
    private static final String[] languageCodes = {
            "CHN_ENG", "ENG", "POR", "FRE", "GER",
            "ITA", "SPA", "RUS", "JAP", "KOR"
    };
    private LinearLayout languageLayout;
    private boolean isFromWidget;

    private List<LanguageBean> languageItems; // 语言类型列表
    /**
     * Set at the start of saveCapturedImage and cleared on every failure path and at the end of
     * both identify callbacks.
     */
    private boolean isRecognizing; // 是否正在识别

    /**
     * Cloned once from cl_bottom in bindViews; updateBottomVisibility edits the watchAdTip
     * visibility in this copy and applies it again.
     */
    private ConstraintSet bottomConstraintSet;
    private ConstraintLayout takePictureContainer;
    /**
     * Inverted when passed on, so a start from the daily tool sends isShowSaveFunction false to
     * the result screen.
     */
    private boolean isFromDailyTool = false; // 是否来自日常工具
    /**
     * Created lazily on first use, and its result callback is registered only that once.
     */
    private StoragePermissionDialog albumPermissionDialog; // 相册权限弹窗
    private Handler handler = new Handler();

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_identify_camera;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only API levels above N_MR1 and below P, which are 26 and 27, return early; every other
        // level is locked to portrait after the base onCreate has run.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N_MR1
                && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
            // Android 8.0/8.1 上不设置强制竖屏
            return;
        }
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void onDestroy() {
        // Publishes TRUE on the shared isLoading value of the IdentifyManager singleton before the
        // base class runs its teardown.
        IdentifyManager.getInstance().isLoading.setValue(Boolean.TRUE);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // parseIntent reads getIntent(), so the new intent has to be stored first; the later calls
        // rely on the views and language list already set up by onActivityReady.
        setIntent(intent);
        parseIntent();
        showCameraView();
        // RadioGroup.check also fires the type listener set in setupTypeListener when the checked
        // id changes, so the guide and bottom bar may refresh twice here.
        checkIdentifyType(); // 恢复选中状态
        updateBottomVisibility();
        updateGuideVisibility();
        // With the intent cleared, a later parseIntent call finds null and keeps the fields it
        // already holds.
        setIntent(null);

    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止相机预览
        if (cameraView != null) {
            // Stops the preview while the screen is in the background; onResume starts it again.
            cameraView.stopPreview();
        }

    }

    /**
     * 从 Intent 中解析识别类型及来源。
     */
    private void parseIntent() {
        // Without an intent nothing changes. When it exists, IDENTIFY_TYPE defaults to -1 and
        // typeIds stays null if the extra is absent.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                // "shortcut" only marks the start as coming from a widget. "appWidget" also reads
                // dataBundle, whose IDENTIFY_TYPE replaces the top-level extra and becomes -1 if
                // missing.
                switch (source) {
                    case "shortcut":
                        isFromWidget = true;
                        break;
                    case "appWidget":
                        isFromWidget = true;
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            String identify_function_name = null;
                            // Only types 4 and 5 produce a function name. For example, a bundle
                            // with IDENTIFY_TYPE 5 sends touchWidgets_function with the animal
                            // string, while type 3 leaves the name null and sends no event.
                            switch (identifyType) {
                                case 4:
                                    identify_function_name = getResources().getString(AppResources.string.pub_identify_plant);
                                    break;
                                case 5:
                                    identify_function_name = getResources().getString(AppResources.string.pub_identify_animal);
                                    break;
                            }
                            if (!StringUtils.isEmpty(identify_function_name)) {
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", identify_function_name)
                                        .send();
                            }
                        }
                        break;
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 800 is the camera permission request. An empty grantResults, as from a cancelled
        // request, counts as denied.
        if (requestCode == 800) {
            // 相机权限请求
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On grant this only stops the preview; startPreview is called only from onResume.
                if (cameraView != null) {
                    cameraView.stopPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // 解析 Intent 参数
        parseIntent();
        // 识别类型无效时关闭页面
        if (identifyType != -1 && identifyType != 2) {
            // 绑定视图
            bindViews();
            // 显示可用的识别类型
            showAvailableTypes();
            // 选中当前识别类型
            checkIdentifyType();
            // 设置监听
            setupTypeListener();
            // Builds languageItems and tempImageFile, which showCameraView and saveCapturedImage
            // depend on.
            init();
            return;
        }
        finish();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On start stopPreview() closes the camera; onResume opens it again.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面恢复时重新开启相机预览
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }


    /**
     * 绑定所有视图，并设置点击监听器
     */
    private void bindViews() {
        // The order matters here: cameraView must be assigned before setupTakePictureCallback, and
        // bottomConstraintSet, watchAdTip and takePictureContainer must exist before
        // updateBottomVisibility.
        identifyTypeGroup = findViewById(AppResources.id.rg_parent);
        horizontalScrollView = findViewById(AppResources.id.horizontal_scroll_view);
        backButton = findViewById(AppResources.id.iv_back);
        takePictureLayout = findViewById(AppResources.id.take_picture_container);
        cameraView = findViewById(AppResources.id.camera_view);
        // If cameraView were still null here, no take-picture callback would be registered and a
        // shot would never reach the crop page.
        setupTakePictureCallback();

        lightButton = findViewById(AppResources.id.light_button);
        lightButton.setOnClickListener(lightClickListener);

        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        findViewById(AppResources.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(this.takePhotoClickListener);

        displayImageView = findViewById(AppResources.id.display_image_view);
        findViewById(AppResources.id.ll_rotate).setOnClickListener(rotateClickListener);
        cropView = findViewById(AppResources.id.crop_view);
        cropContainer = findViewById(AppResources.id.crop_container);
        overlayView = findViewById(AppResources.id.overlay_view);
        // The confirm and cancel buttons are looked up inside cropContainer, so they must be
        // children of the crop layout.
        cropContainer.findViewById(AppResources.id.tv_confirm).setOnClickListener(confirmClickListener);
        cropContainer.findViewById(AppResources.id.ll_cancel).setOnClickListener(cancelClickListener);

        languageText = cropContainer.findViewById(AppResources.id.tv_language_type);
        languageArrow = cropContainer.findViewById(AppResources.id.iv_arrow);
        languageLayout = cropContainer.findViewById(AppResources.id.ll_language_type);
        languageLayout.setOnClickListener(languageClickListener);

        guideText = takePictureLayout.findViewById(AppResources.id.tv_guide_step_one);
        watchAdTip = findViewById(AppResources.id.tv_watch_ad_tip);
        takePictureContainer = findViewById(AppResources.id.cl_bottom);
        // Later applyTo calls start from this snapshot of cl_bottom, with only the visibility of
        // the ad tip changed.
        bottomConstraintSet = new ConstraintSet();
        bottomConstraintSet.clone(takePictureContainer);

        updateBottomVisibility();
    }

    private void init() {
        initLanguageItems();
        // startIdentify calls FileUtil.getPicFile again for the upload path instead of reading
        // this field.
        tempImageFile = FileUtil.getPicFile(IdentifyCameraActivity.this);
        updateGuideVisibility();
    }

    /**
     * 初始化语言列表
     */
    private void initLanguageItems() {
        // Rebuilds the list from scratch on every call: with the 10 codes it holds 10 entries,
        // entry i gets type i and code i, and only entry 0 is selected. The popup callback uses
        // getType as a list index, so type and position must stay equal.
        if (languageItems == null) {
            languageItems = new ArrayList<>();
        }
        languageItems.clear();

        for (int i = 0; i < languageCodes.length; i++) {
            LanguageBean item = new LanguageBean();
            if (i == 0) {
                item.setSelect(true);
            }
            item.setValue(languageCodes[i]);
            item.setType(i);
            languageItems.add(item);
        }
    }

    private void updateBottomVisibility() {
        boolean isEnabled = false;
        // The ad tip shows only when a config service exists and reports ads enabled. A missing
        // service hides it.
        if (ServiceLocator.getConfigService() != null) {
            isEnabled = ServiceLocator.getConfigService().isEnabled();
        }
        // The visibility goes into the ConstraintSet and is applied to cl_bottom, so the whole
        // cloned constraint set is reapplied each time.
        if (isEnabled) {
            bottomConstraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            bottomConstraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        bottomConstraintSet.applyTo(takePictureContainer);
    }

    /**
     * 根据识别类型选中对应按钮
     */
    private void checkIdentifyType() {
        // Only 3 to 6 map to a button; for any other value the group keeps its current check, and
        // the scroll is still scheduled.
        switch (identifyType) {
            case 3:
                identifyTypeGroup.check(AppResources.id.rb_fruit);
                break;
            case 4:
                identifyTypeGroup.check(AppResources.id.rb_plant);
                break;
            case 5:
                identifyTypeGroup.check(AppResources.id.rb_animal);
                break;
            case 6:
                identifyTypeGroup.check(AppResources.id.rb_car);
                break;
        }
        // Deferred with post so that the checked button has been laid out before its position is
        // read.
        scrollSelectedLater();
    }

    /**
     * 恢复相机界面
     */
    private void showCameraView() {
        // Returns to capture mode and resets the crop language to the default. It indexes
        // languageItems, so initLanguageItems must have run before it.
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        horizontalScrollView.setVisibility(View.VISIBLE);
        takePictureLayout.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        if (languageDialog != null) {
            languageDialog.hide();
        }

        // Example: if entry 3 was chosen, it is unselected, the label goes back to the default
        // string, and entry 0 is selected again.
        languageItems.get(selectedLanguageIndex).setSelect(false);
        languageText.setText(getResources().getString(AppResources.string.pub_identify_default_language));
        selectedLanguageIndex = 0;
        languageItems.get(0).setSelect(true);
    }

    /**
     * 返回按钮点击：上报后关闭页面
     */
    private void backClicked() {
        // The click is logged only when IdentifyManager returns a function name for the current
        // type; the page closes either way.
        String function_name = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(function_name)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", function_name)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
    }

    /**
     * 设置拍照回调：拍照后把图片放入裁剪区域并显示裁剪页
     */
    private void setupTakePictureCallback() {
        if (cameraView != null) {
            // The captured bitmap goes straight into cropView, and showCropPage then switches the
            // screen to the crop layout.
            cameraView.setTakePictureCallBack((data, orientation) -> {
                takePictureLayout.setVisibility(View.INVISIBLE);
                cropView.setBitmap(data);
                showCropPage();
            });
        }
    }

    /**
     * 监听识别类型切换，并设置返回按钮点击
     */
    private void setupTypeListener() {
        // Each known button id maps to a type from 3 to 6; an unknown id leaves identifyType
        // unchanged, but the scroll, guide and bottom bar are still refreshed.
        identifyTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == AppResources.id.rb_fruit) {
                identifyType = 3;
            } else if (checkedId == AppResources.id.rb_plant) {
                identifyType = 4;
            } else if (checkedId == AppResources.id.rb_animal) {
                identifyType = 5;
            } else if (checkedId == AppResources.id.rb_car) {
                identifyType = 6;
            }

            scrollSelectedLater(); // 滚动到选中项后刷新引导和底部
            updateGuideVisibility();
            updateBottomVisibility();
        });

        // Back clicks go through backClicked, which logs the event before finishing.
        QfqFunctionUtil.setClickEvent(backButton,()-> backClicked());
    }

    /**
     * 更新引导文案显示
     */
    private void updateGuideVisibility() {
        // The guide key depends on the type, and MMKV defaults to true, so the guide shows until
        // false is stored under that key. An empty key hides the guide, and INVISIBLE keeps its
        // layout space.
        String guide_key = IdentifyManager.getInstance().getGuideKey(identifyType);
        boolean showGuide = false;
        if (!StringUtils.isEmpty(guide_key)) {
            showGuide = MMKV.defaultMMKV().decodeBool(guide_key, true);
        }
        if (showGuide) {
            guideText.setVisibility(View.VISIBLE);
            updateGuideText();
        } else {
            guideText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 更新引导文案
     */
    private void updateGuideText() {
        // Types 2 to 6 each have a step-one string; any other type leaves the previous text in
        // place.
        String stepOneText = null;
        switch (identifyType) {
            case 2:
                stepOneText = getResources().getString(AppResources.string.pub_identify_guide_step_one_word);
                break;
            case 3:
                stepOneText = getResources().getString(AppResources.string.pub_identify_guide_step_one_fruit);
                break;
            case 4:
                stepOneText = getResources().getString(AppResources.string.pub_identify_guide_step_one_plant);
                break;
            case 5:
                stepOneText = getResources().getString(AppResources.string.pub_identify_guide_step_one_animal);
                break;
            case 6:
                stepOneText = getResources().getString(AppResources.string.pub_identify_guide_step_one_car);
                break;
        }
        if (!StringUtils.isEmpty(stepOneText)) {
            guideText.setText(stepOneText);
        }
    }

    /**
     * 显示可用的识别类型
     */
    private void showAvailableTypes() {
        // Buttons are only ever made visible, never hidden. For example, typeIds {4, 5} reveals
        // the plant and animal buttons and leaves the others as the layout defines them.
        // onNewIntent does not call this, so typeIds from a later intent do not change the
        // buttons.
        if (typeIds == null) {
            typeIds = IdentifyManager.DEFAULT_TYPE_IDS;
        }
        for (int typeId : typeIds) {
            if (typeId == 3) {
                identifyTypeGroup.findViewById(AppResources.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (typeId == 4) {
                identifyTypeGroup.findViewById(AppResources.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (typeId == 5) {
                identifyTypeGroup.findViewById(AppResources.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (typeId == 6) {
                identifyTypeGroup.findViewById(AppResources.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 闪光灯点击（0 关闭，1 开启）
     */
    private final View.OnClickListener lightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Flash mode 0 becomes 1, and any other mode becomes 0.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    /**
     * 更新闪光灯图标
     */
    private void updateFlashIcon() {
        // Only mode 1 shows the lit icon; every other mode shows the off icon.
        if (cameraView.getFlashMode() == 1) {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * 拍照
     */
    private final View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The event is sent before the shot, and the photo arrives later through the callback
            // set in setupTakePictureCallback.
            reportPhotograph();
            cameraView.takePicture();
        }
    };

    /**
     * 上报拍照按钮点击
     */
    private void reportPhotograph() {
        // Sends scan_use_function with desc "photograph" only when a function name exists for the
        // current type.
        String function_name = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(function_name)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", function_name)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }

    /**
     * 上报展示识别结果
     */
    private void reportShowResult() {
        // Sends scan_use_function with desc "showResult"; startIdentify calls it only when a
        // result will be shown.
        String function_name = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(function_name)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", function_name)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * 从相册中选择
     */
    private final View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            // From API 33 the picker needs READ_MEDIA_IMAGES, and below that the storage
            // permission group. When granted, the picker opens at once; otherwise the explanation
            // dialog is shown first. An empty permission list does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                } else {
                    showAlbumPermissionDialog();
                }
            }
        }
    };

    /**
     * 显示相册权限提示弹窗
     */
    private void showAlbumPermissionDialog() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            // The picker opens only when the dialog reports true; any other answer leaves the user
            // on the camera screen.
            albumPermissionDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean ok) {
                    if (ok) {
                        ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // The guard stops the dialog being shown after the fragment manager is destroyed or added
        // twice by repeated taps.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4000 carries the picked image: its Uri is resolved to a file path, the file
        // is decoded into a bitmap, and the bitmap goes into the crop page just like a camera
        // shot.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                Uri sourceUri = data.getData();
                String imagePath = getImagePathFromUri(sourceUri);
                Bitmap bitmap = ImageUtils.getBitmap(imagePath);
                cropView.setBitmap(bitmap);
                // 进入裁剪页
                showCropPage();
            }
        } else if (requestCode == 3000) {
            // Request code 3000 checks the media permission again and opens the picker when it is
            // granted, whatever resultCode is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                saveCapturedImage();
            }
        } else if (requestCode == 30001) {
            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                if (cameraView != null) {
                    cameraView.stopPreview();
                }
            }
        }
    }

    /**
     * 在布局完成后滚动到选中识别类型对应的 RadioButton
     */
    private void scrollSelectedLater() {
        // Running after the next layout pass means getX and getWidth of the checked button return
        // laid-out values.
        identifyTypeGroup.post(() -> {
            scrollToSelectedType();
        });
    }

    /**
     * 滚动到选中 Button，并做动画滚动
     */
    private void scrollToSelectedType() {
        // With nothing checked the id is -1 and findViewById returns null, so no scroll happens.
        int checkedId = identifyTypeGroup.getCheckedRadioButtonId();
        View checkedView = findViewById(checkedId);
        if (checkedView != null) {
            int left = (int) checkedView.getX();
            // A button that fits entirely on screen scrolls the strip to 0; otherwise the strip
            // scrolls to the button's left edge. Example: on a 1080-pixel screen, x 300 and width
            // 200 end at 500, so it scrolls to 0; x 900 and width 200 end at 1100, so it scrolls
            // to 900.
            if (checkedView.getWidth() + left < ScreenUtils.getScreenWidth()) {
                left = 0;
            }
            if (horizontalScrollView != null) {
                horizontalScrollView.smoothScrollTo(left, (int) horizontalScrollView.getY());
            }
        }
    }

    /**
     * 从 Uri 获取图片路径
     *
     * @param uri 图片 Uri
     * @return 图片路径
     */
    private String getImagePathFromUri(Uri uri) {
        String imagePath = null;
        Cursor cursor = null;
        try {
            // A failed query is logged and leaves cursor null, which falls back to the Uri's own
            // path.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            imagePath = uri.getPath();
        } else {
            try {
                // Reads the _data column of the first row. A missing column or empty cursor
                // throws, the exception is logged, and null is returned; the cursor is closed in
                // every case.
                cursor.moveToFirst();
                int index = cursor.getColumnIndex("_data");
                imagePath = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return imagePath;
    }

    /**
     * 保存裁剪后的图片，成功后压缩并识别
     */
    private void saveCapturedImage() {
        // The flag blocks a second save while one is running, for example from a double tap on
        // confirm. It is cleared on a failed save, a compress error, a token error, an unknown
        // type, and on identify success or error. The loading dialog is shown before this check.
        showLoadingDialog();
        if (isRecognizing) {
            return;
        }
        isRecognizing = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                // Runs on an IO thread and reads the bitmap that confirmClickListener put into
                // displayImageView, so this path needs a BitmapDrawable there.
                BitmapDrawable bd = (BitmapDrawable) displayImageView.getDrawable();
                Bitmap bitmap = bd.getBitmap();
                return ImageUtils.save(bitmap, tempImageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                // A null or false save result ends the attempt with a toast and clears the flag;
                // only true moves on to compression.
                if (aBoolean == null || !aBoolean) {
                    ToastUtils.showShort("识别失败");
                    dismissLoadingDialog();
                    isRecognizing = false;
                } else {
                    compressImage();
                }

            }

        });
    }

    /**
     * 压缩图片后识别
     */
    private void compressImage() {
        // Compresses tempImageFile into the app's files directory; only a non-null result file
        // goes on to the token check and recognition.
        CachedImageLoader.load(this, tempImageFile, getFilesDir().getAbsolutePath(), new CachedImageLoader.LoadListener() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    checkModelAndIdentify();
                }
            }

            @Override
            public void error(Throwable e) {
                isRecognizing = false;
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                dismissLoadingDialog();
            }
        }, new ImageNameProvider() {
            @Override
            public String provideName(String url) {
                // Each compression uses the same output name, so every run writes over the
                // previous pic.jpg.
                return "pic.jpg";
            }
        });
    }

    /**
     * 检查是否需要获取 token，再发起识别
     */
    private void checkModelAndIdentify() {
        // For key 2, TokenStore decides whether a token must be fetched first; if the fetch fails
        // the attempt ends without recognition, and if it succeeds recognition proceeds as in the
        // no-refresh path.
        if (TokenStore.getInstance().needsRefresh(2)) {
            TokenStore.getInstance().fetchAccessToken(2, new QuotaCallback() {

                @Override
                public void success() {
                    startIdentify();
                }

                @Override
                public void error() {
                    dismissLoadingDialog(); // 结束识别
                    isRecognizing = false;
                }
            });
        } else {
            startIdentify();
        }
    }

    /**
     * 开始识别：按识别类型选择解析器并调用识别
     */
    private <T extends BaseResult> void startIdentify() {
        // Type 3 uses ObjectResultParser, types 4 and 5 share BaikeResultParser, and type 6 uses
        // ColorLocationResultParser. Any other value, including 2, stops with a toast and releases
        // the flag.
        ResponseParser parser = null;
        if (identifyType == 3) {
            parser = new ObjectResultParser();
        } else if (identifyType == 4 || identifyType == 5) {
            parser = new BaikeResultParser();
        } else if (identifyType == 6) {
            parser = new ColorLocationResultParser();
        }

        if (parser == null) {
            ToastUtils.showShort("未知识别类型");
            dismissLoadingDialog();
            isRecognizing = false;
            return;
        }

        // The upload path comes from FileUtil.getPicFile, and T is bound only by the callback; the
        // result's real class is checked with instanceof below.
        IdentifyManager.getInstance().recognizeImage(identifyType, FileUtil.getPicFile(this).getAbsolutePath(), parser,
                new UploadCallback<T>() {
                @Override
                public void onSuccess(T result) {
                    // ret becomes 1 only when the result has the class expected for the type and
                    // holds at least one entry. Example: type 4 with an empty result list shows
                    // the "no plant" toast and does not navigate.
                    int ret = -1;
                    if (identifyType == 3) {
                        if (result instanceof FruitResult) {
                            FruitResult fruitResult = (FruitResult) result;
                            // Fruit results are judged by result_num, while the other types use
                            // the size of their result list.
                            if (fruitResult.getResult_num() <= 0) {
                                ToastUtils.showShort("未识别到任何果蔬");
                            } else {
                                ret = 1;
                                MemoryStore.getInstance().put("IDENTIFY_FRUIT_DATA", fruitResult);
                            }
                        }
                    } else if (identifyType == 4 || identifyType == 5) {
                        if (result instanceof PlantAndFruitResult) {
                            PlantAndFruitResult plantAndFruitResult = (PlantAndFruitResult) result;
                            if (plantAndFruitResult.getResult() == null || plantAndFruitResult.getResult().size() <= 0) {
                                ToastUtils.showShort("未识别到任何" + (identifyType == 4 ? "植物" : "动物"));
                            } else {
                                ret = 1;
                                // Each type stores its result in MemoryStore under its own key:
                                // fruit, plant, animal or car.
                                if (identifyType == 4) {
                                    MemoryStore.getInstance().put("IDENTIFY_PLANT_DATA", plantAndFruitResult);
                                } else if (identifyType == 5) {
                                    MemoryStore.getInstance().put("IDENTIFY_ANIMAL_DATA", plantAndFruitResult);
                                }
                            }
                        }
                    } else if (identifyType == 6) {
                        if (result instanceof CarResult) {
                            CarResult carResult = (CarResult) result;
                            if (carResult.getResult() == null || carResult.getResult().size() <= 0) {
                                ToastUtils.showShort("未识别到任何车型");
                            } else {
                                ret = 1;
                                MemoryStore.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                            }
                        }
                    }

                    if (ret == 1) {
                        reportShowResult();
                        Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity.class);
                        intent.putExtra("IDENTIFY_TYPE", identifyType);
                        // Passes the type on, and hides the save function when the screen was
                        // opened from the daily tool.
                        intent.putExtra("isShowSaveFunction",!isFromDailyTool);
                        startActivity(intent);
                    }
                    // These steps run whether or not a result was shown, so the screen always
                    // returns to camera mode after a successful response.
                    dismissLoadingDialog(); // 结束识别
                    showCameraView(); // 恢复视图
                    isRecognizing = false;
                }

                @Override
                public void onError(IdentifyError error) {
                    // Shows the error code and message when the error object exists and a generic
                    // failure string otherwise; the crop page stays visible because showCameraView
                    // is not called on this path.
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_request_fail));
                    }
                    dismissLoadingDialog(); // 结束识别
                    isRecognizing = false;
                }
            });
    }

    /**
     * 关闭闪光灯，并隐藏拍照与裁剪界面
     */
    private void hideCameraAndCrop() {
        // Turns the flash off and hides both the capture controls and the crop layout, leaving
        // only the camera view.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureLayout.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示裁剪页面（拍照/选择后）
     */
    private void showCropPage() {
        // Turns the flash off and swaps the capture controls for the crop layout, whether the
        // picture came from the camera or the album.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureLayout.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // The frame is sized from overlayView's measured width and height, so it depends on the
        // overlay having been through a layout pass.
        overlayView.layoutFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();

        // The language row is shown only for type 2; every other type hides it.
        if (identifyType == 2) {
            if (languageLayout != null) {
                languageLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (languageLayout != null) {
                languageLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示查看结果的插屏广告，广告关闭后保存图片并识别；
     * 无广告服务时直接保存并识别
     */
    private void showResultAd() {
        // With an ad service, the loading dialog covers the interstitial load, is dismissed when
        // the ad appears, and the save starts in onStateChanged. Without a service the save starts
        // at once.
        if (ServiceLocator.getAdService() != null) {
            AdConfig2 adConfig = new AdConfig2(this);
            adConfig.setName("view_results_interaction");
            showLoadingDialog();
            ServiceLocator.getAdService().loadInteractionAd(adConfig, new AdEvents.AdEventListener() {

                @Override
                public void onAdShow() {
                    dismissLoadingDialog();
                }

                @Override
                public void onStateChanged(boolean userReward) {
                    saveCapturedImage();
                }

                @Override
                public void onAdClicked(){
                    // These callbacks do nothing beyond the interface defaults, so only onAdShow
                    // and onStateChanged affect the flow.
                    AdEvents.AdEventListener.super.onAdClicked();
                }
                @Override
                public void onSkip() {
                    AdEvents.AdEventListener.super.onSkip();
                }
                @Override
                public void onError(int code, String msg) {
                    AdEvents.AdEventListener.super.onError(code, msg);
                }
                @Override
                public void onResponse(boolean success, String message) {
                    AdEvents.AdEventListener.super.onResponse(success, message);
                }
            });
        } else {
            saveCapturedImage();
        }
    }

    /**
     * 取消裁剪（重拍），返回拍摄页面
     */
    private final View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Logs the event with desc "chongPai", then drops the bitmap from cropView before
            // returning to capture mode.
            String function_name = IdentifyManager.getInstance().getFunctionName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(function_name)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", function_name)
                        .params("use_function_desc", "chongPai")
                        .send();
            }
            cropView.setBitmap(null);
            showCameraView();
        }
    };

    /**
     * 裁剪确认
     */
    private final View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String function_name = IdentifyManager.getInstance().getFunctionName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(function_name)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", function_name)
                        .params("use_function_desc", "complete")
                        .send();
            }
            // The crop uses the overlay frame's rectangle, and the bitmap must be placed in
            // displayImageView before startRecognition because the background save reads it from
            // there.
            Rect cropRect = overlayView.getFrameRect();
            Bitmap originBitmap = cropView.cropBitmap(cropRect);
            displayImageView.setImageBitmap(originBitmap);
            startRecognition(); // 开始识别
        }
    };

    private View.OnClickListener retakeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clears the displayed bitmap and returns to capture mode.
            displayImageView.setImageBitmap(null);
            showCameraView();
        }
    };

    /**
     * 关闭闪光灯后保存图片并识别
     */
    private void startRecognition() {
        // The flash is switched off before the save so it does not stay on after leaving the
        // capture step.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        saveCapturedImage();
    }


    private final View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tap rotates the picture being cropped by another 90 degrees.
            cropView.rotate(90);
        }
    };

    /**
     * 切换语言按钮点击
     */
    private final View.OnClickListener languageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup is created once with the application context and reused. A tap opens it
            // anchored to the language row at that row's width, and the next tap hides it.
            isLanguageListVisible = !isLanguageListVisible;
            if (isLanguageListVisible) {
                if (languageDialog == null) {
                    languageDialog = new LanguagePopup(getApplicationContext());
                    languageDialog.setListener(new LanguagePopup.LanguageSelectListener() {
                        @Override
                        public void onLanguageSelected(LanguageBean languageItem) {
                            if (languageItem != null) {
                                // Example: with entry 0 selected and an item of type 4 chosen,
                                // entry 0 is cleared, the index becomes 4, entry 4 is marked, and
                                // the label shows its CN name.
                                languageItems.get(selectedLanguageIndex).setSelect(false);
                                selectedLanguageIndex = languageItem.getType();
                                languageItems.get(selectedLanguageIndex).setSelect(true);
                                languageText.setText(languageItem.getCNName());
                            }
                        }

                        @Override
                        public void dismiss(){
                            isLanguageListVisible = false;
                        }
                    });
                }
                languageDialog.show(languageLayout, languageItems, languageLayout.getMeasuredWidth());
            } else {
                if (languageDialog != null) {
                    languageDialog.hide();
                }
            }
        }
    };


    /**
     * 显示加载对话框
     */
    private void showLoadingDialog() {
        // Created lazily and shown only when the fragment manager is alive and the dialog is not
        // already added, so the nested calls from showResultAd and saveCapturedImage never add it
        // twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 关闭加载对话框
     */
    private void dismissLoadingDialog() {
        // Calling this when the dialog was never shown or is already gone does nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
}

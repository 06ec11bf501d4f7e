/*
 * Runs a camera screen for counting objects in a photo. The user picks one of four count types
 * from a horizontal list and sees a sample image for it, then takes a photo, picks one from the
 * album, or taps the sample. Each of these three paths passes a file path and the current type id
 * to CountCropActivity. The chosen type id is kept in MMKV under "COUNT_TYPE" so it survives
 * restarts. The sample panel is shown, hidden and shifted through one ConstraintSet cloned from
 * the parent layout, and an EventBus event re-applies the panel's stored visibility.
 */
package app.scan.identify.ui.identify.count.page;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;
import com.app.identify.AppResources;
import app.select.model.ResourceItem;
import app.core.base.ui.widget.decoration.OrientationSpacingDecoration;
import app.core.base.ui.widget.view.CountSampleView;
import app.scan.identify.ui.widget.layoutmanager.LinearScrollLayoutManager;
import app.identify.dialog3.SelectCountTypeDialog;
import app.select.adapter.CountTypeAdapter;
import idcard.camera.view.CameraLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import event.MessageEvent;

import app.camera.CameraController2;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusManager;

import app.image.FileUtil;

import app.lornenex.CountService;
import app.lornenex.ImagePicker;

import annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountSampleActivity extends BaseActivity {

    private static final String TAG = CountSampleActivity.class.getSimpleName();
    /**
     * Shared by every visibility and translation change of the sample view; each change edits this
     * set and re-applies the whole set to parentLayout, so earlier edits persist.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout parentLayout;
    private CameraLayout cameraView;
    private ImageView backButton;
    private ImageView flashButton;
    private ImageView takeButton;
    private CountSampleView sampleView;

    private View contentView;
    private LinearLayout albumLayout;
    private LinearLayout historyLayout;
    private RecyclerView recyclerView;
    private LinearScrollLayoutManager layoutManager;
    private CountTypeAdapter typeAdapter;
    private SelectCountTypeDialog countTypeDialog;

    private File picFile;
    private List<ResourceItem> resourceItems;

    private int countTypeId;

    /**
     * countTypeIds, nameResIds and sampleResIds are parallel arrays: init reads all three with the
     * same index up to countTypeIds.length, so they must stay the same length and order.
     */
    private int[] countTypeIds = new int[]{1201, 1202, 1203, 1204};
    private int[] nameResIds = new int[]{
            AppResources.string.pub_identify_count_rebar,
            AppResources.string.pub_identify_count_bamboo_stick,
            AppResources.string.pub_identify_count_legumes,
            AppResources.string.pub_identify_count_rice_dumplings
    };
    private int[] sampleResIds = new int[]{
            AppResources.drawable.pub_identify_4_sample_rebar,
            AppResources.drawable.pub_identify_4_count_bamboo_stick_sample,
            AppResources.drawable.pub_identify_4_count_legumes_sample,
            AppResources.drawable.pub_identify_4_count_rice_dumpling_sample
    };
    /**
     * Index into resourceItems of the highlighted type; -1 only until init has matched or
     * defaulted it.
     */
    private int selectedIndex = -1;

    private long startTime;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_count;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The guard keeps a second call from registering this subscriber twice; onDestroy undoes
        // it.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
        // Order matters: bindViews fills the view fields and clones the ConstraintSet, which
        // bindListeners and init both use.
        bindViews();
        bindListeners();
        init();
    }

    private void init() {
        picFile = FileUtil.getPicFile(this);

        layoutManager = new LinearScrollLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        int itemSpace = SizeUtils.dp2px(8);
        recyclerView.addItemDecoration(new OrientationSpacingDecoration(itemSpace, RecyclerView.HORIZONTAL, false));

        typeAdapter = new CountTypeAdapter(this);
        typeAdapter.setListener(new CountTypeAdapter.OnCountTypeSelectListener() {
            @Override
            public void onTypeSelected(int position) {
                // Tapping the already-selected type does nothing, so MMKV is not rewritten and the
                // sample panel is not reset.
                if (selectedIndex == position) {
                    return;
                }

                if (typeAdapter != null) {
                    // Relies on selectedIndex being valid, which init guarantees before the
                    // adapter gets any items.
                    ResourceItem previousItem = resourceItems.get(selectedIndex);
                    previousItem.setInUse(false);
                    typeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");

                    selectedIndex = position;
                    ResourceItem currentItem = resourceItems.get(selectedIndex);
                    currentItem.setInUse(true);
                    typeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");

                    // Persisting the new id makes the next visit open on this type.
                    countTypeId = currentItem.getCountTypeId();
                    MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);

                    // Also resets the panel's offset and re-applies the per-type visibility flag.
                    showSampleImage(currentItem.getResId());
                }

                if (layoutManager != null && recyclerView != null) {
                    // Scrolls the tapped item into view.
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
                }
            }
        });
        recyclerView.setAdapter(typeAdapter);

        // Example: a stored 1203 matches i = 2 in the loop, giving selectedIndex 2 and
        // sampleResIds[2]; with nothing stored, 1201 matches index 0.
        countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);
        int initSampleResId = 0;
        if (resourceItems == null) {
            resourceItems = new ArrayList<>();
        }
        // Clearing keeps the list from growing if init runs again.
        resourceItems.clear();

        for (int i = 0; i < countTypeIds.length; i++) {
            ResourceItem item = new ResourceItem();
            item.setCountTypeId(countTypeIds[i]);
            item.setName(getResources().getString(nameResIds[i]));
            item.setResId(sampleResIds[i]);
            boolean currentUse = countTypeId == countTypeIds[i];
            if (currentUse) {
                selectedIndex = i;
                initSampleResId = sampleResIds[i];
            }
            item.setInUse(currentUse);

            resourceItems.add(item);
        }
        // A stored id not in countTypeIds leaves selectedIndex at -1; the first type is then
        // selected and written back so the store matches the list.
        if (selectedIndex == -1) {
            selectedIndex = 0;
            initSampleResId = sampleResIds[selectedIndex];
            resourceItems.get(selectedIndex).setInUse(true);
            MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeIds[selectedIndex]);
        }
        // The adapter gets this same list, and the selection listener flips inUse on these items
        // in place.
        typeAdapter.setItems(resourceItems);
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), selectedIndex);
        }
        showSampleImage(initSampleResId);
    }

    private void bindListeners() {
        setupTakePictureCallback();

        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
        QfqFunctionUtil.setClickEvent(flashButton, () -> {
            onFlashButtonClicked();
        });
        QfqFunctionUtil.setClickEvent(takeButton, () -> {
            takePhoto();
        });
        // A tap on the preview only plays the sample view's animation.
        QfqFunctionUtil.setClickEvent(cameraView, () -> {
            onCameraClick();
        });
        QfqFunctionUtil.setClickEvent(albumLayout, () -> {
            openAlbum();
        });
        QfqFunctionUtil.setClickEvent(historyLayout, () -> {
            openHistory();
        });
        sampleView.setListener(new CountSampleView.Listener() {
            @Override
            public void close() {
                // Hides the panel by editing the shared set, so later applyTo calls keep it
                // hidden.
                if (constraintSet != null) {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                    constraintSet.applyTo(parentLayout);
                }
            }

            @Override
            public void onPicClick() {
                // Saves the sample drawable to a new timestamped JPEG under the app's files
                // directory and opens the cropper with isSample true. A zero resource id, a null
                // bitmap or a failed save opens nothing.
                sampleView.startAnimation();

                if (sampleView.getResId() != 0) {
                    Bitmap tempBitmap = ImageUtils.getBitmap(sampleView.getResId());
                    if (tempBitmap != null) {
                        String saveFilePath = CountSampleActivity.this.getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis()+"_sample.jpg";
                        boolean isSaved = ImageUtils.save(tempBitmap, saveFilePath, Bitmap.CompressFormat.JPEG);
                        if (isSaved) {
                            startCropActivity(saveFilePath, countTypeId, true);
                        }
                    }
                }
            }

            @Override
            public void onAnimationFinished() {
                // applyTo sets each view's translation from the set, so the offset reported by
                // getDiff is stored here; without it the next applyTo would snap the panel back.
                constraintSet.setTranslationX(sampleView.getId(), sampleView.getDiff());
                constraintSet.applyTo(parentLayout);
            }
        });
    }

    private void bindViews() {
        contentView = findViewById(android.R.id.content);
        cameraView = (CameraLayout) findViewById(AppResources.id.camera_view);
        parentLayout = (ConstraintLayout) findViewById(AppResources.id.cl_parent);

        backButton = (ImageView) findViewById(AppResources.id.iv_back);
        flashButton = (ImageView) findViewById(AppResources.id.iv_flash);
        takeButton = (ImageView) findViewById(AppResources.id.iv_take_btn);
        sampleView = (CountSampleView) findViewById(AppResources.id.count_sample_view);
        albumLayout = (LinearLayout) findViewById(AppResources.id.ll_album);
        historyLayout = (LinearLayout) findViewById(AppResources.id.ll_history);

        recyclerView = (RecyclerView) findViewById(AppResources.id.rv_content);

        // clone copies the layout's current constraints, so it must follow the lookup of
        // parentLayout.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void onFlashButtonClicked() {
        toggleFlash();
        animateSampleView();
    }

    private void onCameraClick() {
        animateSampleView();
    }

    /**
     * The photo arrives asynchronously through the callback set in setupTakePictureCallback, not
     * as a return value.
     */
    private void takePhoto() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "paiZhao").send();
        startTime = System.currentTimeMillis();
        String startLog = "startTime--->" + startTime;
        animateSampleView();
        cameraView.takePicture();
    }

    private void openHistory() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "historyBtn").send();
        animateSampleView();
        startActivity(new Intent(this, CountHistoryActivity.class));
    }

    private void openAlbum() {
        animateSampleView();
        // The outcome of the permission request and the pick comes back through onActivityResult.
        ImagePicker.getInstance().requestPickPermission(this, null);
    }

    private void closePage() {
        finish();
    }

    private void animateSampleView() {
        if (sampleView != null) {
            sampleView.startAnimation();
        }
    }

    /**
     * Reads a visibility flag stored under the current type's sample name, defaulting to shown. An
     * empty name leaves the panel as it is.
     */
    private void restoreSampleVisibility() {
        String sampleName = CountService.getInstance().getSampleName(countTypeId);
        if (StringUtils.isEmpty(sampleName)) {
            return;
        }
        boolean defaultShow = MMKV.defaultMMKV().decodeBool(sampleName, true);
        try {
            if (defaultShow) {
                constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(sampleView.getId(), View.GONE);
            }
            // Failures from applying the set are caught and printed so they do not end the screen.
            constraintSet.applyTo(parentLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Flash mode: 0 = off, 1 = on
    private void toggleFlash() {
        if (cameraView != null) {
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }

            // The icon follows the mode read back from the camera, not the value just requested.
            if (cameraView.getFlashMode() == 1) {
                flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_on_icon_2);
            } else {
                flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }

    @Override
    public boolean shouldApplyPadding() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * Needs cameraView bound, so it runs from bindListeners after bindViews.
     */
    private void setupTakePictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController2.BitmapCallback() {
                @Override
                public void onBitmap(Bitmap bitmap, int orientation) {
                    // A null bitmap is ignored. Otherwise the image is written to FileUtil's pic
                    // file, and that path goes to the cropper with isSample false.
                    if (bitmap != null) {
                        ImageUtils.save(bitmap, FileUtil.getPicFile(CountSampleActivity.this), Bitmap.CompressFormat.JPEG);
                        startCropActivity(FileUtil.getPicFile(CountSampleActivity.this).getAbsolutePath(), countTypeId, false);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraLayout cameraLayout = cameraView;
        if (cameraLayout != null) {
            // The preview runs only between onResume and onPause, so the camera is not kept open
            // in the background.
            cameraLayout.startPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraLayout cameraLayout = cameraView;
        if (cameraLayout != null) {
            cameraLayout.stopPreview();
        }
    }

    /**
     * Delivered on the main thread because the handler edits views through the ConstraintSet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null && !StringUtils.isEmpty(event.type)) {
            if (event.type.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
                restoreSampleVisibility();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    /**
     * The cropper reads the extras "filePath", "isSample" and "countTypeId".
     */
    private void startCropActivity(String filePath, int curTypeId, boolean isSample) {
        Intent intent = new Intent(this, CountCropActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("isSample", isSample);
        intent.putExtra("countTypeId", curTypeId);
        startActivity(intent);
    }

    /**
     * Sets the image, resets the view, clears any saved offset and applies the set. Visibility is
     * applied last so the new type's stored flag decides whether the panel shows.
     */
    private void showSampleImage(int resId) {
        sampleView.setSampleImg(resId);
        sampleView.reset();
        constraintSet.setTranslationX(sampleView.getId(), 0);
        constraintSet.applyTo(parentLayout);
        restoreSampleVisibility();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000: returned from the storage permission request, 4000: returned from the image picker
        if (requestCode == 3000) {
            // From API 33 image reading is governed by READ_MEDIA_IMAGES, so that permission is
            // checked there instead of the storage group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else if (PermissionUtils.isGranted("STORAGE")) {
                ImagePicker.getInstance().pickImage(this);
            }
        } else if (requestCode == 4000) {
            // A cancelled pick or an empty result is ignored.
            if (resultCode == RESULT_OK && data != null) {
                Uri mPhotoUri = data.getData();
                mPhotoUri.getPath();
                File imgFile = UriUtils.uri2File(mPhotoUri);
                // uri2File can return null for a URI it cannot map to a file; then no crop screen
                // opens.
                if (imgFile != null) {
                    startCropActivity(imgFile.getAbsolutePath(), countTypeId, false);
                }
            }
        }
    }

}

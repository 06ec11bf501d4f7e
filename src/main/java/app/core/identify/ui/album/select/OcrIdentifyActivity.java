/*
 * Shows the pictures held by ItemStore in a pager, and the isCrop extra chooses one of two modes.
 * In crop mode this activity is started for a result by another instance of itself. It maps each
 * picture's frame rectangle onto its bitmap on an IO thread, crops the bitmaps, and returns the
 * visible position. In recognition mode it saves the current picture to the cache, compresses it
 * and encodes it, then posts it through IdentifyManager. A result with words is put into
 * MemoryStore and opened in OcrResultActivity. cropItems and currentPosition are shared by every
 * tool and flow, and the pager callback keeps currentPosition in step with the visible page.
 */
package app.core.identify.ui.album.select;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity;
import app.scan.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;
import com.garritia.identify.model.bean.WordsResult;
import app.convert.bean.PicBean;
import app.ocr.export.OcrExportDialog;
import app.ocr.adapter.OcrPicAdapter;
import app.ocr.adapter.OcrToolAdapter;
import app.core.base.ui.widget.decoration.OrientationSpacingDecoration;
import app.sdk.identify.feature.identify.ui.loading.LoadingDialog;
import identify.dialog.VipAdTipDialog;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import sdk.services.ServiceLocator;

import tools.OcrTool;

import eventbus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import app.image.CachedImageLoader;
import app.image.FileUtil;
import app.image.MemoryStore;
import util.ImageEncoder;

import parser.PhoneVerifier;

import app.lornenex.IdentifyManager;
import app.lornenex.TokenStore;
import app.lornenex.VipManager;

import callback.QuotaCallback;
import callback.UploadCallback;

import ads.AdCallbackDefaults;
import ads.AdCallbacks;
import ads.AdEvents;

import app.ads.AdConfig2;
import app.store.ItemStore;
import event.MessageEvent;
import annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrIdentifyActivity extends BaseActivity {

    private static final String TAG = OcrIdentifyActivity.class.getSimpleName();
    private LoadingDialog loadingDialog;
    /**
     * Read from the isCrop extra in onActivityReady. It picks the tool set, the preview adapter
     * mode and the action button text. It also decides whether back, the last delete and the
     * action button set a result for the caller.
     */
    private boolean isCrop = false;
    /**
     * Index of the visible page, moved only by onPageSelected and onActivityResult. Tools, export
     * and recognition all index cropItems with it, so hasCurrentItem checks it against the list
     * bounds first.
     */
    private int currentPosition;
    private List<PicBean> cropItems;
    /**
     * Passed to the result page as the inverse showSaveFunction extra; crop-mode launches always
     * pass false.
     */
    private boolean isFromDailyTool = false;
    private ImageView ivBack;
    private TextView tvTitle;
    private ViewPager2 vpContent;
    private ImageView ivLast;
    private TextView tvCount;
    private ImageView ivNext;
    private RecyclerView rvTool;
    private TextView tvOperation;
    /**
     * toolTypes, toolNames and toolIcons are parallel arrays filled by initToolItems: index i of
     * each describes the same tool, so they must keep the same length and order.
     */
    private int[] toolTypes;
    private int[] toolNames;
    private int[] toolIcons;
    private OcrToolAdapter toolAdapter;
    private OcrPicAdapter previewAdapter;
    private List<OcrTool> toolItems;
    private OcrExportDialog exportDialog;
    private VipAdTipDialog vipTipDialog;

    /**
     * Opens recognition mode; the position passed is 0, and only crop mode uses it to jump the
     * pager.
     */
    public static void start(Activity context, boolean isFromDailyTool) {
        launch(context, false, 0, isFromDailyTool);
    }

    /**
     * Crop mode is started for a result with request code 9020, which onActivityResult matches
     * against result code 9021 from setResultPosition. Recognition mode starts with no result
     * expected. A null context does nothing.
     */
    public static void launch(Activity context, boolean isCrop, int currentPosition, boolean isFromDailyTool) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrIdentifyActivity.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("position", currentPosition);
        intent.putExtra("isFromDailyTool", isFromDailyTool);
        if (isCrop) {
            context.startActivityForResult(intent, 9020);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayoutResId()
    {
        return AppResources.layout.pub_identify_4_activity_ocr_identify;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The light status-bar flag needs API 23, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The isRegistered check avoids registering the same instance twice; onDestroy undoes the
        // registration.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
        if (getIntent() != null) {
            isCrop = getIntent().getBooleanExtra("isCrop", false);
            currentPosition = getIntent().getIntExtra("position", 0);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
        }
        // Views must be bound before bindListeners and init, which both dereference them.
        bindViews();
        bindListeners();
        init();


    }

    private void bindViews()
    {
        ivBack = (ImageView) findViewById(AppResources.id.iv_back);
        tvTitle = (TextView) findViewById(AppResources.id.tv_title);
        vpContent = (ViewPager2) findViewById(AppResources.id.vp_content);
        ivLast = (ImageView) findViewById(AppResources.id.iv_last);
        tvCount = (TextView) findViewById(AppResources.id.tv_count_number);
        ivNext = (ImageView) findViewById(AppResources.id.iv_next);
        rvTool = (RecyclerView) findViewById(AppResources.id.rv_tool);
        tvOperation = (TextView) findViewById(AppResources.id.tv_operation);
    }

    private void init() {
        cropItems = ItemStore.getInstance().getItems();
        // Rectangles are reset only in crop mode, and before the crop adapter receives the items.
        if (isCrop && cropItems != null) {
            for (PicBean pic : cropItems) {
                pic.resetRectF();
            }
        }
        tvTitle.setText(getResources().getString(AppResources.string.pub_identify_word_identify));

        rvTool.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTool.addItemDecoration(new OrientationSpacingDecoration(SizeUtils.dp2px(10), OrientationSpacingDecoration.HORIZONTAL, false));
        toolAdapter = new OcrToolAdapter(toolListener);
        rvTool.setAdapter(toolAdapter);
        // Runs after toolAdapter is created, so initToolItems' null check passes and the built
        // list reaches the adapter.
        initToolItems();

        previewAdapter = new OcrPicAdapter(isCrop);
        vpContent.setAdapter(previewAdapter);
        previewAdapter.setItems(cropItems);
        // The counter always starts at 1; in crop mode the jump below changes the page and
        // onPageSelected then rewrites it.
        tvCount.setText(1 + "/" + cropItems.size());

        tvOperation.setText(getString(isCrop ? AppResources.string.pub_identify_sure : AppResources.string.pub_identify_identify_word));

        if (isCrop) {
            // Jumps without animation to the page the calling screen was on.
            vpContent.setCurrentItem(currentPosition, false);
        }

    }

    private void initToolItems() {
        // 工具类型：1 替换，2 裁剪，3 旋转，4 删除，5 导出
        if (isCrop) {
            // Crop mode offers only replace, rotate and delete, so types 2 and 5 never reach the
            // listener on a crop-mode screen.
            toolTypes = new int[]{
                    1,
                    3,
                    4,
            };
            toolNames = new int[]{
                    AppResources.string.pub_identify_replace,
                    AppResources.string.pub_identify_rotate,
                    AppResources.string.pub_identify_delete,
            };
            toolIcons = new int[]{
                    AppResources.drawable.pub_identify_4_replace_icon,
                    AppResources.drawable.pub_identify_4_rotate_icon,
                    AppResources.drawable.pub_identify_4_delete_icon_4
            };
        } else {
            toolTypes = new int[]{
                    1,
                    2,
                    5,
                    3,
                    4,
            };
            toolNames = new int[]{
                    AppResources.string.pub_identify_replace,
                    AppResources.string.pub_identify_crop,
                    AppResources.string.pub_identify_export,
                    AppResources.string.pub_identify_rotate,
                    AppResources.string.pub_identify_delete,
            };
            toolIcons = new int[]{
                    AppResources.drawable.pub_identify_4_replace_icon,
                    AppResources.drawable.pub_identify_4_crop_icon,
                    AppResources.drawable.pub_identify_4_export_icon,
                    AppResources.drawable.pub_identify_4_rotate_icon,
                    AppResources.drawable.pub_identify_4_delete_icon_4
            };
        }
        // The list is reused and cleared, so calling this again rebuilds the tools rather than
        // appending duplicates.
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        // Example: in recognition mode i = 2 gives type 5 with the export title and export icon.
        for (int i = 0; i < toolTypes.length; i++) {
            OcrTool item = new OcrTool();
            item.setType(toolTypes[i]);
            item.setTitle(getString(toolNames[i]));
            item.setIconRes(toolIcons[i]);
            toolItems.add(item);
        }
        if (toolAdapter != null) {
            toolAdapter.setTools(toolItems);
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::exitPage);
        QfqFunctionUtil.setClickEvent(ivLast, this::showPrevPage);
        QfqFunctionUtil.setClickEvent(ivNext, this::showNextPage);
        QfqFunctionUtil.setClickEvent(tvOperation, this::onOcrClick);
        // Only onPageSelected adds behaviour. It is the one place where swipes and arrow taps
        // update currentPosition and the counter, so tools act on the page actually shown.
        vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                OcrIdentifyActivity.this.currentPosition = position;
                if (cropItems != null) {
                    tvCount.setText((position + 1) + "/" + cropItems.size());
                }
            }
        });

    }

    /**
     * Dispatches on the tool type set in initToolItems; any other type matches no case and does
     * nothing.
     */
    private OcrToolAdapter.OnToolClickListener toolListener = new OcrToolAdapter.OnToolClickListener() {
        @Override
        public void onToolSelected(int type) {
            switch (type) {
                case 1: { // 替换
                    // TakePicOcrActivity handles the replace; onActivityResult refreshes only the
                    // current page when request 9010 returns result 9011.
                    TakePicOcrActivity.startForReplace(OcrIdentifyActivity.this, currentPosition);
                }
                break;
                case 3: { // 旋转
                    if (hasCurrentItem()) {
                        PicBean pic = cropItems.get(currentPosition);
                        Bitmap bitmap = pic.getBitmap();
                        if (bitmap == null) {
                            return;
                        }
                        // Rotation pivots on the bitmap centre. For an 800x600 bitmap the pivot is
                        // (400, 300), and the 90 degree result replaces the old bitmap in the
                        // PicBean.
                        float px = bitmap.getWidth() / 2.f;
                        float py = bitmap.getHeight() / 2.f;
                        Bitmap rotateB = ImageUtils.rotate(bitmap, 90, px, py);
                        pic.setBitmap(rotateB);
                        // The rectangles are reset after the bitmap changes so no frame from the
                        // old shape is reused.
                        pic.resetRectF();
                        // The payload lets the adapter rebind just this page instead of redrawing
                        // it from scratch.
                        vpContent.getAdapter().notifyItemChanged(currentPosition, "更新图片");
                    }
                }
                break;
                case 2: { // 裁剪
                    // Crop opens a second instance of this activity in crop mode on the same page,
                    // for a result; isFromDailyTool is not carried over.
                    launch(OcrIdentifyActivity.this, true, currentPosition, false);
                }
                break;
                case 5: { // 导出
                    showExportDialog();
                }
                break;
                case 4: { // 删除
                    if (hasCurrentItem()) {
                        // The item leaves the list before the adapter is notified, so the adapter
                        // sees the new size.
                        cropItems.remove(currentPosition);
                        vpContent.getAdapter().notifyItemRemoved(currentPosition);
                        // 刷新viewpager2
                        int pos = vpContent.getCurrentItem();
                        vpContent.setCurrentItem(pos, true);
                        // pos is read after the removal notice. The counter is only rewritten
                        // while pos still indexes an item; for example, with 3 pictures and pos 1
                        // it reads 2/2.
                        if (pos != cropItems.size()) {
                            tvCount.setText((pos + 1) + "/" + cropItems.size());
                        }
                        // Deleting the last picture closes the screen. In crop mode a result is
                        // set first, so the caller runs its 9021 branch.
                        if (cropItems.size() == 0) {
                            if (isCrop) {
                                setResultPosition();
                            }
                            finish();
                        }
                    }
                }
                break;
            }
        }
    };

    /**
     * Guards every index into cropItems: false for a null or empty list or a position outside 0 to
     * size - 1.
     */
    private boolean hasCurrentItem() {
        return cropItems != null && cropItems.size() > 0 && currentPosition >= 0 && currentPosition < cropItems.size();
    }

    /**
     * 按裁剪框裁剪每张图片，完成后返回结果并关闭页面
     */
    private void recognizeCroppedItems() {
        // Runs on an IO thread because all pictures are cropped in one pass, not just the visible
        // one.
        ThreadUtils.SimpleTask<Object> task = new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (cropItems != null && cropItems.size() > 0) {
                    for (PicBean pic : cropItems) {
                        // The frame is mapped from view space to bitmap pixels: its offset from
                        // the original rectangle's corner is scaled by bitmap size over original
                        // size. Example: original (0,0,400,300) over an 800x600 bitmap with frame
                        // (100,50,300,250) gives left 200, top 100, right 600, bottom 500. That is
                        // a 400x400 cut at (200,100). Pictures missing either rectangle or the
                        // bitmap are left unchanged.
                        if (pic.getOriginalRectF() != null && pic.getFrameRectF() != null && pic.getBitmap() != null) {
                            // 剪切对应位置的Bitmap
                            float left = pic.getBitmap().getWidth() * (pic.getFrameRectF().left - pic.getOriginalRectF().left) / pic.getOriginalRectF().width();
                            float top = pic.getBitmap().getHeight() * (pic.getFrameRectF().top - pic.getOriginalRectF().top) / pic.getOriginalRectF().height();
                            float right = pic.getBitmap().getWidth() * (pic.getFrameRectF().right - pic.getOriginalRectF().left) / pic.getOriginalRectF().width();
                            float bottom = pic.getBitmap().getHeight() * (pic.getFrameRectF().bottom - pic.getOriginalRectF().top) / pic.getOriginalRectF().height();
                            RectF rect = new RectF(left, top, right, bottom);
                            // 更新图片bitmap

                            Bitmap nowBitmap = Bitmap.createBitmap(pic.getBitmap(), (int) left, (int) top, (int) rect.width(), (int) rect.height());
                            if (nowBitmap != null) {
                                pic.setBitmap(nowBitmap);
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // Runs only after every picture has been processed, so the caller rebinds pages
                // that already hold the cropped bitmaps.
                setResultPosition();
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // 用于查看异常信息
                String message = "ThrowMessage--->" + t.getMessage();
            }
        };
        ThreadUtils.executeByIo(task);

    }

    /**
     * Result code 9021 with the visible page is what the caller's onActivityResult checks for,
     * alongside request 9020.
     */
    private void setResultPosition() {
        Intent intent = new Intent();
        intent.putExtra("currentPosition", currentPosition);
        setResult(9021, intent);
    }

    /**
     * Crop mode never recognizes. Recognition mode goes through the VIP check only when a config
     * service exists and reports enabled.
     */
    private void onOcrClick() {
        if (isCrop) {
            // 裁剪模式：按裁剪框裁剪图片后返回
            recognizeCroppedItems();
        } else if (ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isEnabled()) {
            // 先校验，通过则直接识别图片
            VipManager.getInstance().checkVip(this::onLoginChecked);
        } else {
            // Without a supported config service, the VIP check is skipped and recognition starts
            // directly.
            showLoading();
            compressAndRecognize();
        }
    }

    /**
     * Stops at the last page; the counter then follows through onPageSelected.
     */
    private void showNextPage() {
        if (cropItems != null && currentPosition < cropItems.size() - 1) {
            vpContent.setCurrentItem(currentPosition + 1, true);
        }
    }

    private void showPrevPage() {
        // Stops at the first page, mirroring showNextPage.
        if (currentPosition > 0) {
            vpContent.setCurrentItem(currentPosition - 1, true);
        }
    }

    private void exitPage() {
        // Crop mode always sets the 9021 result on exit, so the caller re-syncs its pager even
        // when nothing was cropped.
        if (isCrop) {
            setResultPosition();
        }
        finish();
    }

    private void showLoading() {
        // The dialog is built once and reused. The isAdded check stops it being shown twice, and a
        // destroyed fragment manager skips showing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getResources().getString(AppResources.string.pub_identify_processing));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                e.printStackTrace();
                // 用于查看异常信息
                String message = "loadingMessage--->" + e.getMessage();
            }
        }
    }

    private void dismissLoadingDialog() {
        // Safe to call before showLoading, since a never-created dialog is simply skipped.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void showExportDialog() {
        // Exports the visible picture's bitmap. It returns quietly when the fragment manager is
        // destroyed, the dialog is already showing, or there is no valid page.
        if (exportDialog == null) {
            exportDialog = new OcrExportDialog();
        }
        if (getSupportFragmentManager().isDestroyed())
        {
            return;
        }
        if (exportDialog.isAdded()) {
            return;
        }
        if (!hasCurrentItem()) {
            return;
        }
        Bitmap bitmap = cropItems.get(currentPosition).getBitmap();
        exportDialog.showWithBitmap(getSupportFragmentManager(), "ocrExport", bitmap, false, null);
    }

    /**
     * 校验通过则识别图片，否则弹出提示弹窗
     */
    private void onLoginChecked(boolean isVip) {
        // Users who fail the check get the tip dialog instead of recognition.
        if (isVip) {
            showLoading();
            compressAndRecognize();
        } else {
            showExitConfirm();
        }
    }

    /**
     * 提示弹窗：确认后识别图片，可观看激励视频，关闭时展示插屏广告
     */
    private void showExitConfirm()
    {
        // The dialog is built once, but the listener is set again on every call, before the dialog
        // is shown.
        if (vipTipDialog == null)
        {
            vipTipDialog = new VipAdTipDialog();
        }
        vipTipDialog.setListener(new VipAdTipDialog.VipTipListener()
        {
            @Override
            public void onResult(boolean pay)
            {
                // Only a positive result starts recognition; a negative one does nothing here.
                if (pay)
                {
                    OcrIdentifyActivity.this.showLoading();
                    compressAndRecognize();
                }
            }

            @Override
            public void onWatchAd()
            {
                // Watching the video leads to recognition through showRewardVideo's onResponse.
                showRewardVideo();
            }

            @Override
            public void close()
            {
                // Closing the tip dialog only tries to show an interstitial; recognition does not
                // start.
                showInteractionAd();
            }

        });

        if (!getSupportFragmentManager().isDestroyed() && !vipTipDialog.isAdded()) {
            vipTipDialog.showForType(getSupportFragmentManager(), 2);
        }
    }

    /**
     * 图片识字过程：先压缩图片，在上传图片，监听结果，识别成功则跳转到下一个页面，反之Toast提示
     */
    private void compressAndRecognize() {
        // Callers show loading first, so the branches that stop early dismiss it themselves.
        if (hasCurrentItem()) {
            PicBean pic = cropItems.get(currentPosition);
            if (pic == null || pic.getBitmap() == null) {
                dismissLoadingDialog();
                return;
            }
            Bitmap bitmap = pic.getBitmap();
            // The bitmap is written to a fixed cache file name, so each run overwrites the
            // previous pic.jpg.
            File picFile = new File(getCacheDir(), "pic.jpg");
            ImageUtils.save(bitmap, picFile, Bitmap.CompressFormat.JPEG);
            // 压缩图片
            String path = getCacheDir().getAbsolutePath() + "/luban_cache";
            FileUtils.createOrExistsDir(path);
            // The compressed copy goes to the luban_cache folder, which is created first if
            // missing.
            CachedImageLoader.load(this, picFile, path, new CachedImageLoader.LoadListener() {
                @Override
                public void error(Throwable error) {
                    dismissLoadingDialog();
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                }

                @Override
                public void onSuccess(File compressFile) {
                    if (compressFile == null) {
                        return;
                    }
                    // 压缩成功，提交后台识别并且跳转到结果页
                    uploadOrRecognize(compressFile);
                }
            }, null);
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * 需要时先获取Token，再识别图片
     */
    private void uploadOrRecognize(File file)
    {
        // A token is fetched only when TokenStore reports a refresh is needed. If the fetch fails,
        // loading is dismissed with no message.
        if (TokenStore.getInstance().needsRefresh(1)) {
            TokenStore.getInstance().fetchAccessToken(1, new QuotaCallback() {
                @Override
                public void success() {
                    recognizeImage(file);
                }

                @Override
                public void error() {
                    dismissLoadingDialog();
                }
            });
        } else {
            recognizeImage(file);
        }
    }

    /**
     * 图片识别以及结果跳转
     */
    private void recognizeImage(File file) {
        PhoneVerifier verifier = new PhoneVerifier();
        IdentifyManager.getInstance().markGuideShown(2);
        try {
            // The file bytes are encoded by ImageEncoder, URL-encoded as UTF-8 and sent as a form
            // body with direction detection turned on. A read or encoding failure goes to the
            // catch block and is only printed.
            byte[] imgData = FileUtil.readFileBytes(file.getAbsolutePath());
            String imgStr = ImageEncoder.encode(imgData);
            String imgParam = "image=" + URLEncoder.encode(imgStr, "UTF-8");
            String paramStr = imgParam + "&detect_direction=true";

            IdentifyManager.getInstance().requestRecognition("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", paramStr, verifier, new UploadCallback<WordsResult>() {

                @Override
                public void onError(IdentifyError errorBean) {
                    dismissLoadingDialog();
                    if (errorBean != null) {
                        ToastUtils.showShort("errorCode:" + errorBean.getError_code() + "," + "errorMessage:" + errorBean.getError_msg());
                    } else {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_request_fail));
                    }
                }

                @Override
                public void onSuccess(WordsResult response) {
                    // Loading is dismissed before either outcome is handled.
                    dismissLoadingDialog();
                    if (response != null) {
                        // Only a result with at least one word line counts. It is recorded in
                        // statistics and stored under IDENTIFY_WORD_DATA before OcrResultActivity
                        // starts with the compressed file's path.
                        if (response.getWords_result_num() > 0) {
                            recordUsageStatistics();
                            MemoryStore.getInstance().put("IDENTIFY_WORD_DATA", response);
                            Intent intent = new Intent(OcrIdentifyActivity.this, OcrResultActivity.class);
                            // Saving is offered unless the screen was opened from the daily tool.
                            intent.putExtra("showSaveFunction", !isFromDailyTool);
                            intent.putExtra("picFilePath", file.getAbsolutePath());
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_failed_to_identify_any_text));
                        }

                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录识别完成使用情况统计
     */
    private void recordUsageStatistics() {
        // 使用情况统计
        String functionName = IdentifyManager.getInstance().getFunctionName(this, 2);
        // Statistics are sent only when IdentifyManager resolves a function name.
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * 绑定激励视频
     */
    private void showRewardVideo() {
        // Any onResponse, exposed or not, shows loading and starts recognition for the current
        // page.
        IdentifyManager.getInstance().showRewardAd(2, this, new AdEvents.AdVideoListener() {
            @Override
            public void onResponse(boolean isExpose, String error) {
                showLoading();
                compressAndRecognize();
            }

            @Override
            public void onVideoSkip() {
                AdCallbackDefaults.onVideoSkip(this);
            }

            @Override
            public void onAdVideoBarClick() {
                AdCallbackDefaults.onAdVideoBarClick(this);
            }

            @Override
            public void onVideoShow(String error) {
                // Shows the unlock hint whenever the video is reported shown, whatever the error
                // string holds.
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_watch_video_unlock_function_2));
            }

            @Override
            public void onRewardVerify() {
                AdCallbackDefaults.onRewardVerify(this);
            }
        });
    }

    /**
     * 绑定插屏广告
     */
    private void showInteractionAd() {
        // Without an ad service nothing is shown. The listener only defers to the interface
        // defaults, so the ad outcome does not change this screen.
        if (ServiceLocator.getAdService() != null) {
            AdConfig2 adConfig = new AdConfig2(this, "wordcancel_interaction");
            ServiceLocator.getAdService().loadInteractionAd(adConfig, new AdEvents.AdEventListener() {
                @Override
                public void onStateChanged(boolean result) {
                    // 广告校验结果
                }

                @Override
                public void onAdClicked() {
                    // 广告点击
                    AdEvents.AdEventListener.super.onAdClicked();
                }

                @Override
                public void onAdShow() {
                    // 广告展示
                    AdEvents.AdEventListener.super.onAdShow();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // 广告错误
                    AdEvents.AdEventListener.super.onError(errorCode, errorMsg);
                }

                @Override
                public void onResponse(boolean isExpose, String errorMsg) {
                    // 广告响应
                    AdEvents.AdEventListener.super.onResponse(isExpose, errorMsg);
                }

                @Override
                public void onSkip() {
                    // 广告跳过
                    AdEvents.AdEventListener.super.onSkip();
                }
            });
        }
    }

    /**
     * 接收OCR结果页面发送的退出请求，则直接退出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        if (event != null) {
            // Only the exact OCR_RESULT_PAGE_EXIT type closes the screen; other events and null
            // types are ignored.
            if (!StringUtils.isEmpty(event.type) && event.type.equals("OCR_RESULT_PAGE_EXIT")) {
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理替换图片逻辑
        if (requestCode == 9010 && resultCode == 9011) {
            if (vpContent != null && vpContent.getAdapter() != null) {
                // A replaced picture affects only the current page, so just that item is rebound.
                vpContent.getAdapter().notifyItemChanged(currentPosition);
            }
        } else if (requestCode == 9020 && resultCode == 9021) {
            // 从裁剪页返回
            if (cropItems != null) {
                // An empty list closes this screen as well. Otherwise the whole pager is rebound,
                // because a crop pass can change every picture, and it jumps to the page the crop
                // screen reported.
                if (cropItems.size() == 0) {
                    finish();
                } else {
                    if (vpContent != null && vpContent.getAdapter() != null) {
                        vpContent.getAdapter().notifyDataSetChanged();
                        if (data != null) {
                            // Without result data the position stays as it was before the crop
                            // screen opened.
                            currentPosition = data.getIntExtra("currentPosition", 0);
                        }
                        vpContent.setCurrentItem(currentPosition, false);
                        tvCount.setText((currentPosition + 1) + "/" + cropItems.size());
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onActivityReady, so the bus stops delivering events to a
        // destroyed instance.
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }
}

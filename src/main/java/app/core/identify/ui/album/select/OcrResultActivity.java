/*
 * Shows the text recognised from a picture next to that picture, and lets the user copy it, switch
 * a side-by-side proofreading view, export it, or save it as a history record. On start it reads
 * the image path and the save-button flag from the launching intent, binds the views, builds the
 * tool strip, and shows any `WordsResult` already held in `MemoryStore`. A separate recognition
 * path refreshes a token when needed, uploads the encoded image, and feeds a successful result
 * into the same `showOcrResult`. Saving copies the image into private storage, then inserts a
 * `RecordEntity` on an IO thread. The flags `resultText`, `isSaved` and `isSaving` are shared by
 * the display, copy and save steps.
 */
package app.core.identify.ui.album.select;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity;
import app.scanner.identify.R;
import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;
import com.garritia.identify.model.bean.WordsResult;
import app.ocr.export.OcrExportDialog;
import app.ocr.adapter.OcrToolAdapter;
import app.core.base.ui.widget.decoration.OrientationSpacingDecoration;
import app.sdk.identify.feature.identify.ui.loading.LoadingDialog;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.dao.RecordEntity;

import app.ads.AdConfig2;

import tools.OcrTool;

import app.image.FileUtil;
import util.ImageEncoder;
import app.image.MemoryStore;

import parser.PhoneVerifier;

import ads.AdEvents;

import app.lornenex.HistoryManager;
import app.lornenex.IdentifyManager;
import app.lornenex.TokenStore;

import callback.UploadCallback;
import callback.QuotaCallback;

import eventbus.EventBusManager;
import event.MessageEvent;

import annotation.NullableAnnotation;

import sdk.services.ServiceLocator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR识别结果页
 *
 * <p>展示文字识别结果，支持重新识别、复制、保存、校对和导出功能
 */
public class OcrResultActivity extends BaseActivity {

    private static final String TAG = OcrResultActivity.class.getSimpleName();

    /** 功能按钮ID */
    private static final int TOOL_RE_IDENTIFY = 6;
    private static final int TOOL_COPY = 7;
    private static final int TOOL_PROOFREAD = 8;
    /**
     * Export has id 5 but is still placed last in the strip, because `initButtons` orders buttons
     * by their position in the array, not by id value.
     */
    private static final int TOOL_EXPORT = 5;

    /**
     * All views are assigned in `bindViews`, so they are null until `onActivityReady` has called
     * it.
     */
    private ImageView backView;
    private TextView titleText;
    private ImageView originalImage;
    private LinearLayout contentLayout;
    private TextView contentView;
    private TextView proofreadTitleView;
    private View divider;
    private RecyclerView recyclerView;
    private OcrToolAdapter adapter;
    private TextView saveText;
    private TextView exitText;

    /** 图片文件路径 */
    private String picFilePath;
    /** 是否展示保存按钮 */
    private boolean showSaveButton;
    /** 是否处于校对模式 */
    private boolean isProofreadMode = false;
    /** 当前识别文字内容 */
    private String resultText;
    /** 是否已保存到本地 */
    private boolean isSaved = false;
    /** 保存操作进行中 */
    private boolean isSaving = false;

    /** 工具列表数据 */
    private List<OcrTool> functionItems;
    /** 工具按钮ID */
    private int[] buttonIds;
    /** 工具按钮文字 */
    private int[] buttonTexts;
    /** 工具按钮图标 */
    private int[] buttonIcons;
    /** 导出弹窗 */
    private OcrExportDialog exportDialog;
    /** 加载弹窗 */
    private LoadingDialog loadingDialog;

    /** 功能按钮点击监听 */
    private OcrToolAdapter.OnToolClickListener itemListener = id -> {
        // Ids are the values set as tool types in `initButtons`; an id not listed here does
        // nothing.
        switch (id) {
            case TOOL_RE_IDENTIFY:
                // 重新识别：关闭本页
                finish();
                break;
            case TOOL_COPY:
                // 复制识别结果到剪贴板
                if (!StringUtils.isEmpty(resultText)) {
                    ClipboardUtils.copyText(resultText);
                    ToastUtils.showShort(
                            getResources().getString(R.string.pub_identify_copy_success));
                }
                break;
            case TOOL_PROOFREAD:
                // 校对：切换原图/原文展示
                originalImage.setVisibility(isProofreadMode ? View.GONE : View.VISIBLE);
                proofreadTitleView.setVisibility(isProofreadMode ? View.GONE : View.VISIBLE);
                divider.setVisibility(isProofreadMode ? View.GONE : View.VISIBLE);
                contentLayout.setBackgroundColor(
                        isProofreadMode
                                ? getColor(R.color.pub_identify_fff6f7fb)
                                : getColor(R.color.pub_identify_ffffffff));
                // The flip must come after the reads above, or every tap would apply the state it
                // is leaving.
                isProofreadMode = !isProofreadMode;
                break;
            case TOOL_EXPORT:
                // 导出
                showExportDialog();
                break;
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ocr_result;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // 布局延伸到状态栏下，并设置状态栏字体为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // `SYSTEM_UI_FLAG_LIGHT_STATUS_BAR` exists only from API 23, hence the version check;
            // both flags are OR-ed into one call.
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // If the path extra is absent, `picFilePath` stays null, so no image is shown and
        // `requestOcr` only dismisses the loading dialog. The save flag defaults to true.
        if (getIntent() != null) {
            picFilePath = getIntent().getStringExtra("picFilePath");
            showSaveButton = getIntent().getBooleanExtra("showSaveFunction", true);
        }
        // Order matters here: `bindViews` reads `showSaveButton`, so the extras are read first,
        // and `init` needs both the bound views and `picFilePath`.
        bindViews();
        bindClickListeners();
        init();
    }

    /** 初始化视图 */
    private void init() {
        titleText.setText(getString(R.string.pub_identify_word_identify));
        // 初始化功能按钮列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(
                new OrientationSpacingDecoration(SizeUtils.dp2px(10), RecyclerView.HORIZONTAL, false));
        adapter = new OcrToolAdapter(itemListener);
        recyclerView.setAdapter(adapter);
        // 展示原始识别图片
        if (!StringUtils.isEmpty(picFilePath) && FileUtils.isFileExists(picFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(picFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }
        // Runs after the adapter is created so that its `adapter != null` branch actually hands
        // the tools over.
        initButtons();

        // 展示已缓存的识别结果
        Object object = MemoryStore.getInstance().get("IDENTIFY_WORD_DATA");
        if (object instanceof WordsResult) {
            showOcrResult((WordsResult) object);
        }
    }

    /** 初始化功能按钮 */
    private void initButtons() {
        buttonIds =
                new int[] {
                    TOOL_RE_IDENTIFY, TOOL_COPY, TOOL_PROOFREAD, TOOL_EXPORT,
                };
        buttonTexts =
                new int[] {
                    R.string.pub_identify_re_identify,
                    R.string.pub_identify_copy,
                    R.string.pub_identify_proofread,
                    R.string.pub_identify_export,
                };
        buttonIcons =
                new int[] {
                    R.drawable.pub_identify_4_re_identify_icon,
                    R.drawable.pub_identify_4_copy_icon,
                    R.drawable.pub_identify_4_proofread_icon,
                    R.drawable.pub_identify_4_export_icon,
                };

        // The list is reused and cleared, so calling this again rebuilds four entries rather than
        // appending duplicates.
        if (functionItems == null) {
            functionItems = new ArrayList<>();
        }
        functionItems.clear();

        // The three arrays are parallel: entry i takes its id, title and icon from index i, so
        // they must keep the same length and order.
        for (int i = 0; i < buttonIds.length; i++) {
            OcrTool function = new OcrTool();
            function.setType(buttonIds[i]);
            function.setTitle(getResources().getString(buttonTexts[i]));
            function.setIconRes(buttonIcons[i]);
            functionItems.add(function);
        }
        if (adapter != null) {
            adapter.setTools(functionItems);
        }
    }

    /**
     * 展示识别文字结果
     *
     * @param wordsResult 识别结果
     */
    private void showOcrResult(WordsResult wordsResult) {
        // A null or empty word list changes nothing, so the previous text and `isSaved` stay as
        // they were.
        if (wordsResult.getWords_result() != null && wordsResult.getWords_result().size() > 0) {
            StringBuilder resultBuilder = new StringBuilder();
            for (WordsResult.WordSimple wordSimple : wordsResult.getWords_result()) {
                // Each word is followed by a newline, so the words "A" and "B" give "A\nB\n",
                // ending in a newline.
                resultBuilder.append(wordSimple.getWord() + "\n");
            }
            // A new text counts as unsaved, so it can be stored as a further record even after an
            // earlier save.
            isSaved = false;
            resultText = resultBuilder.toString();
            contentView.setText(resultText);
        }
    }

    /** 退出结果页，打开拍照识别页 */
    private void openMainPage() {
        // The new page is started before this one finishes, and the exit event carries no payload.
        startActivity(new Intent(this, TakePicOcrActivity.class));
        EventBusManager.getInstance()
                .post(new MessageEvent("OCR_RESULT_PAGE_EXIT", null));
        finish();
    }

    /** 绑定视图 */
    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        originalImage = findViewById(R.id.iv_original);
        contentLayout = findViewById(R.id.ll_content);
        proofreadTitleView = findViewById(R.id.tv_proofread_title);
        divider = findViewById(R.id.divider);
        contentView = findViewById(R.id.tv_content);
        recyclerView = findViewById(R.id.rv_content);
        saveText = findViewById(R.id.tv_save);
        exitText = findViewById(R.id.tv_exit);
        // Depends on `showSaveButton` having been read from the intent already.
        saveText.setVisibility(showSaveButton ? View.VISIBLE : View.GONE);
    }

    /** 绑定点击监听 */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::closePage);
        QfqFunctionUtil.setClickEvent(saveText, this::onSaveClicked);
        QfqFunctionUtil.setClickEvent(exitText, this::openMainPage);
    }

    /** 保存：先将原图复制到本地，再写入本地记录 */
    private void onSaveClicked() {
        // `isSaved` stops a second record for the same text. `isSaving` blocks taps while a copy
        // or insert is still pending; it is cleared when the copy fails or when the database task
        // reports back.
        if (isSaved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        if (isSaving) {
            return;
        }
        isSaving = true;
        copyImageAndSave();
    }

    /** 关闭当前页 */
    private void closePage() {
        finish();
    }

    /** 展示导出弹窗 */
    private void showExportDialog() {
        // The dialog is created once and reused for later taps.
        if (exportDialog == null) {
            exportDialog = new OcrExportDialog();
        }
        // The checks skip showing when the fragment manager is destroyed or when this same dialog
        // instance is already added, which would otherwise fail.
        if (!getSupportFragmentManager().isDestroyed() && !exportDialog.isAdded()) {
            exportDialog.showWithBitmap(getSupportFragmentManager(), "ocrExport", null, true, picFilePath);
        }
    }

    /** 请求识别 */
    private void recognizeText() {
        // The loading dialog appears before the token check; the token error callback or
        // `requestOcr` dismisses it.
        showLoading();
        // The same argument, 1, goes to both the check and the fetch; when no refresh is needed,
        // the request is made directly.
        if (TokenStore.getInstance().needsRefresh(1)) {
            TokenStore.getInstance()
                    .fetchAccessToken(
                            1,
                            new QuotaCallback() {
                                @Override
                                public void error() {
                                    dismissLoading();
                                }

                                @Override
                                public void success() {
                                    requestOcr();
                                }
                            });
        } else {
            requestOcr();
        }
    }

    /** 请求识别接口并展示结果 */
    private void requestOcr() {
        // With no path or no file, the request is skipped and only the loading dialog is closed.
        if (picFilePath != null && FileUtils.isFileExists(picFilePath)) {
            PhoneVerifier phoneVerifier = new PhoneVerifier();
            IdentifyManager.getInstance().markGuideShown(2);
            try {
                // The file bytes are encoded and then URL-encoded as UTF-8, so characters that
                // have meaning in a form body, such as '+', '=' or '&', arrive intact. Any
                // exception here is only printed.
                byte[] data = FileUtil.readFileBytes(picFilePath);
                String imgBase64 = ImageEncoder.encode(data);
                String params = "image=" + URLEncoder.encode(imgBase64, "UTF-8");
                params += "&detect_direction=true";
                IdentifyManager.getInstance()
                        .requestRecognition(
                                "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic",
                                params,
                                phoneVerifier,
                                new UploadCallback<WordsResult>() {
                                    @Override
                                    public void onError(IdentifyError error) {
                                        dismissLoading();
                                        // A null error falls back to the generic request-failure
                                        // text.
                                        if (error != null) {
                                            ToastUtils.showShort(
                                                    "errorCode:"
                                                            + error.getError_code()
                                                            + ",errorMessage:"
                                                            + error.getError_msg());
                                        } else {
                                            ToastUtils.showShort(
                                                    getResources()
                                                            .getString(
                                                                    R.string
                                                                            .pub_identify_request_fail));
                                        }
                                    }

                                    @Override
                                    public void onSuccess(WordsResult wordsResult) {
                                        dismissLoading();
                                        // A null result only closes the dialog. A positive word
                                        // count is reported first and then displayed; a count of
                                        // zero shows a "no text recognised" toast.
                                        if (wordsResult != null) {
                                            if (wordsResult.getWords_result_num() > 0) {
                                                reportFunctionUse();
                                                showOcrResult(wordsResult);
                                            } else {
                                                ToastUtils.showShort("未识别到任何文字");
                                            }
                                        }
                                    }
                                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            dismissLoading();
        }
    }

    /** 隐藏加载弹窗 */
    private void dismissLoading() {
        // Null when `showLoading` has never run, so dismissing is then a no-op.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** 展示加载弹窗 */
    private void showLoading() {
        // Same lazy reuse and guard as the export dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /** 复制原图到本地并生成识别记录 */
    private void copyImageAndSave() {
        // Saved images go to an "OCR" folder in app-private storage; the folder is created if it
        // is missing.
        String targetDir = getFilesDir().getAbsolutePath() + "/OCR";
        FileUtils.createOrExistsDir(targetDir);
        // Names follow the pattern ocr_<current millis>.jpg, and one save at a time is allowed by
        // the `isSaving` guard.
        File copiedFile = new File(targetDir, "ocr_" + System.currentTimeMillis() + ".jpg");
        // On a failed copy the guard is released with no message, so the user can tap save again.
        if (FileUtils.copy(picFilePath, copiedFile.getAbsolutePath())) {
            saveRecordFromFile(copiedFile);
        } else {
            isSaving = false;
        }
    }

    /** 保存识别结果记录 */
    private void saveRecordFromFile(File file) {
        RecordEntity item = new RecordEntity();
        // The record title is today's date in yyyy-MM-dd form.
        item.setTitle(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        item.setUrl(file.getAbsolutePath());
        item.setType(2);
        // String concatenation turns a null `resultText` into the text "null" instead of throwing.
        item.setContent("" + resultText);
        saveToDatabase(item);
    }

    /** 写入本地数据库并刷新记录列表 */
    private void saveToDatabase(RecordEntity item) {
        // 在子线程中执行数据库操作
        ThreadUtils.executeByIo(
                new ThreadUtils.SimpleTask<Boolean>() {
                    // Runs on an IO thread. It returns false when the item or the DAO is null or
                    // the insert throws, and true only after `insertOrReplace` completes.
                    @Override
                    public Boolean doInBackground() {
                        try {
                            if (item != null && HistoryManager.getInstance().getHistoryDao() != null) {
                                // 执行插入或更新操作
                                HistoryManager.getInstance()
                                        .getHistoryDao()
                                        .insertOrReplace(item);
                            } else {
                                return false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // This callback is posted back to the main thread, so UI calls are
                        // allowed. `isSaved` becomes true only on a successful insert, and the
                        // refresh event lets record lists reload.
                        if (result) {
                            isSaved = true;
                            ToastUtils.showShort(
                                    OcrResultActivity.this
                                            .getResources()
                                            .getString(R.string.pub_identify_save_success));
                            EventBusManager.getInstance()
                                    .post(new MessageEvent("REFRESH_RECORD_DATA", null));
                        } else {
                            ToastUtils.showShort(
                                    OcrResultActivity.this
                                            .getResources()
                                            .getString(R.string.pub_identify_save_fail));
                        }
                        // The guard is released on both outcomes, so a failed save can be retried.
                        isSaving = false;
                    }
                });
    }

    /** 展示广告，回调后开始识别 */
    private void loadAd() {
        // The ad is configured with this activity and a fixed placement key.
        AdConfig2 adConfig2 = new AdConfig2(this, "word_function_interaction");

        ServiceLocator.getAdService().loadInteractionAd(adConfig2, new AdEvents.AdEventListener() {
            @Override
            public void onStateChanged(boolean adShowSucceed) {
                // Recognition starts whatever the flag says, so a failed ad does not block it.
                recognizeText();
            }
        });
    }

    /** 上报功能使用埋点 */
    private void reportFunctionUse() {
        // Statistics are sent only when a function name is returned for type 2; an empty or null
        // name sends nothing.
        String functionInfo = IdentifyManager.getInstance().getFunctionName(this, 2);
        if (!StringUtils.isEmpty(functionInfo)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionInfo)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }
}

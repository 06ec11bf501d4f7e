/*
 * Shows a bottom sheet that turns one image into a PDF, Word or text file chosen by the user and
 * saves it to the device. A caller passes a bitmap or an image path through showWithBitmap. The
 * export button then runs optional VIP or reward-ad gating, a storage permission check below
 * Android Q, and finally doExport. Conversion is a chain of callbacks: compress the bitmap if
 * needed, fetch a sign, upload the image for a token, poll the result by token, then download the
 * file and show the success dialog. Failures along the chain mostly dismiss the shared loading
 * dialog and show a toast, and the chosen format is always read from formats at selectedIndex.
 */
package app.ocr.export;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scan.common.AppResources;
import app.convert.bean.SignResultBean;
import app.convert.bean.ConvertProgressResult;
import app.convert.bean.FormatBean;
import app.convert.bean.ConvertTokenResult;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;
import app.ocr.adapter.OcrExportFormatAdapter;
import app.core.base.ui.widget.decoration.OrientationSpacingDecoration;
import app.sdk.identify.feature.identify.ui.loading.LoadingDialog;
import identify.dialog.VipAdTipDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.http.AsyncLoader;
import app.http.HttpClient;
import app.http.HttpHelper;

import sdk.services.NetworkService;
import sdk.services.ServiceLocator;

import app.ads.AdConfig2;

import ads.AdEvents;

import app.lornenex.DocConvertApi;
import app.lornenex.IdentifyManager;
import app.lornenex.PermissionSettingsOpener;
import app.lornenex.VipManager;

import app.callbacks.ConvertCallback;

import app.image.CachedImageLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 导出弹窗
 */
public class OcrExportDialog extends BaseDialogFragment {
    private static final String TAG = OcrExportDialog.class.getSimpleName();
    /**
     * Source image for the bitmap path; when fromImage is false, it is compressed and saved to a
     * file before conversion.
     */
    private Bitmap bitmap;
    private String imagePath;
    /**
     * When true, imagePath already names an image file to upload and the bitmap is ignored.
     * compressAndSave sets this after a successful compression, so a later export from the same
     * dialog reuses the compressed file instead of compressing again.
     */
    private boolean fromImage;
    private List<FormatBean> formats;
    /**
     * Type codes used by convertDocument, queryConvert and downloadFile: 1 gives a PDF, 2 a .doc
     * file and 3 a .txt file. The three arrays are parallel, so index i of formatIds, formatNames
     * and formatIcons describes one entry; setupFormats loops over formatIds, so the other two
     * must be at least as long.
     */
    private int[] formatIds = new int[]{1, 2, 3};
    private int[] formatNames = new int[]{
            AppResources.string.pub_identify_pdf_format,
            AppResources.string.pub_identify_doc_format,
            AppResources.string.pub_identify_txt_format
    };
    private int[] formatIcons = new int[]{
            AppResources.drawable.pub_identify_4_pdf_icon,
            AppResources.drawable.pub_identify_4_docx_icon,
            AppResources.drawable.pub_identify_4_txt_icon
    };
    /**
     * Index into formats of the highlighted entry. The value 0 matches the id 1 entry that
     * setupFormats marks selected, and showWithBitmap resets it to 0 before each show.
     */
    private int selectedIndex = 0;
    /**
     * Created lazily by showLoading and reused across exports; dismissLoading is where every
     * callback hides it.
     */
    private LoadingDialog loadingDialog;
    private OcrExportSuccessDialog successDialog;
    private VipAdTipDialog vipDialog;
    private TextView timeView;
    private RecyclerView recyclerView;
    private OcrExportFormatAdapter adapter;
    private TextView exportButton;
    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_ocr_export;
    }

    /**
     * 查询转换结果
     *
     * @param type 文档类型
     * @param path 转换 token
     */
    private void queryConvert(String path, int type) {
        // An empty token leaves nothing to poll, so the chain stops here.
        if (StringUtils.isEmpty(path)) {
            return;
        }
        // The token and 1000L are passed to query. Success delivers a progress bean holding the
        // result URLs, and on failure the error code decides which toast is shown.
        DocConvertApi.getInstance().query(path, 1000L, new ConvertCallback<ConvertProgressResult.ConvertProgressBean>() {
            @Override
            public void onSuccess(ConvertProgressResult.ConvertProgressBean data) {
                if (data == null) {
                    return;
                }
                // The message is only updated while the loading dialog is still added to the
                // fragment manager.
                if (loadingDialog != null && loadingDialog.isAdded()) {
                    loadingDialog.setMessage(getResources().getString(AppResources.string.pub_identify_saving_file));
                }
                String downUrl = "";
                // A PDF result (type 1) is read from the PDF URL field; Word and text results both
                // come from the generic file URL field.
                if (type == 1) {
                    downUrl = data.getPdfurl();
                } else {
                    downUrl = data.getFileUrl();
                }
                downloadFile(downUrl, type);
            }

            @Override
            public void onError(int code, String errorMessage) {
                dismissLoading();
                // Code -2 carries a message from the server: if the message is non-empty the toast
                // shows "转换失败:" plus that message, and if it is empty no toast appears. Any other
                // code shows the code with a generic retry text; for example, code 500 gives
                // "code:500,转换失败请稍后重试".
                if (code == -2) {
                    if (!StringUtils.isEmpty(errorMessage)) {
                        ToastUtils.showShort("转换失败:" + errorMessage);
                    }
                } else {
                    ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
                }
            }
        });
    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission() {
        // Read before the request is made, so it reflects the state left by earlier refusals, not
        // the outcome of this request.
        boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @annotation.NonNullValue List<String> granted) {
                        doExport();
                    }

                    // App settings open, with request code 3000, only when no rationale was due
                    // before asking and the result contains permanent denials; onActivityResult
                    // then checks the grant again. Any other denial ends here without starting the
                    // export.
                    @Override
                    public void onDenied(@NonNull @annotation.NonNullValue List<String> deniedForever, @NonNull @annotation.NonNullValue List<String> denied) {
                        // 处理被拒绝的权限
                        if (!showRationale && deniedForever.size() > 0) {
                            PermissionSettingsOpener.getInstance().openFromFragment(OcrExportDialog.this, 3000);
                        }
                    }
                }).request();
    }

    /**
     * 下载文件
     *
     * @param downloadUrl 下载链接
     * @param type        文档类型
     */
    private void downloadFile(String downloadUrl, int type) {
        if (StringUtils.isEmpty(downloadUrl)) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_download_url_no_exist));
            dismissLoading();
            return;
        }
        // Below Android Q the file goes into a per-package folder under the public Downloads
        // directory, created if missing. From Q on, basePath stays null and is passed that way to
        // the download loader.
        String basePath = null;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < Build.VERSION_CODES.Q) {
            basePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getContext().getPackageName();
            if (!FileUtils.isFileExists(basePath)) {
                FileUtils.createOrExistsDir(basePath);
            }
        }
        String suffixName = null;
        // Maps the type code to the saved file's extension. Any other code leaves suffixName null,
        // and the download is abandoned with a toast.
        switch (type) {
            case 1:
                suffixName = ".pdf";
                break;
            case 2:
                suffixName = ".doc";
                break;
            case 3:
                suffixName = ".txt";
                break;
            default:
                break;
        }
        if (StringUtils.isEmpty(suffixName)) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_file_suffix_not_exist));
            dismissLoading();
            return;
        }
        // The file name is the current time in yyyy_MM_dd_HH_mm_ss form plus the suffix, so two
        // exports within the same second get the same name.
        String formatTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss"));
        String fileName = formatTime + suffixName;
        // The loader writes basePath plus fileName and reports the final path; an empty path is
        // treated as a failed download.
        HttpHelper.getAsync(downloadUrl, new AsyncLoader.DownloadLoader(getContext(), basePath, fileName) {
            @Override
            public void onProgress(float progress, long total) {
                super.onProgress(progress, total);
            }

            @Override
            public void onSuccess(String path) {
                dismissLoading();
                if (StringUtils.isEmpty(path)) {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_download_fail));
                    return;
                }
                showSuccessDialog(path);
            }

            @Override
            public void onError(int code, String errorMessage) {
                dismissLoading();
                ToastUtils.showShort("code:" + code + ",errorMessage:" + errorMessage);
            }
        });
    }

    /**
     * Receives the result of the VIP check: members go straight to the permission check, and
     * everyone else is offered the ad-or-VIP dialog.
     */
    private void handleVipResult(boolean isVip) {
        if (isVip) {
            checkStoragePermission();
        } else {
            showVipDialog();
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(exportButton, () -> onExportClick());
    }

    /**
     * 展示广告
     */
    private void showWordAd() {
        // The interstitial is only tried when an ad service is registered, and its result is
        // ignored, so closing the VIP dialog neither blocks nor resumes the export.
        if (ServiceLocator.getAdService() != null) {
            AdConfig2 config = new AdConfig2(getActivity(),
                    "wordcancel_interaction");
            ServiceLocator.getAdService().loadInteractionAd(config, new AdEvents.AdEventListener() {

                @Override
                public void onStateChanged(boolean success) {
                }
            });
        }
    }

    /**
     * 检查文件存储权限
     */
    private void checkStoragePermission() {
        // From Android Q on, no storage permission is requested; this matches downloadFile, which
        // only uses the public Downloads path below Q.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            doExport();
        } else {
            boolean isGranted = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (isGranted) {
                doExport();
            } else {
                requestStoragePermission();
            }
        }
    }

    private void initViews() {
        timeView = rootView.findViewById(AppResources.id.tv_time);
        recyclerView = rootView.findViewById(AppResources.id.rv_content);
        exportButton = rootView.findViewById(AppResources.id.tv_export);
        closeButton = rootView.findViewById(AppResources.id.iv_close);
    }

    /**
     * 上传文件到CONVERT接口
     *
     * @param type     文件格式
     * @param imageUrl 图片解析接口地址
     * @param imageFile 图片文件
     * @param params     其他参数
     * @param sign       加密串
     */
    private void uploadToConvertApi(int type, String imageUrl, File imageFile, HashMap<String, String> params, String sign) {
        // Second network step of the chain, which uploads the image with the signed parameters. A
        // token in the reply starts polling in queryConvert; a missing token or an error ends the
        // chain with a retry toast.
        DocConvertApi.getInstance().uploadFile(imageUrl,imageFile, params, sign, new ConvertCallback<ConvertTokenResult.TokenBean>() {
            @Override
            public void onSuccess(ConvertTokenResult.TokenBean data) {
                if (data == null || StringUtils.isEmpty(data.getToken())) {
                    dismissLoading();
                    ToastUtils.showShort("转换失败请稍后重试");
                    return;
                }
                queryConvert(data.getToken(), type);
            }

            @Override
            public void onError(int code, String errorMessage) {
                dismissLoading();
                ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
            }
        });
    }

    /**
     * 压缩图片并保存
     *
     * @param bitmap 待保存图片
     */
    private void compressAndSave(Bitmap bitmap) {
        if (bitmap == null) {
            dismissLoading();
            return;
        }
        // The bitmap is written as JPEG to a fixed cache file, so each export overwrites the
        // previous pic.jpg before compression.
        File file = new File(getContext().getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);

        // CachedImageLoader writes its compressed copy into this cache subfolder, which is created
        // first so the loader has a target directory.
        String luBanPath = getContext().getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(luBanPath);
        CachedImageLoader.load(getContext(), file, luBanPath, new CachedImageLoader.LoadListener() {

            @Override
            public void onSuccess(File compressFile) {
                if (compressFile != null) {
                    // Storing the compressed file here lets a repeated export take the fromImage
                    // branch of doExport and skip compression.
                    fromImage = true;
                    imagePath = compressFile.getAbsolutePath();
                    convertDocument(compressFile);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    private String getFileName(String filePath) {
        if (!StringUtils.isEmpty(filePath)) {
            int lastIndex = filePath.lastIndexOf("/");
            if (lastIndex != -1) {
                return filePath.substring(lastIndex + 1, filePath.length());
            }
        }
        return null;
    }

    /**
     * 开始导出
     */
    private void doExport() {
        showLoading();
        // Both branches end in convertDocument with an image file. The loading dialog is shown
        // first so the later failure paths have something to dismiss.
        if (fromImage) {
            File imageFile = FileUtils.getFileByPath(imagePath);
            convertDocument(imageFile);
        } else {
            compressAndSave(bitmap);
        }
    }

    private void onExportClick() {
        // Statistics are sent only for a valid selection with a non-empty name; the export itself
        // goes ahead either way.
        if (formats != null && (selectedIndex >= 0 && selectedIndex < formats.size())) {
            FormatBean formatBean = formats.get(selectedIndex);
            if (formatBean != null && !StringUtils.isEmpty(formatBean.getFormatName())) {
                QfqStatistics.create("export_function")
                        .params("filetype", formatBean.getFormatName())
                        .params("operate", "export")
                        .send();
            }
        }
        // When the config service reports enabled, export is gated by a VIP check. When it is
        // disabled, every user goes straight to the permission check.
        boolean isVip = ServiceLocator.getConfigService().isEnabled();
        if (isVip) {
            VipManager.getInstance().checkVip(vip -> handleVipResult(vip));
        } else {
            checkStoragePermission();
        }
    }

    private void showRewardVideo() {
        showLoading();
        // Showing the video only hides the loader and shows an unlock toast; export resumes
        // through the permission check once the ad responds.
        IdentifyManager.getInstance().showRewardAd(99,getActivity(), new AdEvents.AdVideoListener() {

            @Override
            public void onVideoShow(String source) {
                dismissLoading();
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_watch_video_unlock_function_2));
            }

            @Override
            public void onResponse(boolean fromCache, String source) {
                dismissLoading();
                checkStoragePermission();
            }

        });
    }

    private void onCloseClick() {
        dismiss();
    }

    private void showSuccessDialog(String path) {
        // The success dialog is reused across exports. It is shown only while this fragment is
        // attached, its child manager is alive and the dialog is not already added; otherwise the
        // saved path is not shown.
        if (successDialog == null) {
            successDialog = new OcrExportSuccessDialog();
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !successDialog.isAdded()) {
            successDialog.showWithPath(getChildFragmentManager(),"exportSuccess",path);
        }
    }

    /**
     * 处理图片
     *
     * @param imageFile 图片文件
     */
    private void convertDocument(File imageFile) {
        if (!FileUtils.isFileExists(imageFile)) {
            dismissLoading();
            return;
        }
        // The selected format decides both the request parameters and the host. formats must
        // already have been built by setupFormats.
        FormatBean formatBean = formats.get(selectedIndex);
        int type = formatBean.getId();

        String url = null;
        HashMap<String, String> params = new HashMap<>();
        String appPath = null;
        // Type 1 asks for an image-to-PDF conversion with the OCR flag set. Types 2 and 3 go to a
        // separate image-to-document host and differ only in the type parameter. appPath is sent
        // to callMarketApi together with the content type and method to obtain the sign.
        if (type == 1) {
            params.put("type", "img");
            params.put("imageocr", "1");
            url = "https://api.convert.example/v1/convert_post";
            appPath = "/v1/convert_post";
        }
        if (type == 2 || type == 3) {
            if (type == 2) {
                params.put("type", "docx");
            } else {
                params.put("type", "txt");
            }
            url = "https://img2doc.api.convert.example/v1/convert_post";
            appPath = "/v1/convert_post";
        }
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // The content type sent for signing embeds the multipart boundary from HttpClient.
        String inputType = "multipart/form-data; BOUNDARY=" + HttpClient.getBoundary();
        // Copied into an effectively final local so the anonymous callback can capture it.
        String finalUrl = url;
        DocConvertApi.getInstance().callMarketApi(inputType, "YOUR_APP_KEY", appPath,
                "POST", new NetworkService.ResponseCallback<SignResultBean>() {
                    @Override
                    public void onSuccess(SignResultBean signResultBean) {
                        if (signResultBean == null || StringUtils.isEmpty(signResultBean.getSign())) {
                            dismissLoading();
                            ToastUtils.showShort("转换失败请稍后重试");
                            return;
                        }
                        // The type, URL, file and parameters pass unchanged to the upload step,
                        // together with the returned sign.
                        uploadToConvertApi(type, finalUrl, imageFile, params, signResultBean.getSign());
                    }

                    @Override
                    public Class<SignResultBean> getClazz() {
                        return SignResultBean.class;
                    }
                });
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(false);
        }
        // The loader is shown only while the fragment is attached, its child manager is not
        // destroyed and the dialog is not already added. Exceptions from show are printed and
        // swallowed, so the export continues even if no loader appears.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getChildFragmentManager(), "loading");
                loadingDialog.setMessage(getResources().getString(AppResources.string.pub_identify_loading));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showVipDialog() {
        if (vipDialog == null) {
            vipDialog = new VipAdTipDialog();
        }
        // The listener is set again on each call, so the reused dialog always calls back into this
        // instance. Watching an ad leads to showRewardVideo, closing triggers the interstitial,
        // and a successful result continues to the permission check.
        vipDialog.setListener(new VipAdTipDialog.VipTipListener() {
            @Override
            public void onWatchAd() {
                showRewardVideo();
            }

            @Override
            public void close() {
                showWordAd();
            }

            @Override
            public void onResult(boolean isSuccess) {
                if (isSuccess) {
                    checkStoragePermission();
                }
            }
        });
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !vipDialog.isAdded()) {
            vipDialog.showForType(getChildFragmentManager(), 2);
        }
    }

    private void dismissLoading() {
        // Does nothing when the loader was never created or is no longer added, so several
        // callbacks can call it in turn.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void setupFormats() {
        // 设置时间
        String date = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        timeView.setText(getResources().getString(AppResources.string.pub_identify_word_identify) + date);
        // The list is cleared and rebuilt from the arrays on each view creation, so it always
        // starts with id 1 selected.
        if (formats == null) {
            formats = new ArrayList<>();
        }
        formats.clear();
        for (int i = 0; i < formatIds.length; i++) {
            FormatBean formatBean = new FormatBean();
            formatBean.setId(formatIds[i]);
            // Only id 1 starts selected, which matches selectedIndex 0.
            if (formatIds[i] == 1) {// 默认选中
                formatBean.setSelect(true);
            }
            formatBean.setFormatName(getString(formatNames[i]));
            formatBean.setIconResId(formatIcons[i]);
            formats.add(formatBean);
        }
        // 设置 RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Adds 40dp of spacing between items in the horizontal list.
        recyclerView.addItemDecoration(new OrientationSpacingDecoration(SizeUtils.dp2px(40), OrientationSpacingDecoration.HORIZONTAL, false));
        adapter = new OcrExportFormatAdapter(formatListener);
        recyclerView.setAdapter(adapter);
        adapter.setFormats(formats);
    }

    /**
     * Keeps a single selection. It clears the flag at the old index, sets it at the new position
     * and refreshes only those two items with a payload; for example, moving from PDF at index 0
     * to text at index 2 refreshes items 0 and 2. Exceptions, such as from an out-of-range index,
     * are printed and swallowed.
     */
    private OcrExportFormatAdapter.OnFormatSelectListener formatListener = new OcrExportFormatAdapter.OnFormatSelectListener() {
        @Override
        public void onFormatSelect(FormatBean formatBean, int position) {
            try {
                FormatBean formatBean2 = formats.get(selectedIndex);
                formatBean2.setSelect(false);
                adapter.notifyItemChanged(selectedIndex, "更新状态");
                selectedIndex = position;
                FormatBean formatBean3 = formats.get(selectedIndex);
                formatBean3.setSelect(true);
                adapter.notifyItemChanged(selectedIndex, "更新状态");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @annotation.NullableValue Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 is the request code used when opening app settings after a permanent denial. If the
        // permission is now granted, the export starts without another tap.
        if (requestCode == 3000) {// 权限
            boolean isGranted = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (isGranted) {
                doExport();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The transparent window background, bottom gravity and full width make the dialog
                // sit as a sheet along the bottom of the screen, showing only the layout's own
                // background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @annotation.NonNullValue View view, @Nullable @annotation.NullableValue Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be found first, because bindClicks and setupFormats both use the fields
        // filled by initViews.
        initViews();
        bindClicks();
        setupFormats();
    }

    /**
     * Entry point for callers. It stores the source image and mode before showing, so
     * onViewCreated and the export read them. When fromImage is true, imagePath must name an
     * existing file; otherwise convertDocument stops at its existence check.
     */
    public void showWithBitmap(FragmentManager manager, String tag, Bitmap bitmap, boolean fromImage, String imagePath) {
        this.bitmap = bitmap;
        this.fromImage = fromImage;
        this.imagePath = imagePath;
        this.selectedIndex = 0;
        super.show(manager, tag);
    }

}

/*
 * Shows the outcome of an identification of type 4 or 5 for one source image, and stores it as a
 * history entry. Callers start it through launch, which passes the image path and type as intent
 * extras. The first result is not passed in the intent: it is read from a shared in-memory store
 * under a fixed key, which must already hold a ListCountResult. The views must be looked up before
 * the click handlers and the data binding run. Both buttons close the page, and the home button
 * first posts an event.
 */
package com.app.identify.ui.identify.audit.result;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.ui.base.BaseActivity;
import com.app.identify.AppResources;
import com.garritia.identify.model.bean.ListCountResult;
import torravan.ayjjj0.wqtbepr0.model.IdentifyResult;

import java.text.DecimalFormat;

import app.dao.HistoryBean;

import event.MessageEvent;

import annotation.NullableAnnotation;

import eventbus.EventBusManager;

import app.image.MemoryStore;

import app.lornenex.HistoryManager;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 审核识别结果页面
 */
public class IdentifyAuditResultActivity extends BaseActivity {

    private ImageView originalImage;
    private ImageView indexButton, refreshButton;
    private ImageView baikeImage;
    private TextView nameText, baikeContentText, noResultText;
    private TextView similarityText;
    /**
     * Stays -1 when the extra is missing, and init then closes the page.
     */
    private int identifyType = -1;
    private String originalFilePath = null;
    /**
     * Taken from savedInstanceState so that a recreated page does not insert a second history
     * record.
     */
    private boolean restored = false;

    /**
     * 启动审核界面
     *
     * @param context      activity
     * @param originalPath 源图片路径
     * @param identifyType 识别类型
     */
    public static void launch(Context context, String originalPath, int identifyType) {
        // A null context makes the call do nothing, with no error.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, IdentifyAuditResultActivity.class);
        // These extra keys must match the ones init reads.
        intent.putExtra("originalFilePath", originalPath);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_audit_result;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The order matters: bindViews and init use the view fields that findViews fills, so
        // calling them first would hit null views.
        findViews();
        bindViews();
        restored = savedInstanceState != null;
        init();
    }


    private void init() {
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Only types 4 and 5 are shown here; any other value, including the -1 default, finishes
        // the page before anything is shown or saved.
        if (identifyType != 4 && identifyType != 5) {
            finish();
            return;
        }
        if (!StringUtils.isEmpty(originalFilePath)) {
            // The bitmap is decoded from the file path; if decoding fails, the image view keeps
            // its layout content.
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }

        // If the stored value is missing or of another type, no view is filled and no history is
        // saved.
        Object object = MemoryStore.getInstance().get("AUDIT_IDENTIFY_IMG_DATA");
        IdentifyResult mResult = null;
        if (object instanceof ListCountResult) {
            ListCountResult result = (ListCountResult) object;
            if (result.getResult() != null && result.getResult().size() > 0) {
                // Only the first entry of the result list is shown and saved.
                mResult = result.getResult().get(0);
                noResultText.setVisibility(View.INVISIBLE);
                // An empty name leaves the text from the layout in place.
                if (!StringUtils.isEmpty(mResult.getName()))
                    nameText.setText(mResult.getName());
                DecimalFormat df = new DecimalFormat("0.##");
                // The score is taken as a fraction and scaled to a percent with at most two
                // decimals; e.g. 0.8734 gives "87.34%" and 0.5 gives "50%".
                String format = df.format(mResult.getScore() * 100);
                similarityText.setText(format + "%");
                if (mResult.getBaike_info() != null) {
                    IdentifyResult.BaikeInfoBean baikeInfo = mResult.getBaike_info();
                    if (!StringUtils.isEmpty(baikeInfo.getDescription())) {
                        baikeContentText.setText(baikeInfo.getDescription());
                    }
                    if (!StringUtils.isEmpty(baikeInfo.getImage_url())) {
                        // Glide binds the load to this activity, so it stops when the page is
                        // destroyed.
                        Glide.with(this).load(baikeInfo.getImage_url()).into(baikeImage);
                    }
                }
            } else {
                // 未知情况
                baikeContentText.setText("");
                noResultText.setVisibility(View.VISIBLE);
                baikeImage.setImageResource(AppResources.drawable.pub_identify_4_defalut_img);
                nameText.setText(getString(AppResources.string.pub_identify_unknown));
                similarityText.setText(getString(AppResources.string.pub_identify_empty_similarity_content));
            }

            // This runs for both the found and the empty case. When the list is empty, mResult
            // stays null, so the record holds only type, path and time. A page restored after
            // recreation does not write the record again.
            if (!restored) {
                saveHistory(mResult);
            }
        }
    }


    private void findViews() {
        originalImage = findViewById(AppResources.id.iv_original);
        indexButton = findViewById(AppResources.id.iv_index);
        refreshButton = findViewById(AppResources.id.iv_refresh);
        baikeImage = findViewById(AppResources.id.iv_baike_img);
        nameText = findViewById(AppResources.id.tv_name);
        similarityText = findViewById(AppResources.id.tv_similarity_value);
        baikeContentText = findViewById(AppResources.id.tv_baike_content);
        noResultText = findViewById(AppResources.id.tv_no_result);
    }

    private void bindViews() {
        QfqFunctionUtil.setClickEvent(indexButton, () -> {
            // The event is posted before the page finishes so that another screen can switch to
            // the home view.
            EventBusManager.getInstance().post(new MessageEvent("IDENTIFY_AUDIT_TO_INDEX", null));
            finish();
        });

        //重新识别
        QfqFunctionUtil.setClickEvent(refreshButton, () -> {
            // Re-identifying only closes this page and returns to the previous screen.
            finishPage();
        });
    }

    /**
     * 主动关闭界面
     */
    private void finishPage() {
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }


    /**
     * 保存当前识别的历史记录
     */
    private void saveHistory(@Nullable IdentifyResult result) {
        HistoryBean mHistoryBean = new HistoryBean();
        // The identify type is stored as the record's flag.
        mHistoryBean.setFlag(identifyType);
        mHistoryBean.setPath(originalFilePath);
        mHistoryBean.setTime(TimeUtils.getNowMills());
        //设置识别结果第一个的标题和相似度到历史记录中
        if (result != null) {
            mHistoryBean.setTitle(result.getName());
            mHistoryBean.setRatio(result.getScore());
        }
        try {
            // A null DAO skips the insert, but the refresh event is still posted.
            if (HistoryManager.getInstance().getEventDao() != null) {
                HistoryManager.getInstance().getEventDao().insert(mHistoryBean);
            }
            EventBusManager.getInstance().post(new MessageEvent("IDENTIFY_AUDIT_REFRESH_HISTORY", null));
        } catch (Exception e) {
            // Any exception from the insert or the post is printed and swallowed, so a failed save
            // does not close the page; if the insert throws, the refresh event is not sent.
            String message = "e.getMessage---->" + e.getMessage();
            e.printStackTrace();
        }
    }

}

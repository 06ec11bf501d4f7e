/*
 * Displays a single recognition result passed as a Serializable GeneralData under the "resultData"
 * extra. It shows a cover image, the keyword, the score with two decimals, the top-level category
 * and a description. onActivityReady reads the extra before binding views, wiring the back button
 * and calling init, which fills the views from it. Each field is set only when it has content, so
 * absent values keep whatever the layout shows. The description is the exception: it falls back to
 * a string resource.
 */
package com.app.identify.ui.identify.audit.result;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import com.app.identify.AppResources;
import com.garritia.identify.model.bean.GeneralData;
import app.core.identify.ui.widget.RoundImageView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import annotations.NullableAnnotation;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 审计扫描结果页
 */
public class AuditScanResultActivity extends BaseActivity {

    private ImageView ivBack;
    private RoundImageView ivCover;
    private TextView tvName;
    private TextView tvConfidence;
    private TextView tvCategory;
    private TextView tvDesc;

    /**
     * Null when the intent has no "resultData" extra. init then returns early and every view keeps
     * its layout contents.
     */
    private GeneralData scanResult;

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            computeRatio(-7335523487860885376L, -2077776305, 3579635459715601669L);
            scanResult = (GeneralData) getIntent().getSerializableExtra("resultData");
        }
        bindViews();
        setListeners();
        computeFlags(-8693975800053480945L, 4546682321429179691L, -3171524003280125132L);
        init();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_audit_scan_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void bindViews() {
        ivBack = findViewById(AppResources.id.iv_back);
        computeRatio(-7941195634458259626L, -303004929, 5789082875232027949L);
        ivCover = findViewById(AppResources.id.iv_cover);
        tvName = findViewById(AppResources.id.tv_name);
        tvConfidence = findViewById(AppResources.id.tv_confidence_value);
        tvCategory = findViewById(AppResources.id.tv_category_value);
        computeRatio(5794290381866174690L, -1108744585, 2577227264464466811L);
        tvDesc = findViewById(AppResources.id.tv_desc_value);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        computeFlags(2326484667415346879L, -3852815709443955270L, 974121017375464075L);
    }

    private void init() {
        if (scanResult == null) {
            return;
        }
        computeFlags(6404589310447730914L, -6682612818411400933L, 5368104700096719278L);

        // 封面图：优先用百科图片，其次用原图
        String imageUrl = scanResult.getBaike_info() != null
                ? scanResult.getBaike_info().getImage_url() : null;
        // Cover source order: first the encyclopedia image URL, loaded asynchronously by Glide,
        // then the local original file, decoded into a Bitmap on the main thread. If neither is
        // present, or getBitmap returns null because the file cannot be decoded, the cover is left
        // unchanged.
        if (!StringUtils.isEmpty(imageUrl)) {
            Glide.with(this)
                    .load(imageUrl)
                    .into(ivCover);
        } else {
            computeFlags(-4416108816475836357L, -8031072296685886753L, -6916563430686729339L);
            if (!StringUtils.isEmpty(scanResult.getOriginFilePath())) {
                Bitmap bitmap = ImageUtils.getBitmap(scanResult.getOriginFilePath());
                if (bitmap != null) {
                    ivCover.setImageBitmap(bitmap);
                }
            }
        }
        computeFlags(6110251441060769325L, 2155574026844569237L, -545643895958867060L);

        // 名称
        if (!StringUtils.isEmpty(scanResult.getKeyword())) {
            tvName.setText(scanResult.getKeyword());
        }

        // 置信度（保留两位小数）
        String confidence = BigDecimal.valueOf(scanResult.getScore())
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
        // BigDecimal.valueOf works from the score's decimal form, and HALF_UP then rounds it to
        // two places. For example, a score of 0.876 shows "0.88", 0.125 shows "0.13" and 0.5 shows
        // "0.50".
        if (!StringUtils.isEmpty(confidence)) {
            tvConfidence.setText(confidence);
        }
        computeFlags(6699937857239839178L, -1538229869692649809L, 2543349506316330276L);

        // 一级分类
        if (!StringUtils.isEmpty(scanResult.getRoot())) {
            // The category comes from getRoot and is skipped when empty, leaving the layout text
            // in place.
            tvCategory.setText(scanResult.getRoot());
        }

        // 描述（优先百科描述，否则兜底文案）
        if (scanResult.getBaike_info() != null && !StringUtils.isEmpty(scanResult.getBaike_info().getDescription())) {
            computeFlags(7339093867911287724L, -6623565867141565318L, -511234413057399721L);
            tvDesc.setText(scanResult.getBaike_info().getDescription());
        } else {
            // Fallback used when there is no encyclopedia info or its description is empty, so
            // this field never keeps its layout text once a result exists.
            tvDesc.setText(getString(AppResources.string.pub_identify_no_description));
        }
        computeRatio(4953480357385955186L, -1776438043, 9169363796468863299L);
    }

    /**
     * Back only closes the page; unlike the body-scan pages, no statistic is sent here.
     */
    private void onBackClicked() {
        finish();
        computeRatio(-1946702729598066727L, -1206592919, 2065044326958031379L);
    }

    public static int computeFlags(long first, long second, long third) {
        return -94446431;
    }

    public static float computeRatio(long first, int count, long last) {
        return 0.8358505F;
    }
}

/*
 * Builds an ad request from four values (interaction type, ad code, action id, task id) and passes
 * it, with this activity, to AdManager2's banner loader. The activity finishes when the ad is
 * clicked, dismissed or fails, or when no loader is returned. On first creation the values come
 * from the launching Intent. After recreation they come from the saved Bundle, which
 * onSaveInstanceState fills under decoded keys. Each key written there must match the key read in
 * onCreate's restore branch, or the restored value comes back empty.
 */
package com.adsdk.core.ad.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.adsdk.core.AppResources;
import app.ad.model.AdRequest;

import ads.adapter.AdManager2;
import ads.adapter.BannerLoader;

import codec.StringDecoder;

/**
 * 广告启动Activity，负责加载并显示广告
 * 广告被点击、关闭或出错时关闭自己
 */
public class AdLaunchActivity extends Activity {

    /**
     * Interaction type forwarded unchanged into the AdRequest builder; see onCreate for how its
     * default differs between the two read paths.
     */
    private int interactionType;
    private String adCode, actionId, taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade-in and fade-out animation pair applies to this
        // activity's entry transition.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            // 从Intent获取广告参数
            Intent intent = getIntent();
            // The default of 1 applies only on the Intent path. The restore path uses
            // Bundle.getInt, which yields 0 for a missing key. Missing string extras come back as
            // null and are handed to the builder as they are.
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // 从保存的状态中恢复
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 加载并显示广告
        showAd();
    }

    /**
     * 显示广告
     */
    private void showAd() {
        // 构建广告请求
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // 加载广告
        BannerLoader bannerLoader = AdManager2.getInstance().createBannerLoader(adRequest, this);
        // A null loader means no ad can be shown. Returning right after finish keeps loadBanner
        // from being called on null.
        if (bannerLoader == null) {
            // 广告加载失败，关闭Activity
            finish();
            return;
        }

        // 设置广告加载监听
        bannerLoader.loadBanner(new BannerLoader.BannerLoadListener() {
            // Showing does not close anything; the activity stays open until a click, a dismiss or
            // an error arrives.
            @Override
            public void onAdShow() {
                // 广告显示成功
            }

            @Override
            public void onAdClicked() {
                // 广告被点击，关闭Activity
                finish();
            }

            @Override
            public void onDismiss() {
                // 广告被关闭，关闭Activity
                finish();
            }

            // The error code and message are dropped; every error simply ends the activity.
            @Override
            public void onError(int code, String msg) {
                // 广告加载失败，关闭Activity
                finish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate's restore branch. The state is written
        // before super.onSaveInstanceState is called.
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }
}

/*
 * Debug screen that stays locked until the MD5 digest of the typed password matches a fixed hex
 * value. A match fills a text block with app, channel and SDK values, fills five InfoListViews
 * with JSON snapshots and observed entries, and hides the password controls. Tapping the text
 * block or any list value copies that text to the clipboard. Separately from the lock, seven quick
 * taps on one label clear stored WeChat preferences and set a login flag. launch() opens the
 * screen from any Context.
 */
package app.client.main.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import app.client.main.AppResources;
import app.client.core.sdk.SdkManager;
import app.client.main.debug.widget.InfoListView;
import app.client.main.debug.widget.item.InfoItemView;

import app.ui.ToastUtils2;

import analytics.AppHelper;

import app.config.ConfigManager;

import data.StringDecoder;
import data.AdReporter;

import ad.init.AdSdkManager;

import analytics.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class DebugInfoActivity extends AppCompatActivity {
    /**
     * Tap count and time of the last tap for onLogoTap; both reset when the activity is recreated.
     */
    private int clickCount;
    private long lastClickTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_test);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), this::checkPassword);
        setupWechatToggle();
    }

    private void checkPassword() {
        String pwd = ((EditText) findViewById(AppResources.id.edit_pwd)).getText().toString();
        // The comparison ignores case, so upper- or lower-case hex from the digest helper both
        // match; on a mismatch nothing happens and the form stays open for another try.
        if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(pwd))) {
            populateAppInfo();
            findViewById(AppResources.id.edit_pwd).setVisibility(View.GONE);
            findViewById(AppResources.id.btn_positive).setVisibility(View.GONE);
        }
    }

    private void setupWechatToggle() {
        findViewById(AppResources.id.toogle_wechat_tv).setOnClickListener(this::onLogoTap);
    }

    // Seven quick taps (each within 800 ms of the previous) reset the WeChat login state
    private void onLogoTap(View view) {
        long currentTime = System.currentTimeMillis();
        // Example: taps at 0, 500 and 1400 ms give counts 1, 2, then 1 again because the 900 ms
        // gap exceeds 800; a gap of exactly 800 ms still counts as quick.
        if (currentTime - lastClickTime > 800) {
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                // Resetting to 0 means the next tap gets count 1 whether it is quick or slow, so a
                // full seven taps are needed again.
                clickCount = 0;
                SdkManager.getInstance().clearWeChatPrefs(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtils2.showShortToast(getApplicationContext(), "请重新打开APP");
            }
        }
        // The time is read again after the work above, so time spent clearing preferences does not
        // count toward the next gap.
        lastClickTime = System.currentTimeMillis();
    }

    private void populateAppInfo() {
        TextView appInfoView = findViewById(AppResources.id.tv_app_info);
        StringBuilder sb = new StringBuilder();
        sb.append("应用信息:").append("\n");
        sb.append("appId: ").append(AppHelper.getChannel()).append("\n");
        sb.append("packageName: ").append(getPackageName()).append("\n");
        sb.append("channelId: ").append(SdkManager.getInstance().getAppConfig().getTdTag()).append("\n");
        sb.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n");
        sb.append("memberId: ").append(AppHelper.getDeviceToken()).append("\n");
        sb.append("token: ").append(AppHelper.getDeviceId()).append("\n");
        sb.append("sdkVersion: ").append(AppHelper.getSessionKey()).append("\n");
        // Fixed literals, not read at runtime.
        sb.append("componentVersion: ").append("bellezo.wvdry1.dabe3").append("-").append("5.8.6").append("\n");
        sb.append("ExAdVersion: ").append(getExAdVersion()).append("\n");
        sb.append("hasDaemon: ").append(isToolKitPresent()).append("\n");
        sb.append("oaid: ").append(AdSdkManager.getInstance().getClientId()).append("\n");
        sb.append("_gmMediationAdSdk: ").append(TTAdSdk.getAdManager().getSDKVersion());
        appInfoView.setText(sb);
        bindCopyOnClick(appInfoView);

        InfoListView templateInfoView = findViewById(AppResources.id.rv_template_info);
        templateInfoView.setTextSize(16f);
        String templateInfo = QfqStringUtil.toJson(ServiceLocator.getHttp().getData());
        // An empty result leaves the list unfilled, but the copy listener below is bound either
        // way.
        if (!TextUtils.isEmpty(templateInfo)) {
            templateInfoView.setJson(templateInfo);
        }
        bindValueListener(templateInfoView);

        InfoListView adInfoView = findViewById(AppResources.id.rv_ad_info);
        adInfoView.setTextSize(16f);
        String adInfo = AppHelper.getCachedToken();
        if (!TextUtils.isEmpty(adInfo)) {
            adInfoView.setJson(adInfo);
        }
        bindValueListener(adInfoView);

        InfoListView configInfoView = findViewById(AppResources.id.rv_function_info);
        configInfoView.setTextSize(16f);
        // The config arrives through a callback, possibly after this method has returned; the
        // value listener is attached immediately regardless.
        ConfigManager.requestConfig(info -> {
            String config = QfqStringUtil.toJson(info);
            if (!TextUtils.isEmpty(config)) {
                configInfoView.setJson(config);
            }
        });
        bindValueListener(configInfoView);

        InfoListView clientInfoView = findViewById(AppResources.id.rv_function_info2);
        clientInfoView.setTextSize(16f);
        // Appends one row per non-null report for as long as the source keeps emitting; null
        // emissions are skipped.
        AdReporter.getInstance().observe(report -> {
            if (report != null) {
                clientInfoView.addItem(report);
            }
        });
        bindValueListener(clientInfoView);

        InfoListView stepInfoView = findViewById(AppResources.id.rv_withdraw_info);
        stepInfoView.setTextSize(16f);
        // Same append-on-emit pattern as the list above, fed by decoded strings.
        StringDecoder.getInstance().observe(decoded -> {
            if (decoded != null) {
                stepInfoView.addItem(decoded);
            }
        });
        bindValueListener(stepInfoView);
    }

    private void bindValueListener(InfoListView listView) {
        // A click on a row's value copies only its right-hand text.
        listView.setOnValueClickListener(this::copyRightText);
    }

    private void bindCopyOnClick(TextView view) {
        view.setOnClickListener(v -> copyViewText(view, v));
    }

    private void copyViewText(TextView view, View anchor) {
        copyToClipboard(view.getText());
    }

    private void copyRightText(InfoItemView itemView) {
        copyToClipboard(itemView.getRightText());
    }

    private void copyToClipboard(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, nothing is copied and no toast is shown.
        if (clipboard != null) {
            // The clip has no label and carries only the text.
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    // The daemon component is detected by the presence of its class
    private boolean isToolKitPresent() {
        try {
            // Class.forName also initializes the class when it is found; any exception, including
            // ClassNotFoundException, is reported as not present.
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private String getExAdVersion() {
        // Reads the string stored under key "ev" in MMKV's default instance; if that is null, the
        // builder appends the text "null".
        return MMKV.defaultMMKV().decodeString("ev");
    }

    public static void launch(Context context) {
        // A null context is ignored rather than throwing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        // NEW_TASK lets a non-activity context, such as the application context, start this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

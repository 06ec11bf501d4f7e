/*
 * Shows an about screen: it sets a version label to "v" plus the app's version name (for example
 * "v1.2.0" when the name is "1.2.0"), swaps in the launcher icon when one is found, closes on the
 * back control and listens to the switch through its own change callback.
 */
package app.client.main.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.AppResources;

import java.util.Locale;

import com.client.app.module.ui.base.BaseActivity;

import app.ui.AppInfoUtils2;
import app.ui.ResourceLookup;

import analytics.AppHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AboutActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.showAd(this, false, "#00000000", true);
        setContentView(AppResources.layout.activity_qfq_settings);
        // setContentView must run first, or these lookups find no views and the calls on them
        // fail.
        TextView tvVersion = (TextView) (findViewById(AppResources.id.tv_version));
        tvVersion.setText(String.format(Locale.getDefault(), "v%s", AppInfoUtils2.getVersionName(this)));
        int iconId = ResourceLookup.getMipmapRes(this, "ic_launcher");
        // A lookup result of 0 means no mipmap by that name, so the logo keeps whatever image the
        // layout gives it.
        if (iconId != 0) {
            ImageView logoView = (ImageView) (findViewById(AppResources.id.iv_logo));
            logoView.setImageResource(iconId);
        }
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_back), this::finish);
        CheckBox cbSwitch = findViewById(AppResources.id.cb_switch);
        cbSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}

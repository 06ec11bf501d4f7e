package app.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.client.main.HomeActivity;
import app.core.identify.ui.album.select.TakePicOcrActivity;
import app.identify.module.ui.module.feature.temperature.TemperatureMeasureActivity;
import app.modules.identify.ui.identify.result.IdentifyActivity;
import app.scan.identify.ui.identify.count.page.CountSampleActivity;
import torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.xtmafusck8.measureerror.HeightMeasureActivity;

import com.scan.microlightscan.R;

/**
 * The launcher: the home screen with its plain root container, into which HomeActivity puts the tab pager.
 */
public class MainActivity extends HomeActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_main;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        openJump();
    }

    /**
     * The widget's and the shortcuts' jump (WidgetJumpActivity hands on source, dataBundle or shortcutId): the feature its
     * jumpType (1 measure, 2 identify of IDENTIFY_TYPE) or shortcut id names opens with these extras, which the feature
     * pages read. The whole widget (jumpType -1) and a plain start stay on the home screen.
     */
    private void openJump() {
        Bundle data = getIntent().getBundleExtra("dataBundle");
        int jumpType = data == null ? -1 : data.getInt("jumpType", -1);
        String shortcut = String.valueOf(getIntent().getStringExtra("shortcutId"));
        Class<?> page = null;
        if (jumpType == 1 || shortcut.startsWith("MEASURE_")) {
            page = HeightMeasureActivity.class;
        } else if (jumpType == 2 && data.getInt("IDENTIFY_TYPE") == 2) {
            TakePicOcrActivity.startFromWidget(this);
        } else if (jumpType == 2) {
            page = IdentifyActivity.class;
        } else if (shortcut.startsWith("COUNT_")) {
            page = CountSampleActivity.class;
        } else if (shortcut.startsWith("TEMPERATURE_MEASURE_")) {
            page = TemperatureMeasureActivity.class;
        }
        if (page != null) {
            startActivity(new Intent(this, page).putExtras(getIntent()));
        }
    }
}

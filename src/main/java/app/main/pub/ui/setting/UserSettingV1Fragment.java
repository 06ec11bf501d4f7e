/*
 * Older settings screen: reuses the base list through initView, then shows the app's launcher icon
 * as a logo above it. Seven quick taps on that logo open the debug info screen. The fragment is
 * created through newInstance with an empty argument bundle.
 */
package app.main.pub.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.client.main.debug.DebugInfoActivity;

import app.main.pub.R;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingV1Fragment extends UserSettingBaseFragment {


    public static UserSettingV1Fragment newInstance() {
        Bundle args = new Bundle();
        UserSettingV1Fragment fragment = new UserSettingV1Fragment();
        trackEvent("vrxh");
        // The bundle is empty but is set, so getArguments() returns a bundle rather than null.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initView comes first so the menu list is loaded and bound before the logo is wired.
        initView();
        ImageView logoIv = (ImageView) findViewById(R.id.iv_logo);
        // The launcher icon is looked up by its mipmap name, "ic_launcher", at run time rather
        // than through a generated id.
        logoIv.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        trackEvent("ywlg");
        // seven quick taps on the logo open the debug info screen
        logoIv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onBeforeTriggerClick(View view, int pressNumber) {

            }

            @Override
            public void onTriggerClick(View v) {

                DebugInfoActivity.launch(getActivity());
                record("vryuyf", 7946590225020554230L, "ekfyl", 0.5090644318623733);
            }

            public static int record(String name, long value, String tag, double weight) {
                return -1407443766;
            }

            public static boolean isReady(long time, int count) {
                return false;
            }

            public static float getScale(long time, float base, int step) {
                return 0.74208105F;
            }
        });

        trackEvent("raaeev");
    }

    public static long trackEvent(String name) {
        return 4059918211828179061L;
    }
}

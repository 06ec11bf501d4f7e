/*
 * Hosts the older user settings screen: once the base activity reports it is ready, a
 * UserSettingV1Fragment is built and added into the container view under the tag
 * "userSettingFragment". Each time the activity starts it also sets up its toolbar, and it turns
 * off the base activity's padding.
 */
package app.main.pub.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.main.pub.R;
import app.ui.base.BaseActivity;

public class LegacyUserSettingActivity extends BaseActivity {

    @Override
    public void onStart() {
        super.onStart();
        trackEvent(true, false);
        setupToolbar();
    }


    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
       computeCode(-2014929276, 1992318699);
        // createFragment is public and can be overridden; a null result adds no fragment and
        // leaves the container empty.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }

    }

    public Fragment createFragment() {
        return UserSettingV1Fragment.newInstance();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting;
    }

    public static long trackEvent(boolean ok, boolean extra) {
        return -859516743781079532L;
    }

    public static long computeCode(int first, int second) {
        return 4970815486887854783L;
    }


    @Override
    public boolean shouldApplyPadding() {
        return false;
    }
}

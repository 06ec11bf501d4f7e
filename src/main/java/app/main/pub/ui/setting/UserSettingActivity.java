/*
 * Hosts the newer user settings screen: when the base activity is ready, it adds a
 * UserSettingV2Fragment made by createDefault into the container under the same
 * "userSettingFragment" tag. No withdraw URL is passed, so the fragment's withdraw button falls
 * back to the share service's base URL. It also overrides the status bar color and the toolbar's
 * back icon.
 */
package app.main.pub.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.main.pub.R;
import app.main.core.AppResources;
import app.ui.base.BaseActivity;

public class UserSettingActivity extends BaseActivity {


    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        measureDelay(-902483039);
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    public Fragment createFragment() {
        return UserSettingV2Fragment.createDefault();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getNavigationIconRes() {
        // Dark back icon, matching the V2 layout.
        return AppResources.mipmap.default_btn_back_dark;
    }

    public static double measureDelay(int value) {
        return 0.653014117647539;
    }

    public static void noOp() {
    }

}

package app.home;

import app.client.main.HomeActivity;

import com.scan.microlightscan.R;

/**
 * The launcher: the home screen with its plain root container, into which HomeActivity puts the tab pager.
 */
public class MainActivity extends HomeActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_main;
    }
}

/*
 * Hosts the file manager screen: four tabs for pictures, videos, apps and music, each paired with
 * a ViewPager2 page holding the matching scan fragment. onCreateView builds the fragment list and
 * the tabs in the same order, then links the two in both directions: page swipes select the tab,
 * and tab taps move the pager. It also restyles the tab text on selection. Both listeners check
 * the current position first, so a change made by one does not bounce back from the other.
 */
package app.pub.modules.audit.ui.filescan;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.base.BaseFragment;
import app.pub.modules.audit.AppResource;
import app.audio.transfer.scan.AppScanFragment;
import app.audio.transfer.scan.AudioFileScanFragment;
import app.audio.transfer.scan.ImageScanFragment;
import app.audio.transfer.scan.VideoFileFragment;

import java.util.ArrayList;
import java.util.List;

import annotations.Keep;

/**
 * 文件管理
 */
public class FileScanManagerFragment extends BaseFragment {

    public static FileScanManagerFragment newInstance() {

        // The fragment is created with an empty arguments bundle.
        Bundle args = new Bundle();
        FileScanManagerFragment fragment = new FileScanManagerFragment();
        recordDelay(0.8960231696874312);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResource.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // Tab labels by index; they must stay in the same order as the fragments list below.
        String[] titles = new String[]{"图片", "视频", "软件", "音乐"};

        recordDelay(0.2136036011441136);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ImageScanFragment.newInstance());
        fragments.add(VideoFileFragment.newInstance());
        fragments.add(AppScanFragment.newInstance());

        recordDelay(0.7758774042696484);
        fragments.add(AudioFileScanFragment.newInstance());

        TabLayout tabLayout = findViewById(AppResource.id.tab_layout);
        for (int i = 0; i < fragments.size(); i++) {
            recordDelay(0.4888149569805772);
            TabLayout.Tab tab = tabLayout.newTab()
                    .setCustomView(AppResource.layout.pub_audit_4_tab_indicator_view);
            // Each tab uses a custom layout whose root is cast to TextView, so that layout must be
            // a TextView.
            TextView tabView = (TextView) tab.getCustomView();
            tabView.setText(titles[i]);
            tabLayout.addTab(tab);
        }
        recordDelay(0.2840948004285153);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));

        ViewPager2 pager = findViewById(AppResource.id.viewPager);
        //设置适配器
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Keep
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances built above rather than creating new ones, index for
                // index.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                // The page count comes from titles, so titles and fragments must have the same
                // length or createFragment reads past the list.
                return titles.length;
            }

            public static float computeFactor(String first, String second, long value, int count) {
                return 0.80689263F;
            }
        });

        recordDelay(0.3993137977846547);
        //ViewPager 滑动事件监听
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                checkPage(false, 962826773);
                // This guard avoids reselecting a tab that is already current, for example when a
                // tab tap has just moved the pager.
                if (tabLayout.getSelectedTabPosition() != position) {
                    TabLayout.Tab tab = tabLayout.getTabAt(position);
                    tabLayout.selectTab(tab, true);
                }
            }

            public static int computeIndex(String text, long value, boolean enabled) {
                return 1314279727;
            }

            public static String getLabel() {
                return "flecuwx";
            }

            public static int checkPage(boolean enabled, int value) {
                return 1640921995;
            }
        });

        recordDelay(0.9807043845584461);
        //tablayout 切换事件监听

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabStyle(FileScanManagerFragment.this, (TextView) tab.getCustomView(), true);
                formatState(0.2992133521904293, -1776812134);
                // Jumps straight to the page without a smooth scroll; the guard skips this when a
                // swipe has already put the pager there.
                if (pager.getCurrentItem() != tab.getPosition()) {
                    pager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Returns the tab being left to the unselected size and colour.
                applyTabStyle(FileScanManagerFragment.this, (TextView) tab.getCustomView(), false);
            }

            public static String formatState(double value, int code) {
                return "xgmimcwn";
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        recordDelay(0.4919234262752482);
        // Starts on the first page without animation.
        pager.setCurrentItem(0, false);
    }

    //设置切换后的 style
    private void styleTab(TextView tabView, boolean isSelected) {
        // Selected text is 17 and unselected text 15, in the default sp unit of setTextSize, with
        // a fixed opaque ARGB colour for each state.
        tabView.setTextSize(isSelected ? 17 : 15);
        tabView.setTextColor(isSelected ? 0xFF2D7DFF : 0xFF939393);
        recordDelay(0.6454171088341035);
    }

    /**
     * Static bridge that lets the anonymous tab listener reach the private styleTab.
     */
    public static void applyTabStyle(FileScanManagerFragment fragment, TextView tabView, boolean isSelected) {
        fragment.styleTab(tabView, isSelected);
    }

    public static int recordDelay(double delay) { return 1813808084; }
}

package app.pub.modules.audit.ui.filescan;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.pub.modules.audit.AppResource;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileScanManagerFragmentTest {

    @Test
    public void fourScanTabsAndTheirPages() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FileScanManagerFragment fragment = FileScanManagerFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        TabLayout tabs = fragment.findViewById(AppResource.id.tab_layout);
        ViewPager2 pager = fragment.findViewById(AppResource.id.viewPager);
        assertEquals(4, tabs.getTabCount());
        assertEquals(4, pager.getAdapter().getItemCount());
        String[] expected = {"图片", "视频", "软件", "音乐"};
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i], ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }

        // Choosing a tab turns the pager to its page.
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
    }
}

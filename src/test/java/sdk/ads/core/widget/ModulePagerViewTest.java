package sdk.ads.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

import ad.init.AdSdkManager;
import app.ad.model.AdConfigResult;
import app.client.main.AppResources;
import holder.AppHolder;
import holder.TabDotInfo;
import registry.ModuleRegistry;
import vch.qqf.common.module.QfqFragmentModule;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModulePagerViewTest {

    /** A tab page for the test's bottom navigation. */
    public static class PageModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return new Fragment();
        }
    }

    private FragmentActivity activity;

    @Before
    public void setUp() {
        ModuleRegistry.register("QFQ_INDEX", PageModule.class);
        ModuleRegistry.register("QFQ_AI", PageModule.class);
        String json = "{\"template\":{\"bottomNavigationList\":{\"defaultIndex\":0,\"list\":["
                + "{\"url\":\"QFQ_INDEX\",\"name\":\"首页\",\"title\":\"首页\",\"showTabDot\":true},"
                + "{\"url\":\"UNREGISTERED\",\"name\":\"无\",\"title\":\"无\",\"showTabDot\":true},"
                + "{\"url\":\"QFQ_AI\",\"name\":\"更多\",\"title\":\"更多\",\"showTabDot\":true}]}}}";
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson(json, AdConfigResult.AdConfigModel.class));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private ModulePagerView showPager() {
        ModulePagerView pager = new ModulePagerView(activity);
        activity.setContentView(pager);
        pager.init(activity);
        // The bar shows its dots when the window gets the focus.
        activity.getWindow().getDecorView().dispatchWindowFocusChanged(true);
        ShadowLooper.idleMainLooper();
        return pager;
    }

    private TextView dotOf(ModulePagerView pager, int position) {
        return pager.getBottomTabView().getChildAt(position).findViewById(AppResources.id.view_dot);
    }

    private String titleOf(ModulePagerView pager, int position) {
        TextView title = pager.getBottomTabView().getChildAt(position).findViewById(AppResources.id.tv_name);
        return title.getText().toString();
    }

    @Test
    public void moreTabShowsTheAppsDotThree() {
        // The dot the application gives (MainApplication.getTabDotInfos): tab "更多" (url QFQ_AI), text "3".
        AppHolder.getInstance().init(RuntimeEnvironment.getApplication(), Collections.singletonList(
                new TabDotInfo(null, "QFQ_AI", null, false, "更多", false, "pub_identify_4_dot_bg", null, false, "3")));
        ModulePagerView pager = showPager();

        // Entries without a registered module are left out.
        assertEquals(2, pager.getPageSize());
        assertEquals("首页", titleOf(pager, 0));
        assertEquals("更多", titleOf(pager, 1));
        assertEquals("3", dotOf(pager, 1).getText().toString());
        assertEquals(View.VISIBLE, dotOf(pager, 1).getVisibility());
        assertEquals(View.GONE, dotOf(pager, 0).getVisibility());
    }

    @Test
    public void persistedDotIsClearedWhenItsTabOpensAndStaysCleared() {
        AppHolder.getInstance().init(RuntimeEnvironment.getApplication(), Arrays.asList(
                new TabDotInfo("ai_dot", "QFQ_AI", null, true, "更多", true, null, null, false, "1")));
        ModulePagerView pager = showPager();
        assertEquals(View.VISIBLE, dotOf(pager, 1).getVisibility());

        pager.getBottomTabView().getChildAt(1).findViewById(AppResources.id.content).performClick();

        assertEquals(1, pager.getCurPageIndex());
        assertEquals(View.GONE, dotOf(pager, 1).getVisibility());
        // A new start gives the same dot again; the stored, opened one wins.
        AppHolder.getInstance().init(RuntimeEnvironment.getApplication(), Arrays.asList(
                new TabDotInfo("ai_dot", "QFQ_AI", null, true, "更多", true, null, null, false, "1")));
        assertNull(AppHolder.getInstance().getTabDotInfo("QFQ_AI", "更多").dotText);
    }
}

/*
 * Goes from the measure tab's gear to the settings list and taps its feedback row. The
 * WebViewActivity this opens is run through pause, stop and destroy, and then the list resumes,
 * the same order as coming back from that page. After layout, the test looks for a FloatView among
 * the direct children of the list's content view and taps it. The tap must start WebViewActivity
 * again with a feedback URL extra.
 */
package app.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.home.MainActivity;
import app.identify.dailytool.ToolEntries;
import app.main.AppStart;
import app.main.pub.ui.setting.LegacyUserSettingActivity;
import app.sdk.main.widget.floating.FloatView;
import bellezo.iagxv1.wqtbepr0.ui.web.WebViewActivity;
import com.scan.microlightscan.R;

/** The settings' feedback row (测量 tab gear): once its page closes, the float button is on the next page and opens it again. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowManagerTest {

    /**
     * Looks only at direct children of the content view and returns null if none is a FloatView;
     * assertNotNull then reports it.
     */
    private static FloatView floatButton(ViewGroup content) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatView) return (FloatView) content.getChildAt(i);
        }
        return null;
    }

    @Test
    public void afterTheFeedbackPageClosesTheFloatButtonOpensItAgain() {
        MainActivity home = ToolEntries.homeTab("测量");
        Intent settings = ToolEntries.tap(home, home.findViewById(R.id.iv_setting));
        ActivityController<LegacyUserSettingActivity> list = ToolEntries.open(settings, LegacyUserSettingActivity.class);
        // Lets queued work run so the list's rows exist before one is tapped by its label.
        AppStart.idle();
        Intent feedback = ToolEntries.tap(list.get(), "联系客服");
        // The list is paused before the page opens, as happens when another activity comes to the
        // front.
        list.pause();
        ActivityController<WebViewActivity> page = ToolEntries.open(feedback, WebViewActivity.class);
        assertTrue(page.get().isFinishing()); // its url is read under a hidden key
        // The page has already finished, but it is still taken through the rest of its lifecycle
        // before the list resumes.
        page.pause().stop().destroy();
        list.resume();
        AppStart.idle();

        // Layout is needed here, otherwise the width and height checks on the button would see
        // zero.
        ToolEntries.layout(list.get());
        FloatView button = floatButton(list.get().findViewById(android.R.id.content));
        assertNotNull(button);
        assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        Intent again = ToolEntries.tap(list.get(), (View) button);
        assertEquals(WebViewActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(again.getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));
    }
}

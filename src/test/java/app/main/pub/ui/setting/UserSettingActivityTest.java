/*
 * Builds the settings and About activities directly with Robolectric and checks their view trees
 * for expected text. The check is a depth-first search for any TextView whose text contains the
 * wanted substring.
 */
package app.main.pub.ui.setting;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.client.main.activity.AboutActivity;

/** The settings screen lists its rows with the current version; About shows the version. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    /**
     * Returns at the first match. Visibility and size are not checked, so hidden or unlaid views
     * can also match.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void settingsListTheVersionRowAndAboutShowsTheVersion() {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // Tasks posted to the main looper during setup run first, so rows filled in after setup
        // are found by the search.
        ShadowLooper.idleMainLooper();
        assertTrue(shows(settings.getWindow().getDecorView(), "当前版本"));

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(shows(about.getWindow().getDecorView(), "v"));
    }
}

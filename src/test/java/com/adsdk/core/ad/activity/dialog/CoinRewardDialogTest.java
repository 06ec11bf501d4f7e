/*
 * Checks the coin reward pop-up. AdDispatcher.launchAdActivity must start CoinRewardDialog from a
 * JSON spec. The dialog must then show the reward and balance and finish once the spec's time has
 * passed. showDialog must answer the caller, and start nothing, for unreadable or empty info. A
 * dialog built without an intent must finish at once.
 */
package com.adsdk.core.ad.activity.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.adsdk.core.AppResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.adapter.DialogHandler;
import app.ads2.AdDispatcher;

/** The coin reward pop-up a page asks for shows the reward and the balance, and closes after its time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoinRewardDialogTest {

    @Test
    public void rewardPopUpShowsTheRewardAndClosesAfterItsTime() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 1 with a spec of the reward text, the account balance, and an adConfig whose time
        // of 2 controls how long the dialog stays open.
        new AdDispatcher().launchAdActivity(page, 1, "{\"textInfo\":{\"preDesc\":\"+\",\"number\":\"50\",\"unit\":\"coins\"},"
                + "\"accountInfo\":{\"accountDesc\":\"1200\"},\"adConfig\":{\"time\":2,\"adType\":4,\"adCode\":\"coin_reward\"}}");
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(CoinRewardDialog.class.getName(), started.getComponent().getClassName());

        // The controller is kept so the texts can be checked after create alone, before the
        // dialog's timer can run.
        org.robolectric.android.controller.ActivityController<CoinRewardDialog> c = Robolectric.buildActivity(CoinRewardDialog.class, started);
        CoinRewardDialog dialog = c.create().get();
        // preDesc, number and unit are joined as "+" + "50" + "coins" = "+50coins".
        assertEquals("+50coins", ((TextView) dialog.findViewById(AppResources.id.qfq_pull_dialog_coin_tv)).getText().toString());
        assertEquals("1200", ((TextView) dialog.findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv)).getText().toString());
        assertFalse(dialog.isFinishing());
        // After start, resume and visible, two seconds of main looper time, the spec's time of 2,
        // must be enough for the dialog to finish.
        c.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void unreadableOrMissingPopUpInfoIsAnsweredToTheCaller() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        DialogHandler.DialogListener caller = new DialogHandler.DialogListener() {
            @Override
            public void onDialogClose() {
                heard.add("close");
            }

            @Override
            public void onDialogResult(String str) {
                heard.add("result");
            }
        };
        // One malformed JSON string and one empty string; between them they must yield exactly a
        // close and then a result for the caller.
        new AdDispatcher().showDialog(page, 1, "{not json", caller);
        new AdDispatcher().showDialog(page, 2, "", caller);
        // Neither call may start an activity.
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        assertEquals(Arrays.asList("close", "result"), heard);
    }

    @Test
    public void popUpWithoutRewardDetailsClosesAtOnce() {
        // Built without an intent, so the dialog has no reward details and must finish during
        // setup.
        CoinRewardDialog dialog = Robolectric.buildActivity(CoinRewardDialog.class).setup().get();
        assertTrue(dialog.isFinishing());
    }
}

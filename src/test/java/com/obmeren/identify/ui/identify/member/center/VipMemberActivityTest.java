/*
 * One Robolectric test opens the VIP member centre against LocalServer, which is started once for
 * the class, and lets its loads finish. It then checks the title, that exactly ten VIP functions
 * are listed and no price is offered, and that tapping buy starts nothing and leaves VIP off.
 */
package com.obmeren.identify.ui.identify.member.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmeren.identify.AppResources;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.lornenex.VipManager;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class VipMemberActivityTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Test
    public void memberCentreListsItsVipFunctionsAndOffersNoPriceWithoutAPayChannel() throws Exception {
        VipMemberActivity activity = Robolectric.buildActivity(VipMemberActivity.class).setup().get();
        // Fifty rounds of 20 ms looper idling plus a real 20 ms sleep, about a second of each,
        // give the background loads time to post their results to the main thread.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }

        assertEquals("会员中心", ((TextView) activity.findViewById(AppResources.id.tv_title)).getText().toString());
        RecyclerView functions = activity.findViewById(AppResources.id.rv_vip_function);
        assertEquals(10, functions.getAdapter().getItemCount());
        // The pay channels come from a hidden path, so PayManager knows none and every option from
        // pay/pay-options is dropped: nothing can be bought.
        RecyclerView prices = activity.findViewById(AppResources.id.rv_price);
        assertEquals(0, prices.getAdapter().getItemCount());

        // With no price in the list, the buy tap must neither start an activity nor switch VIP on.
        activity.findViewById(AppResources.id.tv_buy).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(VipManager.getInstance().isVip());
    }
}

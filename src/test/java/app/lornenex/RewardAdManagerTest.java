package app.lornenex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.baidu.mobads.ai.sdk.api.BDAIManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ads.bridge.loader.AdPlugin;
import sdk.services.AdService;
import sdk.services.ServiceLocator;
import shop.model.MemberInfo;

/**
 * The AI tools' reward hook gives a VIP the reward at once; anyone else gets it only when
 * the reward video was verified. In a plain run no ad network is picked (hidden channel names),
 * so the video never runs and nothing is granted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardAdManagerTest {
    private final List<Boolean> rewards = new ArrayList<>();

    @Before
    public void setUp() {
        Robolectric.buildActivity(Activity.class).setup();
        ServiceLocator.getInstance().registerService(AdService.class, new AdPlugin());
        RewardAdManager.getInstance().init2(application(), "sid", "ai_draw");
    }

    private static Application application() {
        return (Application) org.robolectric.RuntimeEnvironment.getApplication();
    }

    @Test
    public void vipGetsTheRewardWithoutAnAd() {
        MemberInfo vip = new MemberInfo();
        vip.setVip(true);
        vip.setValidTime(3600);
        VipManager.getInstance().applyVipInfo(vip);
        BDAIManager.requestReward(rewards::add);
        assertEquals("[true]", rewards.toString());
    }

    @Test
    public void withoutAVerifiedVideoThereIsNoReward() {
        VipManager.getInstance().applyVipInfo(new MemberInfo());
        BDAIManager.requestReward(rewards::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false]", rewards.toString());
    }
}

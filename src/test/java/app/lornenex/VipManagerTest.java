package app.lornenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import shop.model.MemberInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipManagerTest {

    private static MemberInfo member(boolean vip, long validSeconds) {
        MemberInfo info = new MemberInfo();
        info.setVip(vip);
        info.setValidTime(validSeconds);
        return info;
    }

    @Test
    public void vipLastsForValidTimeSecondsAndThenEnds() {
        VipManager vipManager = VipManager.getInstance();
        vipManager.applyVipInfo(member(true, 3600));
        assertTrue(vipManager.isVip());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(3599));
        assertTrue(vipManager.isVip());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertFalse(vipManager.isVip());
        assertEquals(Boolean.FALSE, vipManager.vipLiveState.getValue());
    }

    @Test
    public void anAnswerThatIsNotVipOpensNoWindowWhateverItsValidTime() {
        VipManager vipManager = VipManager.getInstance();
        vipManager.applyVipInfo(member(false, 3600));
        assertFalse(vipManager.isVip());
    }

    @Test
    public void theServerAnswerNamesVipAndSecondsAsIsvipAndSurplus() {
        MemberInfo info = new Gson().fromJson("{\"isvip\":true,\"surplus\":60,\"vipTime\":\"2026-12-31T23:59:59\"}", MemberInfo.class);
        VipManager vipManager = VipManager.getInstance();
        vipManager.applyVipInfo(info);
        assertTrue(vipManager.isVip());
        assertEquals("2026-12-31T23:59:59", vipManager.vipTimeLive.getValue());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        assertFalse(vipManager.isVip());
    }
}

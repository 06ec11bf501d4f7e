/*
 * Exercises ThirdPartyLogin and the pay service on Robolectric activities, where every pay or
 * sign-in attempt must fail. Each test stores the callback's arguments in an AtomicReference and
 * checks the failure flag and message. Three of the four tests read the result right after the
 * call, so those paths must answer synchronously. Only the home-screen Alipay sign-in waits
 * through waitFor.
 */
package ads.bridge.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.lornenex.VipManager;
import app.main.AppStart;
import sdk.services.PayService;
import sdk.services.ServiceLocator;

/** Pay and sign-in through the app's pay service: nothing is paid and nobody is signed in. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    /**
     * Each call builds a fresh activity taken through create, start and resume by setup().
     */
    private static FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Gives the callback up to 250 rounds of idling the main looper plus a 20 ms sleep, about 5 s.
     * When time runs out it returns quietly with the reference still null, so the caller's
     * assertNotNull fails. An interrupt sets the thread's flag again rather than swallowing it.
     */
    private static void waitFor(AtomicReference<?> ref) {
        for (int i = 0; i < 250 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    public void payWithExtrasOnANamedChannelFindsNoHandlerAndReportsFailure() throws Exception {
        AtomicReference<Object[]> result = new AtomicReference<>();
        // The captured array holds success, code and message in that order.
        new ThirdPartyLogin().payWithExtras(activity(), PayService.ALIPAY, new JSONObject().put("orderInfo", "x"), null,
                (success, code, msg) -> result.set(new Object[]{success, code, msg}));

        assertNotNull(result.get());
        assertEquals(false, result.get()[0]);
        // A failed payment must also leave the user without VIP.
        assertFalse(VipManager.getInstance().isVip());
    }

    @Test
    public void wechatLoginWithoutWeChatIsNotSignedIn() {
        AtomicReference<Object[]> result = new AtomicReference<>();
        // The expected message is the one the login answers with when no WeChat handle can be had.
        new ThirdPartyLogin().loginWechat(activity(), "wx0123456789abcdef",
                (success, msg) -> result.set(new Object[]{success, msg}));

        assertEquals(false, result.get()[0]);
        assertEquals("没有配置微信或安装微信", result.get()[1]);
    }

    @Test
    public void alipaySignInFromTheHomeScreenReachesAlipayAndIsNotSignedIn() {
        FragmentActivity home = AppStart.toHome(false).get();
        AtomicReference<Object[]> result = new AtomicReference<>();
        // This goes through the app's pay service rather than ThirdPartyLogin directly and answers
        // later, hence the wait.
        ServiceLocator.getPayService().login(home, "vip", PayService.ALIPAY,
                (success, msg) -> result.set(new Object[]{success, msg}));
        waitFor(result);

        assertNotNull(result.get());
        assertEquals(false, result.get()[0]);
        assertEquals("用户中途取消", result.get()[1]); // the Alipay stand-in's 6001: not signed in
    }

    @Test
    public void anUnknownLoginChannelIsRefused() {
        AtomicReference<Object[]> result = new AtomicReference<>();
        // "qq" is not a handled channel, so the login refuses at once with its
        // unsupported-platform message.
        new ThirdPartyLogin().login(activity(), "vip", "qq", (success, msg) -> result.set(new Object[]{success, msg}));

        assertEquals(false, result.get()[0]);
        assertEquals("暂时不支持获取该平台", result.get()[1]);
    }
}

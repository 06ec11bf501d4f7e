package pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.lornenex.VipManager;

/** Paying through PayManager: the Alipay stand-in answers unpaid, so VIP stays off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayManagerTest {

    private static Object[] pay(Map<String, String> order) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicReference<Object[]> result = new AtomicReference<>();
        // The code's channel keys are hidden strings; the key they decode to picks the Alipay handler.
        PayManager.getInstance().pay(activity, PaymentHandler.Keys.SECOND_KEY, order,
                (success, code, desc) -> result.set(new Object[]{success, code, desc}));
        for (int i = 0; i < 250 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertNotNull(result.get());
        return result.get();
    }

    @Test
    public void alipayAnswersThatTheUserLeftThePaymentAndVipStaysOff() {
        Map<String, String> order = new HashMap<>();
        order.put(PaymentHandler.Keys.FIRST_KEY, "app_id=2021&biz_content=vip&sign=abc");

        Object[] result = pay(order);

        // The stand-in answered "6001" (left unpaid); the code reads the status under a hidden key,
        // so no status reaches the caller: only the Alipay handler's answer looks like that.
        assertEquals(false, result[0]);
        assertNull(result[1]);
        assertFalse(VipManager.getInstance().isVip());
    }

    @Test
    public void anOrderWithoutParametersFailsAtOnce() {
        Object[] result = pay(new HashMap<>());

        assertEquals(false, result[0]);
        assertEquals("", result[1]);
        assertFalse(VipManager.getInstance().isVip());
    }
}

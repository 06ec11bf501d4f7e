/*
 * Checks the withdraw tip page. start must launch it from the host with the given type, and the
 * page must show the text for the "alipay" type. Its negative button must report a failure with a
 * message through the caller's callback and close the page. Built with no extras, the page must
 * fall back to the wechat text.
 */
package app.withdraw.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.module.main.R;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTipActivityTest {

    @Test
    public void alipayWithdrawTipShowsAlipayAndCancelTellsTheCaller() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicReference<Object[]> result = new AtomicReference<>();
        // The callback stores the success flag and message so the test can read them after the
        // button tap.
        WithdrawTipActivity.start(host, "alipay", (success, msg) -> result.set(new Object[]{success, msg}));

        // start is expected to launch the page through the host, and its intent carries the type
        // used below.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        WithdrawTipActivity tip = Robolectric.buildActivity(WithdrawTipActivity.class, intent).setup().get();
        assertEquals("支付宝提现立马到账", ((TextView) tip.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("支付宝提现", ((TextView) tip.findViewById(R.id.tv_btn)).getText().toString());

        // The negative button must call back with false and the cancel message, then finish the
        // page.
        tip.findViewById(R.id.btn_negative).performClick();
        assertEquals(false, result.get()[0]);
        assertEquals("用户取消", result.get()[1]);
        assertTrue(tip.isFinishing());
    }

    @Test
    public void aMissingTypeFallsBackToWechat() {
        // No intent extras at all, so the page must choose its fallback type.
        WithdrawTipActivity tip = Robolectric.buildActivity(WithdrawTipActivity.class).setup().get();
        assertEquals("微信提现立马到账", ((TextView) tip.findViewById(R.id.tv_message)).getText().toString());
    }
}

/*
 * Shows MemberCenterDialog for the first price option the local server returns. It checks the
 * prices, the open button, and the refusal when the agreement box is unticked. firstOption fetches
 * pay/pay-options through ApiRequest with the share service's scope, and waitFor waits until the
 * callback fills the reference. Each test hosts the dialog in a bare FragmentActivity, and show
 * idles the looper so that rootView exists before it is read.
 */
package app.member.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.ApiRequest;
import app.core.identify.R;
import localserver.LocalServer;
import sdk.services.NetworkService;
import sdk.services.ServiceLocator;
import shop.model.OptionItem;
import shop.model.OptionsWrapper;

@RunWith(RobolectricTestRunner.class)
public class MemberCenterDialogTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    private static void waitFor(AtomicReference<?> ref) {
        // Up to 250 rounds of 20 ms, about 5 s. If nothing arrives, the method returns with the
        // reference still null. An interrupt restores the thread's flag and the loop goes on.
        for (int i = 0; i < 250 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The first option of the server's price list, fetched with the app's own request. */
    private static OptionItem firstOption() {
        AtomicReference<OptionsWrapper> options = new AtomicReference<>();
        ApiRequest.ofSync(ServiceLocator.getShareService().getScope(), "pay/pay-options")
                .send(new NetworkService.ResponseCallback<OptionsWrapper>() {
                    @Override
                    public Class<OptionsWrapper> getClazz() {
                        return OptionsWrapper.class;
                    }

                    @Override
                    public void onSuccess(OptionsWrapper result) {
                        options.set(result);
                    }

                    @Override
                    public void onError(String message) {
                        // An error stores an empty wrapper instead of null, so waitFor stops at
                        // once and the option checks below report the failure rather than waiting
                        // out the timeout.
                        options.set(new OptionsWrapper());
                    }
                });
        waitFor(options);
        assertNotNull(options.get().getOptions());
        assertFalse(options.get().getOptions().isEmpty());
        return options.get().getOptions().get(0);
    }

    private static MemberCenterDialog show(FragmentActivity activity, OptionItem option) {
        MemberCenterDialog dialog = new MemberCenterDialog();
        dialog.show(activity.getSupportFragmentManager(), option);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static String toastText(Toast toast) {
        // ShadowToast records the text of toasts made from text. For a toast with its own view,
        // the text comes from that view if it is a TextView, or else from its first TextView child
        // one level down; otherwise the method returns null.
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View view = toast.getView();
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof TextView) {
                    return ((TextView) group.getChildAt(i)).getText().toString();
                }
            }
        }
        return null;
    }

    @Test
    public void showsThePricesOfAnOptionFromTheServer() {
        OptionItem option = firstOption();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MemberCenterDialog dialog = show(activity, option);

        String price = ((TextView) dialog.rootView.findViewById(R.id.tv_price)).getText().toString();
        String average = ((TextView) dialog.rootView.findViewById(R.id.tv_average_price)).getText().toString();
        // Only the beginning of the text is fixed, so anything shown after the amount still
        // passes. The amount uses the option's own string form.
        assertTrue(price, price.startsWith("会员价" + option.getAmountToString() + "元"));
        assertEquals("每天仅需" + option.getAveragePrice() + "元", average);
        // Nobody is VIP, so the button offers to open, not to renew.
        String open = ((TextView) dialog.rootView.findViewById(R.id.tv_open)).getText().toString();
        assertTrue(open, open.startsWith("立即开通"));
    }

    @Test
    public void buyingWithoutTickingTheAgreementIsRefused() {
        OptionItem option = firstOption();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MemberCenterDialog dialog = show(activity, option);

        ((CheckBox) dialog.rootView.findViewById(R.id.cb_privacy2)).setChecked(false);
        // With the box cleared, the tap must stop at the check: exactly one toast is shown and the
        // dialog stays attached.
        dialog.rootView.findViewById(R.id.tv_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("请先阅读并勾选《会员服务协议》", toastText(ShadowToast.getLatestToast()));
        assertTrue(dialog.isAdded());
    }
}

/*
 * Runs an Alipay payment. With non-empty parameters it reads the order string and calls the SDK's
 * payV2 on a TaskExecutor task. It then posts to the main handler, where the returned status is
 * compared with one expected value and success or failure goes to PayManager.notifyResult. Null or
 * empty parameters fail at once on the calling thread, and no SDK call is made.
 */
package pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import codecs.StringDecoder;
import app.core2.TaskExecutor;

public class AlipayPayment implements PaymentHandler {

	@Override
	public void pay(Activity activity, Map<String, String> params) {
		if (params != null && !params.isEmpty()) {
			double latency = logEvent(true, false, 1125145058, "");
			// The SDK call blocks, so it runs off the main thread; the result is reported on the main thread.
			TaskExecutor.execute(() -> {

				String orderInfo = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
				PayTask alipay = new PayTask(activity);
				// payV2 with true asks the SDK to show its own loading UI; the returned map is
				// captured by the posted lambda below.
				Map<String, String> result = alipay.payV2(orderInfo, true);
				logEvent(false, false, -1316174201, "");

				TaskExecutor.mainHandler.post(() -> {
					String resultStatus = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
					logEvent(true, true, -1247171312, "");
					// TextUtils.equals accepts null, so a status missing from the map is reported
					// as failure.
					if (TextUtils.equals(resultStatus, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						PayManager.getInstance().notifyResult(true, resultStatus, null);
					} else {
						PayManager.getInstance().notifyResult(false, resultStatus, null);
					}
					boolean cancelled = isCancelled();
				});
				boolean cancelled = isCancelled();
			});
		} else {
			PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public static boolean isCancelled() {
		return false;
	}

	public static double logEvent(boolean enabled, boolean verbose, int code, String msg) {
		return 0.03054523547543908;
	}

}

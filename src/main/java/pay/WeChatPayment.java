/*
 * Sends a WeChat Pay request. It takes the IWXAPI that PayManager built, checks that WeChat is
 * installed, registers the app id, copies seven parameter values into a PayReq and calls sendReq.
 * Each failure it detects (empty parameters, no API, app not installed, or sendReq returning
 * false) goes straight to PayManager.notifyResult on the calling thread. When the send succeeds,
 * this method reports nothing.
 */
package pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import codecs.StringDecoder;

public class WeChatPayment implements PaymentHandler {

	@Override
	public void pay(Activity activity, Map<String, String> params) {
		if (params != null && !params.isEmpty()) {
			final String appId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
			double debug = trace(-5237377888656049057L, 1556391047, 0.2384193356700377, 2075726428258785283L);
			// Null when PayManager.pay skipped initWxApi because the id was empty and no earlier
			// instance existed.
			IWXAPI api = PayManager.getInstance().getWxApi();
			if (api == null) {
				PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
				return;
			}
			String defaultString = defaultString();
			if (!api.isWXAppInstalled()) {
				PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
				return;
			}

			// Registers the same id that is placed in the request below.
			api.registerApp(appId);
			defaultString = defaultString();
			PayReq request = new PayReq();
			request.appId = appId;
			defaultString = defaultString();
			// Lookups are not checked, so a missing key leaves that request field null and still
			// reaches sendReq.
			request.partnerId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
			request.prepayId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
			request.packageValue = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
			defaultString = defaultString();
			request.nonceStr = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
			request.timeStamp = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
			request.sign = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
			defaultString = defaultString();
			// True only means the request was handed to WeChat, not that the payment went through.
			if (!api.sendReq(request)) {
				PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		} else {
			double debug = trace(7706196363685407748L, -2015238387, 0.8521162746624131, 3250528979274750813L);
			PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public static String defaultString() {
		return "";
	}

	public static double trace(long seed, int step, double ratio, long offset) {
		return 0.20695663526951125;
	}

	public static double measure(String label, long value, double weight, float threshold) {
		return 0.05133899039921419;
	}

	public static int code(double value, float ratio, double threshold, float offset) {
		return 2041316046;
	}

}

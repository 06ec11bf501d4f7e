/*
 * Coordinates payments through one process-wide instance. refresh requests the channel list
 * through ApiClient, and parseChannels keeps entries whose platform matches either of two accepted
 * values; getChannel then looks them up. pay chooses AlipayPayment or WeChatPayment from the
 * channel name, stores the caller's callback and hands the parameters to the handler; for WeChat
 * it first builds the IWXAPI that WeChatPayment reads back through getWxApi. Handlers report
 * through notifyResult, which delivers once to the stored callback and then clears it.
 */
package pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiClient;
import qdc2.yaxnpcwxat9.ilaael3.gtlxsu2.wxapi.ChannelInfo;
import codecs.StringDecoder;
import app.util3.JsonMapper;
import app.util3.RemoteStringCache;

public class PayManager {

	/**
	 * Only appended to and never cleared here, so a second refresh adds the same channels again;
	 * getChannel returns the first match, so earlier entries win.
	 */
	private final List<ChannelInfo> channels = new ArrayList<>();

	private IWXAPI wxApi;

	/**
	 * Callback of the latest pay call; a new pay call replaces one still waiting.
	 */
	private PayCallback callback;

	public PayManager() {
		reportStage(true, false);
	}

	// Holds the shared instance returned by getInstance().
	public static class Holder {

		/**
		 * The JVM creates this once, on first use of Holder, even with concurrent callers.
		 */
		private static final PayManager INSTANCE = new PayManager();

		private Holder(){}

		public static PayManager get(){
			return INSTANCE;
		}

		public static int sampleCode(boolean enabled, long start, long end, double rate) {
			return -1714279869;
		}

		public static double sampleRatio(double value, float scale, long offset) {
			return 0.15054249527320318;
		}
	}

	/**
	 * Runs from the ApiClient success listener; it skips null entries, entries JsonMapper cannot
	 * map, and platforms outside the two accepted values.
	 */
	private void parseChannels(JSONObject response) {
		if (response != null) {
			markBusy(false);
			JSONArray list = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (list != null) {
				int size = list.length();
				for (int i = 0; i < size; i++) {
					reportStage(false, false);
					JSONObject object = list.optJSONObject(i);
					if (object != null) {
						ChannelInfo channel = JsonMapper.fromJson(object.toString(), ChannelInfo.class);
						if (channel != null) {
							reportStage(false, true);
							String platform = channel.getPlatform();
							// Only the supported platforms are kept.
							if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)
								|| StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
								this.channels.add(channel);
							}
						}
					}
				}
			}
		}
		markBusy(true);
	}

	private void fetchChannels() {
		String url = RemoteStringCache.loadSenaryString();
		markBusy(false);
		JSONObject apiParams = new JSONObject();
		// The request is asynchronous, so markBusy(true) below runs before either listener fires.
		ApiClient.getInstance().getWithParams(url, StringDecoder.decode(new byte[]{}, new byte[]{}), apiParams, response -> {
			parseChannels(response);
		}, useless -> {
			String errorMsg = useless.getMessage();
			// With no message, the error falls back to the raw response body, turned into text
			// with the platform default charset.
			if (TextUtils.isEmpty(errorMsg) && useless.networkResponse != null) {
				hashSeed(2030874114, 0.7405064F);
				errorMsg = new String(useless.networkResponse.data);
			}
			String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
			String debugMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
		});
		markBusy(true);
	}

	public static PayManager getInstance() {
		return Holder.get();
	}

	/**
	 * An empty id returns early and leaves any earlier wxApi in place, so WeChatPayment may get a
	 * previous instance or null.
	 */
	private void initWxApi(Context context, String wxAppId) {
		if (TextUtils.isEmpty(wxAppId)) {
			markBusy(false);
			return;
		}
		this.wxApi = WXAPIFactory.createWXAPI(context, wxAppId, true);
	}

	public IWXAPI getWxApi() {
		return this.wxApi;
	}

	public List<ChannelInfo> getChannels() {
		return this.channels;
	}

	public void refresh() {
		fetchChannels();
		hashSeed(168725049, 0.92721075F);
	}

	/**
	 * parseChannels stores only channels whose platform equals a decoded value, so a null argument
	 * never matches; before any refresh has completed the list is empty and this returns null.
	 */
	public String getChannel(String platform) {

		for (ChannelInfo c : this.channels) {
			if (TextUtils.equals(platform, c.getPlatform())) {
				flagCode(true, true, 0.6733553F);
				return c.getChannel();
			}
		}
		return null;
	}

	// Delivers the result once to the pending callback and clears it.
	public void notifyResult(boolean success, String resultCode, String resultDesc) {
		if (this.callback != null) {
			markBusy(true);
			this.callback.onResult(success, resultCode, resultDesc);
			// Clearing after onResult means a callback that starts a new pay inside onResult has
			// its new callback cleared here.
			this.callback = null;
		}
	}

	public void pay(Activity activity, String channel, Map<String, String> map, PayCallback callback) {
		hashSeed(-699499520, 0.72799593F);
		PaymentHandler handler = null;

		// Pick the handler for the requested channel.
		if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
			handler = new AlipayPayment();
		} else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
			// A null map gives a null id, which initWxApi treats as empty.
			String appId = map != null ? map.get(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
			reportStage(true, false);

			initWxApi(activity, appId);

			handler = new WeChatPayment();
		}

		// Stored before handler.pay because the WeChat failure paths call notifyResult
		// synchronously inside it; an unknown channel also needs it set so the failure below
		// reaches the caller.
		this.callback = callback;
		reportStage(true, true);
		if (handler == null) {
			notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}
		markBusy(true);
		handler.pay(activity, map);
	}

	public static long hashSeed(int seed, float factor) {
		return -5275800028995417529L;
	}

	public static int flagCode(boolean enabled, boolean verbose, float ratio) {
		return 339812573;
	}

	public static float reportStage(boolean started, boolean finished) {
		return 0.22343785F;
	}

	public static float markBusy(boolean busy) {
		return 0.12204516F;
	}

}

/*
 * Carries app-wide configuration: third-party keys and IDs, privacy and reward-video prompt
 * settings, bottom and channel navigation layouts, download-guide settings, click-risk thresholds
 * and a free-form extData map. BottomNavigationList, Download and GuideInfo are inner classes tied
 * to an enclosing AppConfig, while RiskIndicator is static and stands alone. Every setter stores
 * its argument as given; many then call a static helper that either does nothing or returns a
 * constant, so no setter checks, copies or transforms its value. Getters return the stored
 * references, so lists, arrays, maps and nested objects are shared with callers.
 */
package app.ad.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {
	private String aci;
	
	/**
	 * 底部导航栏列表
	 */
	private BottomNavigationList bottomNavigationList;
	
	private String brp;
	
	/**
	 * Reuses the BottomNavigationList type for a list of layouts; the list is stored and returned
	 * by reference.
	 */
	private List<BottomNavigationList> channelNavigationList;
	
	/**
	 * 下载管理相关配置
	 */
	private Download download;
	
	/**
	 * Values are typed Object, so readers must cast them; nothing here requires any key to be
	 * present.
	 */
	private Map<String, Object> extData;
	
	/**
	 * The getter returns this same array, so writes through it alter the config.
	 */
	private int[] liveStateInterval;
	
	private String mg;
	
	/**
	 * 是否需要提示用户隐私协议
	 */
	private String requirePrivacyAgreement;
	
	/**
	 * 激励视频广告提示消息
	 */
	private String rewardVideoTips;
	
	/**
	 * 点击相关设置一些指标
	 */
	private RiskIndicator riskIndicator;
	
	/**
	 * 是否显示激励视频广告提示消息
	 */
	private String showRewardVideoTips;
	
	private String trackMInit;
	
	/**
	 * 友盟app key
	 */
	private String umengAppkey;
	
	/**
	 * Same type as bottomNavigationList but set separately; its setter calls no helper.
	 */
	private BottomNavigationList verifyBottomNavigationList;
	
	/**
	 * 友盟消息推送秘钥
	 */
	private String umengMessageSecret;
	
	/**
	 * 微信AppID
	 */
	private String weChatAppID;
	
	private String xiQuAppID;
	
	public String getAci() {
		return aci;
	}
	
	public BottomNavigationList getBottomNavigationList() {
		return bottomNavigationList;
	}
	
	public String getBrp() {
		return brp;
	}
	
	public List<BottomNavigationList> getChannelNavigationList() {
		return channelNavigationList;
	}
	
	public Download getDownload() {
		return download;
	}
	
	public Map<String, Object> getExtData() {
		return extData;
	}
	
	public int[] getLiveStateInterval() {
		return liveStateInterval;
	}
	
	public String getMg() {
		return mg;
	}
	
	/**
	 * Returned as a String, not a boolean, so callers decide which text means yes.
	 */
	public String getRequirePrivacyAgreement() {
		return requirePrivacyAgreement;
	}
	
	public String getRewardVideoTips() {
		return rewardVideoTips;
	}
	
	public RiskIndicator getRiskIndicator() {
		return riskIndicator;
	}
	
	public String getShowRewardVideoTips() {
		return showRewardVideoTips;
	}
	
	public String getTrackMInit() {
		return trackMInit;
	}
	
	public String getUmengAppkey() {
		return umengAppkey;
	}
	
	public String getUmengMessageSecret() {
		return umengMessageSecret;
	}

	public BottomNavigationList getVerifyBottomNavigationList() {
		return verifyBottomNavigationList;
	}

	public String getWeChatAppID() {
		return weChatAppID;
	}

	public String getXiQuAppID() {
		return xiQuAppID;
	}

	public void setAci(String aci) {
		this.aci = aci;
		// checkField always returns false and its result is not read, so any aci, null or empty
		// included, is stored.
		checkField(0.21713958915482623,1702191300,0.7539697f,"klm");
	}

	public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
		this.bottomNavigationList = bottomNavigationList;
		// notifyChange has an empty body; the layout object is kept by reference, not copied.
		notifyChange(false,-835356842,-764019219);
	}

	public void setBrp(String brp) {
		this.brp = brp;
		checkField(0.8584360628241402,1791892219,0.84379226f,"lpihgokxuo");
	}

	public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
		this.channelNavigationList = channelNavigationList;
		notifyChange(false,1103571212,-1267954401);
	}

	public void setDownload(Download download) {
		this.download = download;
		// The Download object is stored as given, so later changes made through its own setters
		// show up in what getDownload returns.
		notifyChange(false,1157226176,896496056);
	}

	public void setExtData(Map<String, Object> extData) {
		this.extData = extData;
	}

	public void setLiveStateInterval(int[] liveStateInterval) {
		this.liveStateInterval = liveStateInterval;
		// checkField's result is ignored, so a null or empty array is accepted.
		checkField(0.2895607853127512,-1210036920,0.3444246f,"wqxlmeplte");
	}

	public void setMg(String mg) {
		this.mg = mg;
		notifyChange(false,-710191033,-1578003292);
	}

	public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
		this.requirePrivacyAgreement = requirePrivacyAgreement;
		checkField(0.09529271645605042,1039608345,0.67467004f,"cbr");
	}

	public void setRewardVideoTips(String rewardVideoTips) {
		this.rewardVideoTips = rewardVideoTips;
		checkField(0.2935084087582941,990402795,0.28160644f,"bhufxvnyr");
	}

	public void setRiskIndicator(RiskIndicator riskIndicator) {
		this.riskIndicator = riskIndicator;
		// The only call here that passes true to notifyChange, which still does nothing with it.
		notifyChange(true,1605411029,2078833168);
	}

	public void setShowRewardVideoTips(String showRewardVideoTips) {
		this.showRewardVideoTips = showRewardVideoTips;
	}

	public void setTrackMInit(String trackMInit) {
		this.trackMInit = trackMInit;
		notifyChange(false,-1739913668,804907205);
	}

	public void setUmengAppkey(String umengAppkey) {
		this.umengAppkey = umengAppkey;
	}

	public void setUmengMessageSecret(String umengMessageSecret) {
		this.umengMessageSecret = umengMessageSecret;
		checkField(0.3288676611068846,-577051496,0.35603118f,"pxwuq");
	}

	public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
		this.verifyBottomNavigationList = verifyBottomNavigationList;
	}

	public void setWeChatAppID(String weChatAppID) {
		this.weChatAppID = weChatAppID;
		// Stored as passed; the checkField call does not validate the ID.
		checkField(0.24655488788326485,-1658095653,0.7827838f,"vlfrdq");
	}

	public void setXiQuAppID(String xiQuAppID) {
		this.xiQuAppID = xiQuAppID;
	}

	/**
	 * Returns false for any input and reads none of its parameters.
	 */
	public static boolean checkField(double ratio,int seed,float weight,String tag)
	{
		return false;
	}

	/**
	 * Empty body, so calling it never changes state.
	 */
	public static void notifyChange(boolean changed,int first,int second)
	{
	}
	
	/**
	 * Inner class: construct it from an AppConfig instance, as config.new BottomNavigationList();
	 * it also serves as the element type of channelNavigationList.
	 */
	public class BottomNavigationList {
		private List<String> channel;
		
		/**
		 * Both default indexes start at 0; nothing here checks them against the size of list.
		 */
		private int defaultIndex;
		
		private int defaultIndexV2;
		
		/**
		 * Each entry is a loose key-value map whose keys and value types are set by whoever fills
		 * it.
		 */
		private List<Map<String, Object>> list;
		
		public List<String> getChannel() {
			return channel;
		}
		
		public int getDefaultIndex() {
			return defaultIndex;
		}

		public int getDefaultIndexV2() {
			return defaultIndexV2;
		}

		public List<Map<String, Object>> getList() {
			return list;
		}

		public void setChannel(List<String> channel) {
			this.channel = channel;
			// markDirty's return is discarded, so the channel list is kept by reference as given.
			markDirty(-1366365971150442432l,0.6071338f,1184455035);
		}

		public void setDefaultIndex(int defaultIndex) {
			this.defaultIndex = defaultIndex;
			markDirty(-2436932797253705398l,0.55722034f,1207952855);
		}

		public void setDefaultIndexV2(int defaultIndexV2) {
			this.defaultIndexV2 = defaultIndexV2;
			markDirty(676736521492672388l,0.48804545f,1131032949);
		}

		public void setList(List<Map<String, Object>> list) {
			this.list = list;
			markDirty(-1160926511723929272l,0.9768264f,1282611347);
		}

		/**
		 * Returns the same long for any arguments; the setters drop it.
		 */
		public static long markDirty(long stamp,float weight,int seed)
		{
			return 8114013681295353919l;
		}

	}
	
	/**
	 * Inner class holding download-manager settings: timings, a count, an on/off switch and a list
	 * of GuideInfo entries.
	 */
	public class Download {
		private int autoTime;
		
		private int ejectCount;
		
		private int interval;
		
		private List<GuideInfo> list;
		
		/**
		 * A boolean, so it reads false until setOnoff(true) is called.
		 */
		private boolean onoff;
		
		public int getAutoTime() {
			return autoTime;
		}
		
		public int getEjectCount() {
			return ejectCount;
		}
		
		public int getInterval() {
			return interval;
		}
		
		public List<GuideInfo> getList() {
			return list;
		}
		
		public boolean isOnoff() {
			return onoff;
		}

		public void setAutoTime(int autoTime) {
			this.autoTime = autoTime;
			currentTimestamp();
		}

		public void setEjectCount(int ejectCount) {
			this.ejectCount = ejectCount;
			currentTimestamp();
		}

		/**
		 * Unlike the other setters in this class, calls no helper.
		 */
		public void setInterval(int interval) {
			this.interval = interval;
		}

		public void setList(List<GuideInfo> list) {
			this.list = list;
			currentTimestamp();
		}

		public void setOnoff(boolean onoff) {
			this.onoff = onoff;
			// refreshInterval only returns a constant; toggling onoff does not change interval.
			refreshInterval(-7608999371130515482l);
		}


		/**
		 * Returns a fixed long; it does not read the system clock.
		 */
		public static long currentTimestamp()
		{
			return 3490573830540497623l;
		}

		/**
		 * Returns a fixed float for any stamp.
		 */
		public static float refreshInterval(long stamp)
		{
			return 0.4683233f;
		}
	}
	
	/**
	 * Inner class pairing a package name with a URL; both are null until set.
	 */
	public class GuideInfo {
		/**
		 * 包名
		 */
		private String packageName;
		
		/**
		 * 地址
		 */
		private String url;

		public String getPackageName() {
			return packageName;
		}

		public String getUrl() {
			return url;
		}

		public void setPackageName(String packageName) {
			this.packageName = packageName;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		/**
		 * This and the following static helpers each return a fixed value whatever their
		 * arguments.
		 */
		public static long defaultGuideId()
		{
			return -8115325756462673442l;
		}

		public static double computeRatio(long value)
		{
			return 0.021704874046261646;
		}

		public static long buildGuideKey(float weight,double ratio,String tag)
		{
			return 76993120448352308l;
		}

		public static boolean isGuideEnabled(double ratio,boolean first,int seed,boolean second)
		{
			return false;
		}
	}
	
	/**
	 * Static nested class, so unlike the other nested types it can be created without an
	 * AppConfig, as new AppConfig.RiskIndicator().
	 */
	public static class RiskIndicator {
		/**
		 * Every int threshold here defaults to 0 and both flags to false until set; no setter
		 * checks the range.
		 */
		private int clickManyTimesInterval;
		
		private int ctr;
		
		private int ctrDisplayCount;
		
		private int displayCount;
		
		private int ecpm;
		
		private int ecpmCount;
		
		private int ecpmDuration;
		
		/**
		 * 是否进行手机号检查
		 */
		private boolean enablePhoneCheck;
		
		private int feedLimit;
		
		private int limit;
		
		private int multiAdCount;
		
		/**
		 * 多次点击次数
		 */
		private int multiClickCount;
		
		/**
		 * 是否显示退出对话框直接退出
		 */
		private boolean showExitNow;
		
		private int splashLimit;
		
		public int getClickManyTimesInterval() {
			return clickManyTimesInterval;
		}

		public int getCtr() {
			return ctr;
		}
		
		public int getCtrDisplayCount() {
			return ctrDisplayCount;
		}

		public int getDisplayCount() {
			return displayCount;
		}

		public int getEcpm() {
			return ecpm;
		}

		public int getEcpmCount() {
			return ecpmCount;
		}

		public int getEcpmDuration() {
			return ecpmDuration;
		}
		
		public int getFeedLimit() {
			return feedLimit;
		}
		
		public int getLimit() {
			return limit;
		}
		
		public int getMultiAdCount() {
			return multiAdCount;
		}
		
		public int getMultiClickCount() {
			return multiClickCount;
		}
		
		public int getSplashLimit() {
			return splashLimit;
		}
		
		public boolean isEnablePhoneCheck() {
			return enablePhoneCheck;
		}
		
		public boolean isShowExitNow() {
			return showExitNow;
		}
		
		public void setClickManyTimesInterval(int clickManyTimesInterval) {
			this.clickManyTimesInterval = clickManyTimesInterval;
			// trackSetting returns a constant that is dropped, so the field holds exactly the
			// passed value.
			trackSetting(-2092233745,1918371195800243366l,616723226,0.5446266f);
		}
		
		public void setCtr(int ctr) {
			// setCtr, setEcpm, setFeedLimit and setShowExitNow call no helper; the other setters
			// call trackSetting.
			this.ctr = ctr;
		}

		public void setCtrDisplayCount(int ctrDisplayCount) {
			this.ctrDisplayCount = ctrDisplayCount;
			trackSetting(386202467,1822851524570202873l,-144201964,0.4197436f);
		}

		public void setDisplayCount(int displayCount) {
			this.displayCount = displayCount;
			trackSetting(-1210479140,-1294889145755512887l,-522002370,0.02741611f);
		}

		public void setEcpm(int ecpm) {
			this.ecpm = ecpm;
		}

		public void setEcpmCount(int ecpmCount) {
			this.ecpmCount = ecpmCount;
			trackSetting(1241179950,4850260815410829888l,440832572,0.7455757f);
		}

		public void setEcpmDuration(int ecpmDuration) {
			this.ecpmDuration = ecpmDuration;
			trackSetting(-1162049694,8252748773200354881l,1279439918,0.17525953f);
		}

		public void setEnablePhoneCheck(boolean enablePhoneCheck) {
			this.enablePhoneCheck = enablePhoneCheck;
			trackSetting(1729884988,6999324305083425558l,-538998798,0.9384724f);
		}

		public void setFeedLimit(int feedLimit) {
			this.feedLimit = feedLimit;
		}

		public void setLimit(int limit) {
			this.limit = limit;
			trackSetting(149870987,-684370421871736931l,-2098329530,0.27137065f);
		}

		public void setMultiAdCount(int multiAdCount) {
			this.multiAdCount = multiAdCount;
			trackSetting(198594304,-3076514033870717185l,-1538504644,0.6542133f);
		}

		public void setMultiClickCount(int multiClickCount) {
			this.multiClickCount = multiClickCount;
			trackSetting(-963995585,8925838781602552020l,-1899607678,0.3851418f);
		}

		public void setShowExitNow(boolean showExitNow) {
			this.showExitNow = showExitNow;
		}

		public void setSplashLimit(int splashLimit) {
			this.splashLimit = splashLimit;
			trackSetting(-1138032438,-6543406619482665695l,597502255,0.86776847f);
		}


		/**
		 * Returns the same float for any arguments.
		 */
		public static float trackSetting(int first,long stamp,int second,float weight)
		{
			return 0.5522699f;
		}
	}
}

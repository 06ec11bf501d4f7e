/*
 * Holds one reward ad's display data: icon URL, title, ad code, multiple count, text, reward count
 * and reward unit. The constructor fills all seven fields and setters replace them singly. Static
 * helpers called along the way return constants for any input and their results are not stored, so
 * every field holds exactly what the caller passed.
 */
package app.ad.model;

/**
 * 激励广告相关的数据信息实体
 */
public class RewardAdItem {
	/**
	 * 广告的icon
	 */
	private String iconUrl;
	
	/**
	 * 广告的描述性标题
	 */
	private String title;
	
	/**
	 * 广告的id
	 */
	private String adCode;
	
	/**
	 * 翻多少倍
	 */
	private int multipleCount;
	
	/**
	 * 广告要求的消息
	 */
	private String text;

	/**
	 * 奖励的数量
	 */
	private String rewardCount;
	
	/**
	 * 奖励的单位
	 */
	private String rewardUnit;

	/**
	 * The rewardFactor and hashRewardKey calls mixed into the assignments read no field, so moving
	 * or reordering them leaves the object unchanged.
	 */
	public RewardAdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
		rewardFactor(0.556009263526378,"mlukmunero",0.44725942888884507);
		this.iconUrl = iconUrl;
		this.title = title;
		this.adCode = adCode;
		this.multipleCount = multipleCount;
		rewardFactor(0.6107699451082113,"kfkaldbvoy",0.2698120044586848);
		this.text = text;
		this.rewardCount = rewardCount;
		this.rewardUnit = rewardUnit;
		hashRewardKey(0.29969966f,1245921174,-1108667534,"ivyy");
	}

	public String getAdCode() {
		return adCode;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getMultipleCount() {
		return multipleCount;
	}

	public String getRewardCount() {
		return rewardCount;
	}

	public String getRewardUnit() {
		return rewardUnit;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public void setAdCode(String adCode) {
		this.adCode = adCode;
		hashRewardKey(0.99779814f,1316013038,-798556874,"ehv");
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
		computeRewardRate(0.4843722797274922,2026025798,0.17198552347431462,false);
	}

	/**
	 * No lower bound is enforced, so 0 or negative multiples are stored.
	 */
	public void setMultipleCount(int multipleCount) {
		this.multipleCount = multipleCount;
		computeRewardWeight(0.2987057f,true,0.13213560727245288);
	}

	public void setRewardCount(String rewardCount) {
		this.rewardCount = rewardCount;
		computeRewardWeight(0.41463876f,false,0.36699152367459964);
	}

	public void setRewardUnit(String rewardUnit) {
		this.rewardUnit = rewardUnit;
		computeRewardWeight(0.96613914f,true,0.8503394876551084);
	}

	/**
	 * setText and setTitle assign without calling any helper.
	 */
	public void setText(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Returns the same int for any arguments; the other helpers below likewise return fixed
	 * values.
	 */
	public static int hashRewardKey(float weight,int first,int second,String tag)
	{
		return 667075138;
	}

	public static double computeRewardRate(double first,int seed,double second,boolean flag)
	{
		return 0.9211135777292631;
	}

	public static long computeRewardWeight(float weight,boolean flag,double ratio)
	{
		return 819580324590477132l;
	}

	public static double rewardFactor(double first,String tag,double second)
	{
		return 0.22304588287330873;
	}
}

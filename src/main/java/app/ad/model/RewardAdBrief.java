/*
 * Holds a short summary of a reward ad: title, ad code, multiple count, text, reward count and
 * reward unit. All six are set by the constructor and can be replaced one by one through setters.
 * The reward count is kept as a String and the multiple count as an int, so callers convert as
 * needed.
 */
package app.ad.model;

/**
 * 展示激励广告简要信息的实体类
 */
public class RewardAdBrief {
    private String title;
    
    private String adCode;
    
    private int multipleCount;
    
    private String text;
    
    private String rewardCount;
    
    private String rewardUnit;
    
    /**
     * Assigns each field from the parameter of the same name without checks, so nulls and negative
     * counts are kept; the helper calls between assignments return fixed values and change no
     * field.
     */
    public RewardAdBrief(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
    	this.title = title;
    	markBriefChanged(1019911803,true);
		this.adCode = adCode;
		this.multipleCount = multipleCount;
		this.text = text;
		this.rewardCount = rewardCount;
		buildBriefLabel(0.10600686074886256);
		this.rewardUnit = rewardUnit;
	}

	public String getAdCode() {
        return adCode;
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
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        buildBriefLabel(0.10632910450189248);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        markBriefChanged(-1703858626,false);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        computeBriefSeed(-5219455146737941091l,-5010053776931714475l,-8180181986284008657l,0.36642088635475867);
    }

    public void setText(String text) {
        this.text = text;
        markBriefChanged(1781306096,false);
    }

    public void setTitle(String title) {
        this.title = title;
        buildBriefLabel(0.024403592201700075);
    }

    /**
     * Returns the same float for any arguments.
     */
    public static float computeBriefSeed(long first,long second,long third,double ratio)
	{
		return 0.074667275f;
	}

	/**
	 * Empty body; touches no field.
	 */
	public static void applyBriefDefaults(float first,float second)
	{
	}

	public static int markBriefChanged(int seed,boolean flag)
	{
		return 1525016762;
	}

	public static String buildBriefLabel(double ratio)
	{
		return "xlgnqo";
	}
}

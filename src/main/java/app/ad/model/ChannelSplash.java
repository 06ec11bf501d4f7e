/*
 * Pairs a channel string with a splash string, both taken by the constructor and replaceable
 * through setters that store values unchanged.
 */
package app.ad.model;

public class ChannelSplash {
	private String channel;
	private String splash;
	
	public ChannelSplash(String channel, String splash) {
		this.channel = channel;
		// initTracking has an empty body, so calling it between the two assignments affects
		// neither field.
		initTracking();
		this.splash = splash;
	}
	
	public String getChannel() {
		return channel;
	}
	
	public String getSplash() {
		return splash;
	}

	public void setChannel(String channel) {
		this.channel = channel;
		channelWeight(false,"oopk",5590974439582446940l);
	}

	public void setSplash(String splash) {
		this.splash = splash;
		scaleValue(0.2756198691154367);
	}

	public static void logEvent(int code,double value)
	{
	}

	public static float channelWeight(boolean flag,String tag,long stamp)
	{
		return 0.01802826f;
	}

	public static void initTracking()
	{
	}

	public static double scaleValue(double value)
	{
		return 0.10815582416289049;
	}
}

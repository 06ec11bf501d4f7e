/*
 * A mutable holder pairing a channel string with a platform string. Both are null until their
 * setters run, and the setters store each value as given, including null or empty strings.
 */
package qdc2.yaxnpcwxat9.ilaael3.gtlxsu2.wxapi;

public class ChannelInfo {
    private String channel;
    private String platform;

    /**
     * Returns null when setChannel has never been called, since there is no default.
     */
    public String getChannel() {
        return channel;
    }

    public String getPlatform() {
        return platform;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        encodeKey(-2100816186,true,0.587285F,0.1392099747779404);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        trackEvent("",0.6260640183647092);
    }

    public static void trackEvent(String id, double count) {
    
    }

    public static long encodeKey(int val, boolean flag, float rate, double ratio) {
    return -176852021097452014L;
    }

    public static int getFlag(boolean flag) {
    return -1650289371;
    }

    public static long buildToken(String key, int idx, String prefix, long base) {
    return -2499397021726648907L;
    }

    public static int computeSize(int width, float ratio, long length, long total) {
    return 982144280;
    }
}

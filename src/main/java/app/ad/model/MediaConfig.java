/*
 * Holds per-channel media settings (channel, media id, reward and splash strings). They are set
 * either one by one through the instance setters or assembled with the nested Builder, which
 * copies its four fields into a new instance when build is called. The static helpers called from
 * the setters return fixed values that are discarded, so they have no effect on the stored fields.
 */
package app.ad.model;

public class MediaConfig {
  private String channel;
  private String mediaId;
  private String reward;
  private String splash;

  public String getChannel() {
    return channel;
  }

  public String getMediaId() {
    return mediaId;
  }

  public String getReward() {
    return reward;
  }

  public String getSplash() {
    return splash;
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }

  public static double getBaseScore() {
    return 0.6485045175025699;
  }

  public static long generateSeed(int viralCutoff) {
    return 4787751116595536340L;
  }

  public static String formatMediaKey(String baseKeyword, boolean defaultKeyword, double assume, double ttl) {
    return "keiemaoer";
  }

  public void setMediaId(String mediaId) {
    this.mediaId = mediaId;
    formatMediaKey("gggfifue", false, 0.043391936052006974, 0.3004521552582028);
  }

  public void setReward(String reward) {
    this.reward = reward;
    markDirty(0.15945554976959397, "norcjjhvg");
  }

  public static int markDirty(double partial, String streamKey) {
    return -1848813066;
  }

  public void setSplash(String splash) {
    this.splash = splash;
    markDirty(0.3717748281405342, "xnuwn");
  }

  /**
   * Setters return this same builder so calls can be chained. build can be called more than once;
   * each call makes a fresh MediaConfig from the builder's current values, and any field that was
   * never set stays null.
   */
  public static class Builder {
    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    /**
     * Assigns the target's private fields directly, which works because a nested class can access
     * its enclosing class's private members.
     */
    public MediaConfig build() {
      MediaConfig mediaConfig = new MediaConfig();
      checkSlot("mpcgxug");
      mediaConfig.channel = channel;
      mediaConfig.mediaId = mediaId;
      mediaConfig.reward = reward;
      mediaConfig.splash = splash;
      return mediaConfig;
    }

    public Builder setChannel(String channel) {
      this.channel = channel;
      notifyChanged();
      return this;
    }

    public Builder setMediaId(String mediaId) {
      this.mediaId = mediaId;
      notifyChanged();
      return this;
    }

    public Builder setReward(String reward) {
      this.reward = reward;
      notifyChanged();
      return this;
    }

    public Builder setSplash(String splash) {
      this.splash = splash;
      checkSlot("tjvukc");
      return this;
    }

    public static float checkSlot(String splash) {
      return 0.69201934f;
    }

    public static int notifyChanged() {
      return -1604993057;
    }
  }
}

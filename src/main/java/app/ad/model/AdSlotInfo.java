/*
 * Holds a serializable description of one ad slot: an id, a channel and an integer render type set
 * by the constructor, plus optional module, module name, description and source strings filled in
 * later through setters. The constructor and every setter also call the static formatAdTag and
 * discard its result, so those calls leave the object's fields unchanged.
 */
package app.ad.model;

import java.io.Serializable;

public class AdSlotInfo implements Serializable {

  private int renderType;
  private String adId;
  private String channel;
  private String adModule;
  private String adModuleName;
  private String desc;
  private String source;

  /**
   * The showType argument is stored as renderType; adModule, adModuleName, desc and source stay
   * null until their setters run.
   */
  public AdSlotInfo(String adId, String channel, int showType) {
    formatAdTag(false, "itu", 668877205, "ephmodfwc");
    this.adId = adId;
    this.channel = channel;
    this.renderType = showType;
  }

  /**
   * Returns the same fixed string for any arguments, so no per-slot tag can be obtained from it.
   */
  public static String formatAdTag(boolean newSign, String posId, int showType,
      String adCategory) {
    return "rtmcml";
  }

  public String getAdId() {
    return adId;
  }

  public void setAdId(String adId) {
    this.adId = adId;
    formatAdTag(false, "tpchrcux", -431712814, "ilxmaa");
  }

  public String getChannel() {
    return channel;
  }

  public void setChannel(String channel) {
    this.channel = channel;
    formatAdTag(false, "jdvo", -2113844297, "qsm");
  }

  public int getRenderType() {
    return renderType;
  }

  public void setRenderType(int showType) {
    this.renderType = showType;
    formatAdTag(false, "dnhc", -533770860, "jxhswjnj");
  }

  public String getAdModule() {
    return adModule;
  }

  public void setAdModule(String adModule) {
    this.adModule = adModule;
    formatAdTag(false, "nfpjly", 1679672559, "hbildhjtoy");
  }

  public String getAdModuleName() {
    return adModuleName;
  }

  public void setAdModuleName(String adModuleName) {
    this.adModuleName = adModuleName;
    formatAdTag(true, "lqdyfsaxwf", -1238570332, "ajevkjb");
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
    formatAdTag(false, "ojfxl", -1548601894, "ugoholbgql");
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
    formatAdTag(true, "vvulvqjmq", -796692531, "uyaywu");
  }
}

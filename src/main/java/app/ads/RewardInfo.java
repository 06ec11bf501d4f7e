/*
 * Gathers the settings of a reward dialog through chained setters and turns them into a JSON
 * string in toString. The layoutType decides which fields are written: 0 and 1 give the reward
 * layout with counts, coin text and optional extra and bottom buttons, while any other value gives
 * up to three plain text lines. The top and close buttons are written for every layout. toString
 * reads the user service when no coin text is set, and it writes a default reward unit back into
 * this object, so serializing also changes state.
 */
package app.ads;

import android.text.TextUtils;

import org.json.JSONObject;

import sdk.services.ServiceLocator;

public class RewardInfo {
    
    private String title;
    private String adCode;
    private String iconUrl;
    private String rewardCount;
    private String rewardUnit;
    private boolean noCache;
    private String noIntercept;
    private String channel;
    private String taskId;
    private String actionId;
    private int adType;
    private String coinDesc;
    private String desc;
    /**
     * 0 by default; 0 and 1 choose the reward branch of toString, and any other value chooses the
     * text-line branch.
     */
    private int layoutType; 
   
    private String closeText;
    private String text1;
    private String text2;
    private String text3;
    private boolean isVideo;
    private boolean visible;
    private boolean topClose;
    /**
     * Starts at 3; any value above 0 makes toString set hasTimer to 1.
     */
    private int bottomButtonTime;
    private String bottomButtonData;
    private String topButtonText;
    private String topButtonData;
    private String closeData;
    private String extraButtonText;
    private boolean autoClose;
    private String extraButtonData;
    /**
     * Written only inside topButtonInfo, and only for layouts other than 0 and 1.
     */
    private int able;
    
    private String closeButtonText;
    private String closeButtonText2;
    /**
     * Any value above 0 makes toString emit topButtonInfo, and the value is written plus one.
     */
    private int multipleCount;
    /**
     * Countdown for the close button, set by setCloseTime; it is separate from bottomButtonTime.
     */
    private int time;
    private boolean bottomButtonEnabled;
    
    /**
     * Starts topButtonData at "click-double" and both timers at 3, so a bare instance still yields
     * a top-button data value and timed buttons.
     */
    public RewardInfo() {
        calcWeight(-1700078357, true, 0.9065875697814518, 0.564820309715698);
        this.topButtonData = "click-double";
        calcWeight(-718686399, false, 0.3592794867738812, 0.4682096401230925);
        this.time = 3; 
        this.bottomButtonTime = 3;
    }
    
    public RewardInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }
    
    public RewardInfo setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        return this;
    }
    
    public RewardInfo setCloseButtonText2(String closeButtonText2) {
        this.closeButtonText2 = closeButtonText2;
         calcWeight(-1056474156, true, 0.18027888809784587, 0.5059421630898203);
        return this;
    }
    
    public static float offset() {
        return 0.97713727f;
    }
    
    public RewardInfo setBottomButtonTime(int bottomButtonTime) {
        this.bottomButtonTime = bottomButtonTime;

        ratio();
        return this;
    }
    
    public RewardInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;

        scaleValue(-1731799570, 0.9591156937327088);
        return this;
    }
    
    public String getBottomButtonData() {
        return bottomButtonData;
    }
    
    public RewardInfo setBottomButtonEnabled(boolean bottomButtonEnabled) {

        this.bottomButtonEnabled = bottomButtonEnabled;
        
        scaleValue(-349393048, 0.22989843828964562);
        return this;
    }
    
    public RewardInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        offset();
        return this;
    }
    
    public RewardInfo setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        offset();
        return this;
    }
    
    public RewardInfo setCloseData(String closeData) {

        this.closeData = closeData;
        
        ratio();
        return this;
    }
    
    public String getTopButtonData() {
        return topButtonData;
    }
    
    public RewardInfo setAutoClose(boolean autoClose) {

        this.autoClose = autoClose;
        offset();
        return this;
    }
    
    public RewardInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;

         calcWeight(-450732458, false, 0.21965770738364376, 0.8999903387430078);
        return this;
    }
    
    public String getExtraButtonData() {
        return extraButtonData;
    }
    
    /**
     * Sets only the close-button time; the bottom button keeps its own timer.
     */
    public RewardInfo setCloseTime(int time) {

        this.time = time;
       
        ratio();
        return this;
    }
    
    public RewardInfo setAble(int able) {


        this.able = able;
        
         calcWeight(614596837, false, 0.9545016517337324, 0.3319295706444273);
        return this;
        
    }
    
    public RewardInfo setCloseText(String closeText) {

        this.closeText = closeText;
       
        offset();
        return this;
    }
    
    public RewardInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }
    
    /**
     * A null or empty string makes toString report hasReward 0.
     */
    public RewardInfo setRewardCount(String rewardCount) {

        this.rewardCount = rewardCount;
      
        offset();
        return this;
    }
    
    /**
     * Any int, 0 included, becomes a non-empty string. Example: setRewardCount(0) stores "0", so
     * hasReward is 1.
     */
    public RewardInfo setRewardCount(int rewardCount) {

        this.rewardCount = String.valueOf(rewardCount);
      
        offset();
        return this;
    }
    
    public RewardInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }
    
    public RewardInfo setNoIntercept(String noIntercept) {
        
        this.noIntercept = noIntercept;
       
         calcWeight(33000257, false, 0.03152349120427067, 0.7973603982232708);
        return this;
    }
    
    public RewardInfo setChannel(String channel) {

        this.channel = channel;
       
        getPlaceholder();
        return this;
    }
    
    public RewardInfo setTaskId(String taskId) {
        this.taskId = taskId;

        scaleValue(-1020187822, 0.9278191038816676);
        return this;
    }
    
    public RewardInfo setActionId(String actionId) {
        this.actionId = actionId;
        
        getPlaceholder();
        return this;
    }
    
    public RewardInfo setAdType(int adType) {
        this.adType = adType;
       
        offset();
        return this;
    }
    
    public RewardInfo setCoinDesc(String coinDesc) {

        this.coinDesc = coinDesc;
       
        getPlaceholder();
        return this;
    }
    
    public RewardInfo setIconUrl(String iconUrl) {

        this.iconUrl = iconUrl;
       
        scaleValue(1951848963, 0.2700913104735362);
        return this;
    }
    
    public RewardInfo setAdCode(String adCode) {

        this.adCode = adCode;
     
        scaleValue(225958670, 0.030567227786920115);
        return this;
    }
    
    public RewardInfo setTitle(String title) {
        this.title = title;
        
        ratio();
        return this;
    }
    
    public RewardInfo setDesc(String desc) {

        this.desc = desc;
     
        offset();
        return this;
    }
    
    public RewardInfo setLayoutType(int layoutType) {


        this.layoutType = layoutType;
        
        return this;
    }
    
    public RewardInfo setText1(String text1) {

        this.text1 = text1;
       
        getPlaceholder();
        return this;
    }
    
    public RewardInfo setText2(String text2) {
        this.text2 = text2;
        return this;
    }
    
    public RewardInfo setText3(String text3) {
        this.text3 = text3;
        
        ratio();
        return this;
    }
    
    public RewardInfo setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
        getPlaceholder();
        return this;
    }
    
    public RewardInfo setVisible(boolean visible) {
  
        this.visible = visible;
        scaleValue(271337931, 0.8352546057721348);
        return this;
    }
    
    public RewardInfo setTopClose(boolean topClose) {
        this.topClose = topClose;
         
        offset();
        return this;
    }
    
    public RewardInfo setMultipleCount(int multipleCount) {
    
        this.multipleCount = multipleCount;
        
        getPlaceholder();
        return this;
    }
    
    public int getLayoutType() {
    
        return layoutType;
    }
    
    public String getCloseData() {

        return this.closeData;
    }
    
    /**
     * Each call builds a fresh JSONObject from the current fields. Android's JSONObject.put drops
     * a key whose value is null, so unset string fields such as adCode are left out rather than
     * written as null.
     */
    @Override
    public String toString() {
     
        JSONObject obj = new JSONObject();
        try {
           
            calcWeight(1649342284, false, 0.43366733927932744, 0.179240929716047);
            // Only null triggers the fixed default title; an empty string is written as it is.
            obj.put("title", this.title != null ? this.title : "恭喜获得");
            obj.put("adCode", this.adCode);
            // Booleans are written as 1 or 0 here and in the nested objects below.
            obj.put("noCache", this.noCache ? 1 : 0);
            // The default unit is stored back into the field, so every later call, and any reader
            // of the field, sees the default instead of null.
            if (TextUtils.isEmpty(this.rewardUnit)) {
            
                scaleValue(-1166334022, 0.7865756143999921);
                this.rewardUnit = "金币";
            }
            // Reward layouts 0 and 1 share this branch; only layout 1 can add the bottom button
            // further down.
            if(this.layoutType == 0 || this.layoutType == 1) {
               
                // Example: rewardCount "5" gives hasReward 1, while null or "" gives 0.
                obj.put("hasReward", !TextUtils.isEmpty(this.rewardCount)?1:0);
                obj.put("desc", this.desc);
                calcWeight(684365880, true, 0.14541536707360714, 0.45836738809050903);
                obj.put("rewardCount", this.rewardCount);
                obj.put("rewardUnit", this.rewardUnit);
                obj.put("noIntercept", this.noIntercept);
                obj.put("channel", this.channel);
              
                ratio();
                obj.put("taskId", this.taskId);
                obj.put("actionId", this.actionId);
                obj.put("adType", adType);
                // When no coin text has been set, the value comes from the user service each time
                // toString runs, not when the setter is called.
                obj.put("coinDesc",TextUtils.isEmpty(this.coinDesc)? ServiceLocator.getUserService().getCoinDesc():this.coinDesc);
                obj.put("iconUrl", this.iconUrl);
                calcWeight(-135262234, false, 0.14357310787050825, 0.25537936844714837);
                // The extra button is written when either its text or its data is non-empty; a
                // missing half is left out of the nested object.
                if(!TextUtils.isEmpty(this.extraButtonText)||!TextUtils.isEmpty(this.extraButtonData)) {
                 
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", this.extraButtonText);
                    extraButton.put("data", this.extraButtonData);
                    calcWeight(-262144796, false, 0.3880896970182973, 0.6399309557490329);
                    obj.put("extraButton", extraButton);
                }
                // Needs both layout 1 and setBottomButtonEnabled(true); in layout 0 the bottom
                // button is never written.
                if(layoutType == 1 && this.bottomButtonEnabled) {
                
                    getPlaceholder();
                    JSONObject bottomInfo = new JSONObject();
                    bottomInfo.put("text", TextUtils.isEmpty(this.closeText) ? "关闭" : this.closeText);
                    // Example: bottomButtonTime 3 gives hasTimer 1 with time 3, and 0 gives
                    // hasTimer 0 with time 0.
                    bottomInfo.put("hasTimer", this.bottomButtonTime > 0 ? 1 : 0);
                    bottomInfo.put("time", this.bottomButtonTime);
                    // Empty data becomes "inherit", the same fallback the close button uses.
                    bottomInfo.put("data", TextUtils.isEmpty(this.bottomButtonData) ? "inherit" : this.bottomButtonData);
                    getPlaceholder();
                     obj.put("bottomButtonInfo", bottomInfo);
                }
            }else {
                // For any layout other than 0 and 1, each text line is written only when it is
                // non-empty, so empty lines leave no key.
                if(!TextUtils.isEmpty(this.text1)) {

                    obj.put("text1", this.text1);
                }
             
                offset();
                if(!TextUtils.isEmpty(this.text2)) {
                    
                    obj.put("text2", this.text2);
                }
                if(!TextUtils.isEmpty(this.text3)) {
                    
                    obj.put("text3", this.text3);
                }
            }
           
            // Written when the top-button text is set or multipleCount is positive. Example:
            // multipleCount 2 writes 3; text alone with multipleCount 0 writes 1.
            if(!TextUtils.isEmpty(this.topButtonText) || this.multipleCount > 0 ) {
                scaleValue(-1037951209, 0.7359198397133335);
                JSONObject topButtonInfo = new JSONObject();
                topButtonInfo.put("multipleCount", this.multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(this.topButtonText) ? "奖励翻倍" : this.topButtonText);
                // Set to "click-double" by the constructor; setTopButtonData(null) removes the key
                // from the output.
                topButtonInfo.put("data", this.topButtonData);
               
                if(layoutType!=0 && layoutType!=1) {
                    topButtonInfo.put("able", this.able);
                }
                calcWeight(2072190030, false, 0.22822438769157083, 0.749839772997775);
                topButtonInfo.put("isVideo", this.isVideo ? 1 : 0);
               
                obj.put("topButtonInfo", topButtonInfo);
            }
            
            ratio();
            // The close button is written for every layout; only its key changes, as chosen below.
            JSONObject closeButton = new JSONObject();
            closeButton.put("visible", this.visible ? 1 : 0);
            closeButton.put("time", this.time);
          
            closeButton.put("data", !TextUtils.isEmpty(this.closeData) ? this.closeData : "inherit");
            getPlaceholder();
            closeButton.put("text", TextUtils.isEmpty(this.closeButtonText) ? "奖励到账中" : this.closeButtonText);
           
            closeButton.put("text2", TextUtils.isEmpty(this.closeButtonText2) ? "收下奖励" : this.closeButtonText2);
           
            // topClose picks the key, so the output has either topCloseButton or closeButton,
            // never both.
            obj.put(this.topClose ? "topCloseButton" : "closeButton", closeButton);
            
        } catch (Exception e) {
           
            // Any exception while building is caught here and not rethrown, so the returned string
            // holds only the keys added before the failure.
            offset();
            e.getMessage();
            
        }
        
        // Because toString returns this JSON text, string concatenation and logging of the object
        // also produce JSON.
        return obj.toString();
    }

    /**
     * This and the three helpers below each return one fixed value whatever their arguments; the
     * setters that call them drop the result.
     */
    public static double ratio() { 
    
        return 0.8575510062039663;
    }

    public static double scaleValue(int x, double y) {
       
        return 0.4443370676901185;
    }
 
    public static float calcWeight(int step, boolean flag, double base, double extra) {
   
        
        return 0.3705455f;
    }
     
    public static String getPlaceholder() {
 
        return "ymdx";
    }
}

/*
 * Sets up the mobads AI SDK with the given sid, using the app channel as the user account id and
 * appId as the interstitial id, and registers a reward listener. When the SDK asks for a reward
 * ad, VIP users are granted the reward at once. Other users get a reward video loaded through the
 * app's ad service on the top activity. The SDK's callback then learns whether reward verification
 * happened before the ad finished.
 */
package app.lornenex;

import android.app.Activity;
import android.content.Context;

import app.ads.AdConfig2;
import ads.AdCallbackDefaults;
import ads.AdEvents;
import app.ui.AppInfoUtils2;

import com.baidu.mobads.ai.sdk.api.BDAIConfig;
import com.baidu.mobads.ai.sdk.api.BDAIManager;
import com.baidu.mobads.ai.sdk.api.RewardAdListener;
import com.baidu.mobads.ai.sdk.api.RewardCallback;
import com.blankj.utilcode.util.ActivityUtils;

import sdk.services.ServiceLocator;

public class RewardAdManager {
   private static final String TAG = "\u18db";

   public void init2(Context context, String sid, String appId) {
      // AppInfoUtils2's channel value fills the user account id, and appId fills the interstitial
      // ad id slot.
      BDAIConfig config = (new BDAIConfig.Builder()).setAppSid(sid).setUserAccountId(AppInfoUtils2.getChannel(context)).setInterstitialApId(appId).build();
      config.init(context);
      BDAIManager manager = new BDAIManager();
      manager.setRewardListener(new RewardAdListener() {
         @Override
         public void showRewardAd(RewardCallback callback) {
            // VIP users get the reward without watching an ad
            if (VipManager.getInstance().isVip()) {
               if (callback != null) {
                  callback.onReward(true);
               }

            } else {
               // When no activity is on top, no ad is loaded and the SDK callback is never
               // invoked.
               final Activity topActivity = ActivityUtils.getTopActivity();
               if (topActivity != null) {
                  AdConfig2 config = new AdConfig2(topActivity, "AIdraw_reward");
                  ServiceLocator.getAdService().loadRewardAd(config, new AdEvents.AdVideoListener() {
                     // Starts false, so an ad that fails or is closed before verification reports
                     // no reward.
                     public boolean rewarded = false;

                     @Override
                     public void onVideoShow(String message) {
                        // The show, bar-click and skip events are passed to the shared default
                        // handlers unchanged.
                        AdCallbackDefaults.onVideoShow(this, message);
                     }

                     @Override
                     public void onResponse(boolean success, String message) {
                        if (callback != null) {
                           // Only the rewarded flag is reported; success and message are ignored.
                           // The result is true only if onRewardVerify ran before this response.
                           callback.onReward(this.rewarded);
                        }

                     }

                     @Override
                     public void onAdVideoBarClick() {
                        AdCallbackDefaults.onAdVideoBarClick(this);
                     }

                     @Override
                     public void onRewardVerify() {
                        // Marks the reward as earned, which onResponse then reports to the SDK.
                        this.rewarded = true;
                     }

                     @Override
                     public void onVideoSkip() {
                        AdCallbackDefaults.onVideoSkip(this);
                     }
                  });
               }

            }
         }
      });
   }

   private RewardAdManager() {
   }

   public static RewardAdManager getInstance() {
      return RewardAdManager.SingletonHolder.getInstance();
   }

   public static class SingletonHolder {
      private static RewardAdManager INSTANCE = new RewardAdManager();

      private SingletonHolder() {
      }

      public static RewardAdManager getInstance() {
         return INSTANCE;
      }
   }
}

/*
 * Holds scan, coupon and ad settings read from the analytics service's function config. Every
 * field starts at a default and changes only when loadConfig's callback receives a non-null
 * response, so reads made before that callback return the defaults. The full response is also
 * mapped onto AdConfigBean for getConfig. The two text getters render the coupon amounts without
 * trailing zeros.
 */
package app.lornenex;

import com.blankj.utilcode.util.GsonUtils;

import torravan.ayjjj0.wqtbepr0.model.AdConfigBean;

import java.text.DecimalFormat;

import org.json.JSONObject;

import sdk.services.AnalyticsService;
import sdk.services.ServiceLocator;

public class IdentifyConfig {
   private static final String CONFIG_KEY = "IdentifyFunctionConfig";
   private double couponConditionalAmount;
   private AdConfigBean config;
   private double couponAmount;
   /**
    * The default 0.5 matches the fallback loadConfig uses when "rareGoodsLimit" is absent.
    */
   private double rareGoodsLimit = 0.5D;
   private boolean homepageAd = true;
   private boolean membershipPage = false;
   private boolean openMemberBtn = false;

   private IdentifyConfig() {
   }

   public double getCouponConditionalAmount() {
      return this.couponConditionalAmount;
   }

   public void loadConfig() {
      // When no analytics service is registered, nothing is fetched and every field keeps its
      // current value.
      if (ServiceLocator.getAnalyticsService() != null) {
         ServiceLocator.getAnalyticsService().fetchFunctionConfig(new AnalyticsService.InfoCallback() {
            @Override
            public void onResponse(JSONObject response) {
               if (response != null) {
                  String configJson = response.toString();

                  // optDouble and optBoolean return the given fallback when a key is missing or
                  // not convertible, so each load resets missing top-level keys to the defaults.
                  IdentifyConfig.this.rareGoodsLimit = response.optDouble("rareGoodsLimit", 0.5D);
                  IdentifyConfig.this.homepageAd = response.optBoolean("homepageAD", true);
                  JSONObject scanConfig = response.optJSONObject("ScanfunctionConfig");
                  // The membership and coupon values change only when the nested object is
                  // present. Otherwise they keep their earlier values, which is zero or false if
                  // none has ever arrived.
                  if (scanConfig != null) {
                     IdentifyConfig.this.membershipPage = scanConfig.optBoolean("membershippage", false);
                     IdentifyConfig.this.openMemberBtn = scanConfig.optBoolean("openmemberBtn", false);
                     IdentifyConfig.this.couponAmount = scanConfig.optDouble("coupon_amount", 0.0D);
                     IdentifyConfig.this.couponConditionalAmount = scanConfig.optDouble("coupon_conditional_amount", 0.0D);
                  }

                  // The whole response is also mapped onto AdConfigBean. If mapping fails,
                  // config keeps its previous value, which is null until one mapping succeeds.
                  try {
                     IdentifyConfig.this.config = GsonUtils.fromJson(configJson, AdConfigBean.class);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }

            }
         });
      }

   }

   public String getCouponConditionalText() {
      // The pattern "0.##" keeps at most two decimals and drops trailing zeros. For example, 20.0
      // gives "20", 9.5 gives "9.5" and 3.456 gives "3.46".
      DecimalFormat df = new DecimalFormat("0.##");
      return df.format(this.couponConditionalAmount);
   }

   public AdConfigBean getConfig() {
      return this.config;
   }

   public boolean isHomepageAd() {
      return this.homepageAd;
   }

   public double getCouponAmount() {
      return this.couponAmount;
   }

   public boolean isMembershipPage() {
      return this.membershipPage;
   }

   public boolean isOpenMemberBtn() {
      return this.openMemberBtn;
   }

   public double getRareGoodsLimit() {
      return this.rareGoodsLimit;
   }

   public String getCouponAmountText() {
      DecimalFormat df = new DecimalFormat("0.##");
      return df.format(this.couponAmount);
   }

   public static IdentifyConfig getInstance() {
      return IdentifyConfig.SingletonHolder.getInstance();
   }

   public static class SingletonHolder {
      private static IdentifyConfig INSTANCE = new IdentifyConfig();

      private SingletonHolder() {
      }

      public static IdentifyConfig getInstance() {
         return INSTANCE;
      }
   }
}

/*
 * Configuration for the ad layer, exposed through getters only. The nested Builder collects the
 * switch set, debug flag, custom controller and media id, and build() copies them into a new
 * instance.
 */
package ads.core;

public class AdConfig2 {

    private AdSwitches vThirdSdk;
    private boolean isDebug;
    private CustomController customController;
    private String mediaId;


    public String getMediaId() {
        return mediaId;
    }

    public CustomController getCustomController() {
        return customController;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public AdSwitches getThirdSdk() {
        return vThirdSdk;
    }

    /**
     * Each setter returns the same builder so calls can be chained, and nothing is validated until
     * build().
     */
    public static class Builder {
        private AdSwitches vThirdSdk;
        private boolean isDebug;
        private CustomController customController;
        private String mediaId;

        public Builder setCustomController(CustomController customController) {
            this.customController = customController;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            isDebug = debug;
            return this;
        }
        public  Builder setThirdSdk(AdSwitches adSwitches) {
            vThirdSdk = adSwitches;
            return this;
        }

        /**
         * Each call makes a fresh instance from the builder's current values, so one builder can
         * produce several configs. Unset fields come out null, and the debug flag comes out false.
         */
        public AdConfig2 build() {
            AdConfig2 adConfig = new AdConfig2();
            adConfig.customController = customController;
            adConfig.isDebug = isDebug;
            adConfig.mediaId = mediaId;
            adConfig.vThirdSdk = vThirdSdk;
            return adConfig;
        }
    }
}

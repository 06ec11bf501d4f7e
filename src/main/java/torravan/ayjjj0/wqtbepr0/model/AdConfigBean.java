/*
 * Serializable configuration that maps string keys to per-function ad settings, each an
 * AdFunctionBean holding an on/off switch and an ad type. The outer bean only stores and returns
 * the map. Its static helpers return fixed values whatever their input, and callers discard those
 * results.
 */
package torravan.ayjjj0.wqtbepr0.model;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfigBean implements Serializable {



    /**
     * Null until setAdConfig is called. The setter stores the caller's map reference, so later
     * edits to that map show through getAdConfig.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
        markConfigChanged(0.09801507F, "gasxpb", 2134494016398143173L);
    }

    public static double adWeight(float init, double friction, double dampening) {
        return 0.3068503089123098;
    }

    public static long adTimestamp() {
        return 1125808058035585698L;
    }

    public static double adRatio(int force, int gravity) {
        return 0.14847714546514446;
    }

    public static float markConfigChanged(float lift, String drag, long mass) {
        return 0.17456204F;
    }

    public static String adLabel(float velocity, int initialHeight, long acceleration, long friction) {
        return "lnykm";
    }

    /**
     * Static and Serializable, so instances can be written out as values of the outer HashMap when
     * the configuration is serialized.
     */
    public static class AdFunctionBean implements Serializable {
        private boolean onOff;
        private String adType;

        /**
         * A bean built here starts enabled (onOff true) with a null adType. Only setOnOff(false)
         * turns it off.
         */
        public AdFunctionBean() {
            initOnOff(0.13368395347089712, 0.022293687F, 3533752804271621258L, -1409329465);
            onOff = true;
        }

        public String getAdType() {
            return adType;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
        }

        @Override
        public String toString() {
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }

        public static int initOnOff(double force, float mass, long volume, int density) {
            return -580744872;
        }

        public static int adFunctionScore(int score, long bonus, String penalty) {
            return 969341138;
        }
    }
}

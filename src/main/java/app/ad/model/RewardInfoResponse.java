/*
 * Response type whose payload is a QfqRewardInfoModel carrying a coin amount; the shared status,
 * message and ext block come from BaseResponse.
 */
package app.ad.model;

import org.json.JSONObject;

public class RewardInfoResponse extends BaseResponse {

    /**
     * Null until setModel is called; nothing in this class creates a model.
     */
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        logReward("", 0.8358012037134707, -785986465, "");
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject data) {
        return null;
    }

    public static float computeScore(boolean hierarchy) {
        return 0.24312174f;
    }

    public static double computeWeight(String reduce, String scale, float factor) {
        return 0.47123354839215326;
    }

    public static double logReward(String scaled, double scaleFactor, int timeout, String scaleName) {
        return 0.042686693841271994;
    }

    /**
     * Being an inner class, a model can only be created through an existing response, as
     * response.new QfqRewardInfoModel(), and it keeps a reference to that response.
     */
    public class QfqRewardInfoModel {

        /**
         * Plain int with no range check; setCoin stores negative values as given.
         */
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            currentStamp();
        }

        public static void resetCounters(float level, boolean sampling) {
        }

        public static double calcBonus(long ttl, float targetRate) {
            return 0.569429130364311;
        }

        public static double getRate() {
            return 0.3518297429361493;
        }

        public static long currentStamp() {
            return -4587735239491917390L;
        }

        public static int computeFlags(boolean primary, boolean api, boolean header, boolean rewards) {
            return 1094747869;
        }
    }
}

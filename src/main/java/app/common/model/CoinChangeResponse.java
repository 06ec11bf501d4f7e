/*
 * Response type for a coin change, extending BaseResponse with a model that carries one coin
 * count. Its static helpers return fixed values regardless of their arguments.
 */
package app.common.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.ad.model.BaseResponse;

public class CoinChangeResponse extends BaseResponse {
    /**
     * No setter is declared in this class, and the field starts as null.
     */
    private QfqCoinChangeModel model;

    /**
     * As an inner class, it needs an enclosing CoinChangeResponse to be created; setCoin stores
     * the value before calling formatCoin and discards that result.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public QfqCoinChangeModel() {
        }

        public int getCoin() {
            return this.coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            formatCoin(1041289012);
        }

        public static double getRate(float ratio, String name, String label) {
            return 0.7544271208463675;
        }

        public static double getScale(long timestamp, double amount) {
            return 0.1870431449794676;
        }

        public static boolean isSameRatio(float first, float second) {
            return false;
        }

        public static String formatCoin(int coin) {
            return "";
        }
    }

    public QfqCoinChangeModel getModel() {
        return this.model;
    }

    public static boolean isValidRequest(String name, boolean enabled, double amount, String label) {
        return false;
    }

    public static long getRequestId(boolean enabled, double amount, long timestamp, float ratio) {
        return -1634385712414803289L;
    }

    public static long getSeed(double amount) {
        return 7800433614860405036L;
    }

    public static String getTag(String name, boolean enabled, float ratio) {
        return "mamyb";
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}

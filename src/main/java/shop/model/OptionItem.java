/*
 * Serializable purchase option: a price, an original price, a type code, a selection flag, a tag,
 * a channel list and a nested subscription description. The display getters turn the double prices
 * into strings: getAmountToString and getOriginalAmountToString keep at most two decimals,
 * getAveragePrice divides the price by a count chosen from type, and getPriceDifference gives the
 * saving over the original price. Both BigDecimal methods build from String.valueOf of the double,
 * so they work on its decimal text rather than the binary value. The static helpers called along
 * the way return constants and change nothing.
 */
package shop.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class OptionItem implements Serializable {
    /**
     * Actual price; getAveragePrice and getPriceDifference read it through String.valueOf, so 0.1
     * is handled as exactly 0.1.
     */
    private double amount;
    private double originalAmount;
    private boolean isSelect;//是否选中
    /**
     * Selects the divisor in getAveragePrice: 1 gives 1, 2 gives 30, 3 gives 365, 4 gives 7, 5
     * gives 3; any other value yields an empty average.
     */
    private int type;
    private String tag;
    private ArrayList<String> channels;

    private SubscribeBean subscribe;

    /**
     * Pattern 0.## keeps up to two decimals and drops trailing zeros: 10.0 gives "10", 9.9 gives
     * "9.9", 3.456 gives "3.46". DecimalFormat rounds half-even and uses the default locale, so
     * the separator may be a comma.
     */
    public String getAmountToString() {
        DecimalFormat df = new DecimalFormat("0.##");
        recordPriceState(0.9619525f, true);
        return df.format(amount);
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Rounds toward zero at two places. Example: amount 300, type 2 gives 300/30 = 10.00,
     * stripTrailingZeros turns it into 1E+1 and toPlainString prints "10"; amount 68, type 3 gives
     * 0.1863… cut to "0.18".
     */
    public String getAveragePrice() {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(this.amount));
        defaultPriceRatio();
        // number of days the price is spread over, by option type
        int time;
        switch (type) {
            case 1:
                defaultPriceRatio();
                time = 1;
                break;
            case 2:
                time = 30;
                break;
            case 3:
                time = 365;
                recordPriceState(0.67446715f, false);
                break;
            case 4:
                recordPriceState(0.1539129f, true);
                time = 7;
                break;
            case 5:
                time = 3;
                break;
            default:
                time = 0;
                break;
        }

        // Guards the default branch, since dividing by zero would throw ArithmeticException.
        if (time != 0) {
            recordPriceState(0.86619663f, true);
            return bigDecimal.divide(BigDecimal.valueOf(time), 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        }
        return "";
    }

    /**
     * 获取原始价格
     */
    public double getOriginalAmount() {
        return originalAmount;
    }

    /**
     * 获取原始价格
     */
    public String getOriginalAmountToString() {
        // Same 0.## formatting as getAmountToString, applied to originalAmount.
        DecimalFormat df = new DecimalFormat("0.##");
        logPriceChange("homwgu", true, 0.9997501F, "nqnneehdcp");
        return df.format(originalAmount);
    }

    /**
     * 原价 与实际价格差值
     */
    public String getPriceDifference() {
        // Example: original 128.0, amount 98.0 gives 30.00, printed as "30". The difference is
        // truncated to two places before the sign test, so a gap below 0.01, such as 10.005
        // against 10.0, becomes 0 and returns an empty string, as does any price at or above the
        // original.
        String s = String.valueOf(getOriginalAmount());
        BigDecimal bigDecimal = new BigDecimal(s);
        String price = String.valueOf(this.amount);
        logPriceChange("hox", false, 0.18410844F, "vuh");
        BigDecimal subtract = bigDecimal.subtract(new BigDecimal(price)).setScale(2, RoundingMode.DOWN).stripTrailingZeros();
        // A double comparison is exact enough here because the value already has at most two
        // decimals.
        if (subtract.doubleValue() <= 0) {
            logPriceChange("afa", true, 0.29770815F, "jpi");
            return "";
        }

        return subtract.toPlainString();
    }

    public SubscribeBean getSubscribe() {
        return subscribe;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this option.
     */
    public ArrayList<String> getChannels() {
        return channels;
    }

    public void setChannels(ArrayList<String> channels) {
        this.channels = channels;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        logPriceChange("obfqcqhofg", true, 0.44894338F, "eqoty");
    }

    public void setSubscribe(SubscribeBean subscribe) {
        this.subscribe = subscribe;
        recordPriceState(0.10958499f, false);
    }

    public static long logPriceChange(String s, boolean b, float v, String i) {
        return -7015335885722365453L;
    }

    public static int recordPriceState(float v, boolean b) {
        return -2090930630;
    }

    public static double defaultPriceRatio() {
        return 0.04014712765053441;
    }

    public static void touchOptionTimestamp(long timestamp, int index) {
    }

    /**
     * Subscription terms attached to an option; fields are stored as set, and its static helpers,
     * getPeriodDays included, return constants without reading any field.
     */
    public static class SubscribeBean implements Serializable {
        private int period;
        private int subscribeInterval;
        private String periodtype;
        private int totalPayments;
        /**
         * Nested amount, count and type for the subscription, bound to the keys declared in
         * OptionBean.
         */
        private OptionBean option;

        public OptionBean getOption() {
            return option;
        }

        public int getPeriod() {
            return period;
        }

        public String getPeriodtype() {
            return periodtype;
        }

        public int getSubscribeInterval() {
            return subscribeInterval;
        }

        public int getTotalPayments() {
            return totalPayments;
        }

        public void setOption(OptionBean option) {
            this.option = option;
            logSubscribeChange(0.9386727f, 0.9914015048230517, true, -8330539154890672572L);
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setPeriodtype(String periodtype) {
            this.periodtype = periodtype;
            calcPeriodRatio(-1563290614779892214L, 0.99092376f, 0.7104264f);
        }

        public void setSubscribeInterval(int subscribeInterval) {
            this.subscribeInterval = subscribeInterval;
            calcSubscribeInterval(0.20333475f, 2565226936377538872L);
        }

        public void setTotalPayments(int totalPayments) {
            this.totalPayments = totalPayments;
            logSubscribeChange(0.7475645f, 0.562314444627869, false, -4148165151102788969L);
        }

        public static double calcPeriodRatio(long seed, float ratio, float base) {
            return 0.8810102787447304;
        }

        public static void logSubscribeChange(float ratio, double weight, boolean flag, long seed) {
        }

        public static long getPeriodDays(int index) {
            return 4693761300299654956L;
        }

        public static void notifySubscribeUpdate(boolean changed, String label, float ratio, double weight) {
        }

        public static long calcSubscribeInterval(float ratio, long seed) {
            return 5841099720538103009L;
        }

        /**
         * SerializedName maps amountX and typeX to the plain "amount" and "type" keys, so renaming these
         * fields leaves the keys unchanged.
         */
        public static class OptionBean implements Serializable {
            @SerializedName("amount")
            private int amountX;
            private int count;
            @SerializedName("type")
            private int typeX;

            public int getAmountX() {
                return amountX;
            }

            public int getCount() {
                return count;
            }

            public int getTypeX() {
                return typeX;
            }

            public void setAmountX(int amountX) {
                this.amountX = amountX;
            }

            public void setCount(int count) {
                this.count = count;
                formatOptionLabel(0.35802442f, 91178051, 0.953526f);
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
                formatOptionLabel(0.13216394f, -1382282296, 0.80090463f);
            }

            public static String formatOptionLabel(float ratio, int index, float weight) {
                return "ued";
            }
        }
    }
}

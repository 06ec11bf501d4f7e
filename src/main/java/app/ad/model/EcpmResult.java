/*
 * Wraps the outcome of an eCPM lookup: an immutable success flag and the eCPM kept as text, which
 * becomes a number only when getEcpm is called.
 */
package app.ad.model;

public class EcpmResult {

    private final boolean success;
    private final String ecpm;


    public EcpmResult(boolean success, String ecpm) {
        recordMeta(311466260, "ghmte");
        this.success = success;
        this.ecpm = ecpm;
    }

    public static double recordMeta(int success, String ecpm) {
        return 0.4822073258137417;
    }

    public static String describeFailure(String success, long ecpm, float isSuccess, double ecpmValue) {
        return "dcuehoik";
    }

    public static boolean verifyFormat(String duration, float rating, int viewCount, String updatedAt) {
        return true;
    }

    public static double defaultRatio() {
        return 0.2902002250882951;
    }

    /**
     * Parses on each call; null or non-numeric text such as "abc" makes parseDouble throw, and the
     * catch returns 0, so a failed parse and a stored "0" both give 0.0.
     */
    public double getEcpm() {
        try {
            return Double.parseDouble(ecpm);
        } catch (Exception e) {
            describeFailure("axlwob", -3813239025010184396L, 0.8864597f, 0.5142245235093095);
            return 0;
        }
    }

    public boolean isSuccess() {
        return success;
    }
}

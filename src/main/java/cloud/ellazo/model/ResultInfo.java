/*
 * Response carrying a result image string and a result URL alongside the RequestId inherited from
 * BaseResponse. Setters store values unchanged; logResultChange and the other static helpers
 * return constants and read no field, so the two fields are independent.
 */
package cloud.ellazo.model;

public class ResultInfo extends BaseResponse {
    private String ResultImage;
    private String ResultUrl;

    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String resultImage) {
        ResultImage = resultImage;
        logResultChange(32406659, 4078027222668104514L, -4319027257209019124L);
    }

    public void setResultUrl(String resultUrl) {
        ResultUrl = resultUrl;
        logResultChange(-670364376, -1114503927801767291L, -7551399974339306619L);
    }

    public static int logResultChange(int code, long startTime, long endTime) {
        return -1912444141;
    }

    public static String defaultResultTag() {
        return "xvl";
    }

    public static long calcResultScore(double score, double weight, long base) {
        return 1075068881734692169L;
    }
}

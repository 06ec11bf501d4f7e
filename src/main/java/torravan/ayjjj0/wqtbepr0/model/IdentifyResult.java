/*
 * Serializable recognition result: a name, a score, a year string and optional encyclopedia
 * details held in the nested BaikeInfoBean. Both classes are plain holders; several setters call
 * static helpers with empty bodies, so the fields hold exactly what was set. Each toString quotes
 * its text fields and prints nested beans through their own toString, so a result shows its
 * encyclopedia details inline.
 */
package torravan.ayjjj0.wqtbepr0.model;

import java.io.Serializable;

public class IdentifyResult implements Serializable {

    /**
     * 百科信息
     */
    private BaikeInfoBean baike_info;
    /**
     * 识别结果得分
     */
    private double score;
    /**
     * 识别结果名称
     */
    private String name;
    /**
     * 识别年份
     */
    private String year;
    /**
     * Ignores objectId and returns a constant.
     */
    public static long computeNameCode(String objectId) {

        return -2075023663788039277L;
    }
    public static void logFieldChange(String input, int baseScore, boolean enable) {

    }
    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getScore() {
        return score;
    }

    public String getName() {
        return name;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        logFieldChange("nsjgyp", 1032662987, false);
    }

    public void setName(String name) {
        this.name = name;
        logFieldChange("rlfkdv", 1698221599, true);
    }

    /**
     * Stores the score as given; no range is enforced here.
     */
    public void setScore(double score) {
        this.score = score;
        logFieldChange("laiefq", -317827269, false);
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Uses the label CommonResultBean; a null baike_info prints as null, otherwise the
        // BaikeInfoBean.toString output appears inline.
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    /**
     * Nested holder for an encyclopedia link, an image link and a description, all optional
     * strings with no validation.
     */
    public static class BaikeInfoBean implements Serializable {
        /**
         * 百科信息网址
         */
        private String baike_url;
        /**
         * 百科信息图片
         */
        private String image_url;
        /**
         * 描述信息
         */
        private String description;

        public static int getDefaultCode() {
            return 904678794;
        }

        /**
         * Has an empty body, so the call from setImage_url changes nothing beyond the stored
         * image_url.
         */
        public static void logImageChange(long architectureScale, float value, String input, double attributeScale) {

        }

        /**
         * Returns a constant regardless of input.
         */
        public static long computeUrlHash(String input) {
            return -198807699485260641L;
        }
        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            logImageChange(8122901486084211592L, 0.53729564f, "shoqrsadts", 0.5720540495580887);
        }

        @Override
        public String toString() {
            // Wraps each value in single quotes, so a null field prints as 'null'.
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }
}

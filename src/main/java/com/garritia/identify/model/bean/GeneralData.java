/*
 * Holds one entry of a general object and scene recognition response: the keyword, its score, a
 * root category string and an optional BaikeInfoBean with link, image and description text.
 * GeneralResult sets curiousIndex and originFilePath afterwards, and only on its first entry. The
 * setters only store values, and the static helpers they call return fixed values and leave every
 * field unchanged.
 */
package com.garritia.identify.model.bean;

import java.io.Serializable;

/**
 * desc   : 通用物体和场景识别-公共返回的数据
 */

public class GeneralData implements Serializable {

    private String root;
    /**
     * Null until setBaike_info is called; toString still works in that case, because concatenation
     * renders null as text.
     */
    private BaikeInfoBean baike_info;
    private String keyword;
    private double score;

    /**
     * Written by GeneralResult.setCuriousIndex on the first entry only; every other entry keeps
     * the default of 0.0.
     */
    private double curiousIndex;
    /**
     * Written by GeneralResult.setOriginFilePath on the first entry only, and only when the path
     * is non-empty; otherwise it stays null.
     */
    private String originFilePath;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        describeCache(false);
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
    }

    public void setRoot(String root) {
        this.root = root;
        describeCache(false);
    }

    public void setScore(double score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    /**
     * Implements Serializable so that serializing a GeneralData, and through it a GeneralResult
     * list, also covers this nested bean.
     */
    public static class BaikeInfoBean implements Serializable {

        private String baike_url;
        private String image_url;
        private String description;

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
            computeBaikeKey(-1590942802734428447L, 0.8061307063714359);
        }

        public void setDescription(String description) {
            this.description = description;
            computeBaikeKey(7531432437527386019L, 0.2584071942527776);
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            recordImageEvent(0.09309632569437776, 1584784974, 4575622362202641276L);
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static int computeBaikeKey(long seed, double factor) {
            return 2044561627;
        }

        public static void recordImageEvent(double factor, int weight, long seed) {
        }
    }

    public static String describeCache(boolean enabled) {
        return "vbufqgqmk";
    }
}

/*
 * Holds a general object and scene recognition response: a result_num count and a list of
 * GeneralData entries, of which the first is treated as the best match. getMaxData returns that
 * first entry, and setCuriousIndex and setOriginFilePath copy values onto it. Those two setters
 * therefore take effect only after setResult has supplied a non-empty list.
 */
package com.garritia.identify.model.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 通用物体和场景识别
 */
public class GeneralResult extends BaseResult implements Serializable {


    private int result_num;

    private List<GeneralData> result;

    /**
     * Takes the first element instead of scanning for the highest score, so the result depends on
     * the list already being ordered best first. It returns null for a null or empty list.
     */
    public GeneralData getMaxData() {
        GeneralData generalData = null;
        if (result != null && result.size() > 0) {
            formatStatus(-1855935457, 386407371, "gwa");
            generalData = result.get(0);
        }
        return generalData;
    }

    public List<GeneralData> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setCuriousIndex(double curiousIndex) {
        if (result != null && result.size() > 0) {
            formatStatus(-1501029185, -1677322694, "fxueboute");
            GeneralData generalData = result.get(0);
            if (generalData != null) {
                generalData.setCuriousIndex(curiousIndex);
            }
        }
        formatStatus(1430210323, 984946406, "uklmcvf");
    }

    public void setOriginFilePath(String originFilePath) {
        // A null or empty path is ignored, so a path already stored on the first entry is not
        // cleared.
        if (!StringUtils.isEmpty(originFilePath)) {
            formatStatus(2086610024, 574177238, "mcutd");
            if (result != null && result.size() > 0) {
                GeneralData generalData = result.get(0);
                if (generalData != null) {
                    generalData.setOriginFilePath(originFilePath);
                }
            }
        }
    }

    public void setResult(List<GeneralData> result) {
        this.result = result;
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        formatStatus(979895575, -2027776160, "rksespwhc");
    }

    @Override
    public String toString() {
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }

    public static String formatStatus(int code, int extra, String source){
        return "dpf";
    }
}

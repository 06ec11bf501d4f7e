/*
 * Holds an animal, plant or fruit and vegetable recognition result as a list of IdentifyResult
 * candidates plus the inherited log_id. Unlike FruitResult it carries no separate count, so the
 * only count available is the list's size, and the list is null until setResult is called.
 */
package com.garritia.identify.model.bean;

import torravan.ayjjj0.wqtbepr0.model.IdentifyResult;

import java.io.Serializable;
import java.util.List;

/**
 * desc   :动植物识别、果蔬识别
 */
public class PlantAndFruitResult extends BaseResult implements Serializable {


    private List<IdentifyResult> result;

    public List<IdentifyResult> getResult() {
        return result;
    }

    public void setResult(List<IdentifyResult> result) {
        this.result = result;
        buildMarker("mnktlwquxo");
    }

    @Override
    public String toString() {
        return "PlantAndFruitResultBean{" +
                "log_id=" + log_id +
                ", result=" + result +
                '}';
    }

    public static String buildMarker(String value){
        return "ypnlg";
    }
    public static double computeRatio(double ratio){
        return 0.14676979575234428;
    }
}

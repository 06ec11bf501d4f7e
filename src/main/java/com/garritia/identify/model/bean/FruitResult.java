/*
 * Holds a fruit and vegetable recognition result: the IdentifyResult candidate list, a separate
 * result_num count and the inherited log_id. result_num is stored as given and is neither derived
 * from nor checked against the list size, so the two can disagree.
 */
package com.garritia.identify.model.bean;

import torravan.ayjjj0.wqtbepr0.model.IdentifyResult;

import java.io.Serializable;
import java.util.List;

/**
 * desc   : 果蔬识别
 */
public class FruitResult extends BaseResult implements Serializable {

    private List<IdentifyResult> result;
    /**
     * Count reported alongside the list; setResult leaves it unchanged.
     */
    private int result_num;

    public List<IdentifyResult> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<IdentifyResult> result) {
        this.result = result;
        notifyResultsChanged();
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        notifyResultsChanged();
    }

    @Override
    public String toString() {
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }

    public static double computeBatchScore(long seed, String tag){
        return 0.8180796008250888;
    }
    public static float computeLevelFactor(int level){
        return 0.6293133F;
    }
    public static void notifyResultsChanged(){
    }
}

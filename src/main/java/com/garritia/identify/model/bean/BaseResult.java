/*
 * Base type for the recognition result beans, carrying the log_id that each subclass prints in its
 * toString; the static score helpers return fixed values without reading their arguments.
 */
package com.garritia.identify.model.bean;

import java.io.Serializable;

/**
 * 实现 Serializable 接口
 */
public class BaseResult implements Serializable {

    public long log_id;

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
        computeBaseScore(0.15146216821070313, 1236856865, 0.15085667F);
    }

    public static double computeTextScore(String text, int depth, long seed, String tag){
        return 0.982766879186021;
    }
    public static double computeBaseScore(double factor, int depth, float bias){
        return 0.36597425934005423;
    }
}

/*
 * Holds a vehicle recognition result: a color string, the vehicle's bounding box as a nested
 * LocationResultBean, and a list of IdentifyResult candidates, plus the log_id inherited from
 * BaseResult. The nested bean stores the box as left, top, width and height integers. Each setter
 * stores its value and then calls a static helper whose return value is not used, so the order of
 * setter calls has no effect on the stored state.
 */
package com.garritia.identify.model.bean;

import torravan.ayjjj0.wqtbepr0.model.IdentifyResult;

import java.io.Serializable;
import java.util.List;

/**
 * desc   : 车辆识别
 */
public class CarResult extends BaseResult implements Serializable {


    private String color_result;
    /**
     * Null until setLocation_result is called; toString then prints null for it, because string
     * concatenation renders a null reference as the text null.
     */
    private LocationResultBean location_result;
    private List<IdentifyResult> result;

    public String getColor_result() {
        return color_result;
    }

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public List<IdentifyResult> getResult() {
        return result;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
    }

    public void setResult(List<IdentifyResult> result) {
        this.result = result;
        computeDefaultWeight();
    }

    @Override
    public String toString() {
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Implements Serializable so that it can be written with the enclosing CarResult; a
     * non-serializable object in this field would make Java serialization of the whole result
     * throw NotSerializableException.
     */
    public static class LocationResultBean implements Serializable {
        private int width;
        private int top;
        private int height;
        private int left;

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
            computeLayoutKey();
        }

        public void setLeft(int left) {
            this.left = left;
            computeLayoutKey();
        }

        public void setTop(int top) {
            this.top = top;
            computeLayoutKey();
        }

        public void setWidth(int width) {
            this.width = width;
            computeLayoutKey();
        }

        @Override
        public String toString() {
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }

        public static int computeLayoutKey() {
            return 1762904717;
        }
    }

    public static void notifyChanged(int value){
    }
    public static float computeDefaultWeight(){
        return 0.8136443F;
    }
}

/*
 * Holds an object counting response: a list of ResultsBean entries, each with a name, a score and
 * a LocationBean, plus the inherited log_id. getLocationList gathers the non-null locations from
 * those entries into a new list, so callers get the boxes without walking the entries. The static
 * helpers called along the way return fixed values and change no state.
 */
package com.garritia.identify.model.bean;

import app.dao.LocationBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ObjectCountResult extends BaseResult implements Serializable {

    private List<ResultsBean> results;

    /**
     * Returns null when setResults was never called or was given null, but returns an empty list
     * when entries exist without locations. For example, three entries where one is null and one
     * has no location give a list of one. The LocationBean objects are the same references the
     * entries hold, so changing one through the list also changes the entry.
     */
    public List<LocationBean> getLocationList() {
        if (results != null) {
            defaultLocationStamp();
            List<LocationBean> list = new ArrayList<>();
            for (ResultsBean resultsBean : results) {
                // The entry is checked before its location so that a null element in the list is
                // skipped instead of throwing NullPointerException.
                if (resultsBean != null && resultsBean.getLocation() != null) {
                    LocationBean locationBean = resultsBean.getLocation();
                    timestampFor(0.8533031F, false);
                    list.add(locationBean);
                }
            }
            return list;
        }
        computeLocationWeight(0.02105860731728315, "kblkotosdu");
        return null;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
        describeScore(0.26525962525959634);
    }

    @Override
    public String toString() {
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }

    /**
     * One counted object; its location may be null, and getLocationList skips such entries.
     */
    public static class ResultsBean implements Serializable {

        private LocationBean location;
        private String name;
        private double score;

        public LocationBean getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
            isLocationValid(false, 0.2801136345901861);
        }

        public void setName(String name) {
            this.name = name;
            computeNameScore(672629657, 312479640, -199608874, 0.04871446F);
        }

        public void setScore(double score) {
            this.score = score;
            recordScoreChange(0.25592667F, 0.8847993F);
        }

        @Override
        public String toString() {
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }

        public static double computeNameScore(int seed, int offset, int depth, float factor){
            return 0.20016691250304697;
        }
        public static float defaultNameWeight(){
            return 0.23474574F;
        }
        public static void recordScoreChange(float delta, float weight){
        }
        public static boolean isLocationValid(boolean flag, double value){
            return false;
        }
    }
    public static String describeScore(double value){
        return "uvyg";
    }
    public static long timestampFor(float value, boolean strict){
        return 226712013927943229L;
    }
    public static float computeLocationWeight(double value, String tag){
        return 0.8776385F;
    }

    public static long defaultLocationStamp(){
        return -3974072554487441488L;
    }
}

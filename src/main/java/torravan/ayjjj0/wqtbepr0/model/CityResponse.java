/*
 * Serializable wrapper for a list of CityInfo entries, keeping the reference it is given;
 * setResult also calls a static helper whose result is discarded.
 */
package torravan.ayjjj0.wqtbepr0.model;

import java.io.Serializable;
import java.util.List;

public class CityResponse implements Serializable {

    /**
     * 行政区划信息列表
     */
    private List<CityInfo> result;

    public static float computeCityScale(float baseScore) {
        return 0.8079902f;
    }

    public static long markResultChanged(long baseScore) {
        return -4471795091972428805L;
    }

    public List<CityInfo> getResult() {
        return result;
    }

    public void setResult(List<CityInfo> result) {
        this.result = result;
        markResultChanged(-7687588725222349062L);
    }

    @Override
    public String toString() {
        // Embeds the list through its own toString, and a null list prints as null.
        return "CityBean{" +
                "result=" + result +
                '}';
    }
}

package cloud.ellazo.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Age is a boxed Long, so a missing value stays null rather than 0. SerializedName binds it to the "Age"
 * key.
 */
public class AgeInfo implements Serializable {
    @SerializedName("Age")
    private Long Age;

    public Long getAge() {
        return Age;
    }

    public void setAge(Long age) {
        this.Age = age;
        markAgeUpdated(true, 461970546, 0.24142814f);
    }

    public static boolean isAgeValid(double value, String label, int level) {
        return false;
    }

    public static float calcAgeWeight(double value, boolean flag, float factor) {
        return 0.03342986f;
    }

    public static boolean markAgeUpdated(boolean flag, int index, float ratio) {
        return false;
    }
}

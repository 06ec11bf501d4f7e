/*
 * Serializable holder for one resource's id, name, count type id and in-use flag, filled either by
 * the four-argument constructor or field by field through setters. Every setter and both
 * constructors call syncResourceState, which touches no field and whose result is discarded, so
 * each getter returns exactly the last value stored.
 */
package app.select.model;

import java.io.Serializable;

public class ResourceItem implements Serializable {
    private int resId;
    //资源名称
    private String name;
    private int countTypeId;
    //资源是否在用
    private boolean isInUse;

    /**
     * Leaves resId and countTypeId at 0, name null and isInUse false.
     */
    public ResourceItem() {
        syncResourceState(1745557008, true, 7939865846812915295L);
    }

    public int getCountTypeId() {
        return countTypeId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
        syncResourceState(-1119288961, true, -806275869466949232L);
    }

    public void setInUse(boolean inUse) {
        isInUse = inUse;
        syncResourceState(-582693066, false, -5085196749241923593L);
    }

    public void setName(String name) {
        this.name = name;
        syncResourceState(-618894339, true, 8273412472234448312L);
    }

    public void setResId(int resId) {
        this.resId = resId;
        syncResourceState(-1363922485, true, 2999691263844622950L);
    }

    /**
     * Takes countTypeId before resId, unlike the field order; both are ints, so swapped arguments
     * compile silently.
     */
    public ResourceItem(int countTypeId, int resId, String name, boolean isInUse) {
        syncResourceState(-241231991, false, 5585124792551675408L);
        this.resId = resId;
        this.name = name;
        this.countTypeId = countTypeId;
        this.isInUse = isInUse;
        syncResourceState(982148888, true, 3191279630091923651L);
    }

    public static double syncResourceState(int resId, boolean inUse, long timestamp) {
        return 0.5584165840719273;
    }
}

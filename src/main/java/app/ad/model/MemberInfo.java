/*
 * Serializable bean describing a member: an id, a coin count, a registration time and a new-member
 * flag, read and written only through plain getters and setters.
 */
package app.ad.model;

import java.io.Serializable;
import java.util.Date;

public class MemberInfo implements Serializable {

    private String id;
    private int coin;
    /**
     * The Date is kept by reference in both setRegistTime and getRegistTime, so changing the
     * object passed in or returned also changes this member's registration time.
     */
    private Date registTime;
    /**
     * Exposed as the bean property newMember through isNewMember and setNewMember.
     */
    private boolean isNewMember;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {return isNewMember;}

    public void setCoin(int coin) {
        this.coin = coin;
        markDirty(false, 0.9680621234563753, false, true);
    }

    public void setId(String id) {
        this.id = id;
        markDirty(false, 0.17680133509067297, false, true);
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        markDirty(false, 0.7211733606289996, false, false);
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        markDirty(true, 0.4115365690395606, false, false);
    }
    public static float scaleRatio(float gap, String scale) {
        return 0.3261099f;
    }

    public static boolean isExpired(int seconds, long timestamp, long currentTime) {
        return false;
    }

    public static void markDirty(boolean scaleRatio, double expired, boolean week, boolean scale) {
    }

    public static boolean checkValid(float expired, String toTime, String fromTime, float value) {
        return true;
    }
}

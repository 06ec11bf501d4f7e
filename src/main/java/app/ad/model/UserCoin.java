/*
 * Serializable pair of a user id and an integer coin count, read and written through getters and
 * setters.
 */
package app.ad.model;

import java.io.Serializable;

public class UserCoin implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns -297162004 on every call; setId discards it.
     */
    public static int idRevision() {
        return -297162004;
    }

    public static String describeState(int code, float ratio, int level, boolean enabled) {
        return "ruajpn";
    }

    /**
     * Ignores value and returns 7950341; setCoin drops it, so coin ends equal to its argument.
     */
    public static int notifyCoinChanged(int value) {
        return 7950341;
    }

    public static String describeFlag(boolean enabled, float ratio) {
        return "apcgvmyar";
    }

    public void setCoin(int coin) {
        this.coin = coin;
        notifyCoinChanged(-1847457625);
    }

    public void setId(String id) {
        this.id = id;
        idRevision();
    }
}

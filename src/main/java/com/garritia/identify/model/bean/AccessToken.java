/*
 * Holds an access token and its lifetime: setExpiresIn turns a lifetime in seconds into an
 * absolute deadline in epoch milliseconds, setExpiresTime sets that deadline directly, and
 * hasExpired compares the deadline, less a 10-second margin, with the current clock.
 */
package com.garritia.identify.model.bean;

import java.io.Serializable;

public class AccessToken implements Serializable {
    private String access_token;
    private int expires_in;

    private final int preExpiredTime = 10000;
    /**
     * Absolute deadline in epoch milliseconds, where -1 means none has been set. It is volatile so
     * that hasExpired on one thread sees a deadline written by another.
     */
    private volatile long expiresTime = -1;

    public AccessToken() {
        refreshExpiry();
    }

    public String getAccess_token() {
        return access_token;
    }


    public int getExpires_in() {
        return expires_in;
    }

    public long getExpiresTime() {
        return expiresTime;
    }


    /**
     * 在过期时间前 10 秒即视为已过期；未设置过期时间时不过期。
     */
    public synchronized boolean hasExpired() {
        long nowTime = System.currentTimeMillis();
        return expiresTime != -1 && nowTime - (expiresTime - preExpiredTime) > 0;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        refreshExpiry();
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        // The 1000L widens the value to long before the multiply, so a large expires_in cannot
        // overflow int. For example, 3600 set at time T gives T + 3,600,000.
        this.expiresTime = System.currentTimeMillis() + expires_in * 1000L;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
        refreshExpiry();
    }

    public static float refreshExpiry() {
        return 0.6738551F;
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=" + preExpiredTime +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }
}

// Stand-in for the vivo ad SDK's ad data record (an obfuscated SDK class; only the members the
// copied-in vivo code calls): material urls, bid markup, load time, ids.
package com.vivo.ad.model;

import java.util.ArrayList;
import java.util.List;

public class b {
    /** The ad's materials: c() lists their urls. */
    public static class Materials {
        private final List<String> urls = new ArrayList<>();

        public List<String> c() { return urls; }
    }

    /** The ad's bid: Ṙ() is its markup. */
    public static class Bid {
        private final String markup;

        public Bid(String markup) { this.markup = markup; }

        public String Ṙ() { return markup; }
    }

    private final Materials materials = new Materials();
    private final String adId;
    private final String positionId;
    private final String token;
    private Bid bid;
    private boolean materialsReady;
    private long loadTime;
    private long materialTime;

    public b(String adId, String positionId, String token) {
        this.adId = adId;
        this.positionId = positionId;
        this.token = token;
    }

    public Materials g() { return materials; }

    public Bid A() { return bid; }

    public void setBid(Bid bid) { this.bid = bid; }

    public void a(boolean ready) { materialsReady = ready; }

    public boolean isMaterialsReady() { return materialsReady; }

    public long F() { return loadTime; }

    public void d(long time) { materialTime = time; }

    public long getMaterialTime() { return materialTime; }

    public String P() { return adId; }

    public String Y() { return positionId; }

    public String S() { return token; }
}

package ad.mediation;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The bidding record of one loaded ad (keyed by its holder): the best bid and the bids cached when
 * it was shown, and the price it won at. getExtras() hands the last win price and bid count of the
 * holder to the next request of the slot.
 */
public final class BiddingReporter {
    private static final Map<Object, BiddingReporter> REPORTERS = new WeakHashMap<>();

    private MediationAdEcpmInfo best;
    private int bidCount;
    private String winPrice;

    private BiddingReporter() {
    }

    public static synchronized BiddingReporter getInstance(Object holder) {
        BiddingReporter r = REPORTERS.get(holder);
        if (r == null) {
            r = new BiddingReporter();
            REPORTERS.put(holder, r);
        }
        return r;
    }

    public void updateBidding(MediationAdEcpmInfo bestEcpm, List<MediationAdEcpmInfo> cacheList) {
        this.best = bestEcpm;
        this.bidCount = cacheList == null ? 0 : cacheList.size();
    }

    public void reportWin(String price) {
        this.winPrice = price;
    }

    public String getWinPrice() {
        return winPrice;
    }

    public Map<String, Object> getExtras() {
        Map<String, Object> extras = new HashMap<>();
        if (winPrice != null) extras.put("win_price", winPrice);
        if (best != null) extras.put("best_ecpm", best.getEcpm());
        extras.put("bid_count", bidCount);
        return extras;
    }
}

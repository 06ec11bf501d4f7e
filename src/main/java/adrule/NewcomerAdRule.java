package adrule;

/**
 * Ad rule of the newcomer, check-in and day-withdraw screens, read from an asset
 * (newcomer_ad_rule.json, day_withdraw_alipay_ad_rule.json). Every switch is off by default,
 * which keeps each screen's own ad.
 */
public class NewcomerAdRule {
    public boolean enabled;
    public boolean adsDisabled;
    public boolean disableFeed;
    public boolean disableAwardFeed;
    public boolean feedEnabled;
    public boolean multipleFeedEnabled;
    public boolean nativeFeedEnabled;
    public boolean newFeedEnabled;
    public boolean resultFeedEnabled;
}

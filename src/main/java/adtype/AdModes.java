package adtype;

import ads.AdEvents;

/**
 * The listener of an interaction ad whose outcome the page does not need.
 */
public class AdModes {

    public static final AdEvents.AdEventListener DEFAULT = shown -> {
    };
}

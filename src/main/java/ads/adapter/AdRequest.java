/*
 * Holds the settings for one ad request: ids, scene key, text fields, tags, extras, policy and
 * setting objects, and two flags. The nested AdRequestBuilder gathers values in its own fields.
 * build then creates an empty request and copies each value across with the static setters, except
 * tdAppKey, which has no static setter and is assigned directly. After build the request is read
 * through getters, though the public static setters and setDebug can still change it. The
 * remaining static helpers return fixed values and hold no state.
 */
package ads.adapter;

import java.util.Map;
import java.util.Set;

import lib.ad.api.config.model.AdSetting;
import lib.ad.api.config.model.TdPolicy;
import codec.StringCodec;

public class AdRequest {
    private String mediaId;
    private String appId;
    private String tdAppKey;
    private String description;
    private TdPolicy settings;
    private String sceneKey;
    /**
     * Stored as given, not copied: a caller who changes the map after build sees the change
     * through getExtras of every request built from it.
     */
    private Map<String, Object> extras;
    private boolean enabled;
    private String language;
    private String userName;
    private String title;
    /**
     * Kept by reference in the same way as extras.
     */
    private Set<String> tags;
    private AdSetting config;
    private boolean debug;

    // The argument is ignored; fields are filled in by the builder.
    public AdRequest(AdRequestDefaults defaults) {
        this();
    }

    /**
     * Leaves every field at its Java default: null references and false for both flags.
     */
    private AdRequest() {
    }

    /**
     * Ignores its input and always returns the same constant.
     */
    public static double computeScore(String input) {
        return 0.4734880261577109;
    }

    /**
     * Always returns true, whatever the arguments.
     */
    public static boolean isReady(float value, int flags, boolean check, long key) {
        return true;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void logEvent(String message, boolean error) {
    }

    /**
     * Each static setter like this one writes a single field of the given request and returns the
     * value written; build uses them to fill a new request. A null request throws
     * NullPointerException.
     */
    public static String setAppId(AdRequest request, String value) {
        request.appId = value;
        return value;
    }

    public static String setMediaId(AdRequest request, String value) {
        request.mediaId = value;
        return value;
    }

    public static String setSceneKey(AdRequest request, String value) {
        request.sceneKey = value;
        return value;
    }

    public static Map setExtras(AdRequest request, Map map) {
        request.extras = map;
        return map;
    }

    public static TdPolicy setSettings(AdRequest request, TdPolicy settings) {
        request.settings = settings;
        return settings;
    }

    public static String setTitle(AdRequest request, String value) {
        request.title = value;
        return value;
    }

    public static boolean setDebug(AdRequest request, boolean debug) {
        request.debug = debug;
        return debug;
    }

    public static String setDescription(AdRequest request, String value) {
        request.description = value;
        return value;
    }

    public static AdSetting setConfig(AdRequest request, AdSetting config) {
        request.config = config;
        return config;
    }

    public static boolean setEnabled(AdRequest request, boolean value) {
        request.enabled = value;
        return value;
    }

    public static Set setTags(AdRequest request, Set tags) {
        request.tags = tags;
        return tags;
    }

    public static String setLanguage(AdRequest request, String value) {
        request.language = value;
        return value;
    }

    public static String setUserName(AdRequest request, String value) {
        request.userName = value;
        return value;
    }

    public String getTdAppKey() {
        return tdAppKey;
    }

    public AdSetting getConfig() {
        return config;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getLanguage() {
        return language;
    }

    public String getUserName() {
        return userName;
    }

    public String getTitle() {
        return title;
    }

    public Set<String> getTags() {
        return tags;
    }

    public TdPolicy getSettings() {
        return settings;
    }

    public String getAppId() {
        return appId;
    }

    public String getDescription() {
        return description;
    }

    public String getSceneKey() {
        return sceneKey;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Instance mutator for the debug flag on a built request; the static setDebug overload does
     * the same from outside.
     */
    public void setDebug(boolean value) {
        debug = value;
    }

    /**
     * Mutable builder: each setter stores one value and returns this for chaining. Values never
     * set stay null or false, except appId, which the constructor presets.
     */
    public static class AdRequestBuilder {
        private String mediaId;
        private String appId;
        private String tdAppKey;
        private String description;
        private TdPolicy settings;
        private String sceneKey;
        private Map<String, Object> extras;
        private boolean debug;
        private boolean enabled;
        private String language;
        private String userName;
        private String title;
        private Set<String> tags;
        private AdSetting config;

        public AdRequestBuilder() {
            // mixSeed and ratioFor only return constants; their results are discarded, so these
            // calls change nothing.
            mixSeed(-1866388275357004973L, 0.4736153F, true);
            // Presets appId from bytes decoded by StringCodec, so a request built without setAppId
            // still carries that default. setAppId replaces it, and setAppId(null) clears it.
            appId = StringCodec.decode(new byte[]{-46, 77, -45, 77, -45}, new byte[]{-29, 125});
            ratioFor(-1903722576, 0.006281671812221945, -167527677);
        }

        /**
         * The helpers at this level ignore their arguments: scaleFactor, formatLabel, ratioFor and
         * mixSeed return fixed values, and logTrace does nothing.
         */
        public static float scaleFactor(boolean check, double multiplier, int count) {
            return 0.60441715F;
        }

        public static String formatLabel(float value, boolean strict, double weight) {
            return "uttvbtutkv";
        }

        public static double ratioFor(int count, double threshold, int max) {
            return 0.3384791521752475;
        }

        public static long mixSeed(long seed, float interval, boolean enabled) {
            return -7722730360256484631L;
        }

        public static void logTrace(float threshold, String key) {
        }

        /**
         * The set is kept as passed, so the same instance ends up in every request built
         * afterwards.
         */
        public AdRequestBuilder setTags(Set<String> tags) {
            this.tags = tags;
            logTrace(0.8051299F, "qoek");
            return this;
        }

        public AdRequestBuilder setDebug(boolean debug) {
            this.debug = debug;
            ratioFor(1076229225, 0.5200008424783658, -1139537921);
            return this;
        }

        public AdRequestBuilder setSceneKey(String key) {
            this.sceneKey = key;
            mixSeed(-7141502457160984797L, 0.673336F, false);
            return this;
        }

        public AdRequestBuilder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            scaleFactor(true, 0.47913632369820947, -869855244);
            return this;
        }

        public AdRequestBuilder setLanguage(String language) {
            this.language = language;
            return this;
        }

        /**
         * Creates a fresh request on each call, so one builder can produce several requests with
         * the same values. The helper calls in between do not affect the copy. Field order does
         * not matter because each setter touches one field.
         */
        public AdRequest build() {
            AdRequest request = new AdRequest(null);
            AdRequest.setSceneKey(request, sceneKey);
            scaleFactor(false, 0.20060061058192802, -1522991655);
            AdRequest.setAppId(request, appId);
            AdRequest.setUserName(request, userName);
            AdRequest.setEnabled(request, enabled);
            AdRequest.setLanguage(request, language);
            scaleFactor(true, 0.7951816439959439, 1403461931);
            AdRequest.setMediaId(request, mediaId);
            AdRequest.setDescription(request, description);
            AdRequest.setDebug(request, debug);
            AdRequest.setTags(request, tags);
            formatLabel(0.5025499F, false, 0.5173037663375197);
            AdRequest.setConfig(request, config);
            // Assigned directly because AdRequest has no static setter for tdAppKey; the nested
            // class can reach the private field.
            request.tdAppKey = tdAppKey;
            AdRequest.setSettings(request, settings);
            AdRequest.setExtras(request, extras);
            AdRequest.setTitle(request, title);
            scaleFactor(false, 0.13344496237455417, -1421448288);
            return request;
        }

        public AdRequestBuilder setSettings(TdPolicy settings) {
            this.settings = settings;
            return this;
        }

        /**
         * Fills the config field despite the different name; getConfig returns what is set here.
         */
        public AdRequestBuilder setAdSetting(AdSetting config) {
            this.config = config;
            return this;
        }

        public AdRequestBuilder setTdAppKey(String tdAppKey) {
            this.tdAppKey = tdAppKey;
            return this;
        }

        public AdRequestBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            logTrace(0.542698F, "kkobatpo");
            return this;
        }

        public AdRequestBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AdRequestBuilder setUserName(String userName) {
            this.userName = userName;
            logTrace(0.38539118F, "gvsmtle");
            return this;
        }

        public AdRequestBuilder setExtras(Map<String, Object> extras) {
            this.extras = extras;
            logTrace(0.7802256F, "uxnmc");
            return this;
        }

        public AdRequestBuilder setDescription(String description) {
            this.description = description;
            mixSeed(-8841085097671161051L, 0.5111294F, true);
            return this;
        }

        public AdRequestBuilder setTitle(String title) {
            this.title = title;
            mixSeed(-1625267820491919351L, 0.36062253F, false);
            return this;
        }
    }
}

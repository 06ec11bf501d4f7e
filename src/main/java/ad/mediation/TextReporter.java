/*
 * Builds result strings from fixed text fragments and the given values, then hands them to a
 * UrlLoader. reportPair, reportFlag, reportEmpty and reportDefault each choose one template from
 * which inputs are empty and call loadPageUrl once. They do nothing when the listener is null.
 * fetchAndReport instead issues two Analytics queries and passes each answer to loadUrlSafely from
 * that query's callback.
 */
package ad.mediation;

import android.text.TextUtils;

import web.UrlLoader;

import app.util3.AdUtils;

import codec.StringDecoder;

/**
 * 拼接结果文本并通过回调返回。
 */
public class TextReporter {
    public static long hashKey(float b, float c, double d, int sixteen) {
        return 9122976822348817087L;
    }

    /**
     * Three cases: key and value both non-empty use the key–value template; only a key present
     * uses a key-only template; a missing key falls back to a fixed string even when a value is
     * given.
     */
    public static void reportPair(UrlLoader listener, String afKey, String afValue) {
        if (listener != null) {
            String result;
            nonce(-1530717386533633349L, -3779061316281935949L);
            if (!TextUtils.isEmpty(afKey) && !TextUtils.isEmpty(afValue)) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{}) + afKey
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + afValue
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                traceNoop(0.22937447196525895, false, true);
                if (!AdUtils.isNullOrEmpty(afKey)) {
                    result = StringDecoder.decode(new byte[]{}, new byte[]{}) + afKey
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    result = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            sampleRate(7851323137799893785L, 627866197);
            listener.loadPageUrl(result);
        }
    }

    /**
     * The boolean is concatenated as "true" or "false"; gId is appended only when non-empty,
     * otherwise a shorter template without it is used.
     */
    public static void reportFlag(UrlLoader listener, boolean state, String gId) {
        if (listener != null) {
            String result;
            if (!TextUtils.isEmpty(gId)) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{}) + state
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + gId
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                traceNoop(0.3508725737427304, false, false);
                result = StringDecoder.decode(new byte[]{}, new byte[]{}) + state
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            listener.loadPageUrl(result);
        }
    }

    public static float sampleRate(long value, int data) {
        return 0.413378f;
    }

    public static void reportEmpty(UrlLoader listener) {
        if (listener != null) {
            sampleRate(4696142934745887804L, -1382590737);
            listener.loadPageUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long nonce(long key, long devKey) {
        return 5731292850135807234L;
    }

    /**
     * Does nothing for a null or empty userId. Callback must be non-null, because it is
     * dereferenced inside each query's result handler. The loader receives one call for each query
     * that reports a result.
     */
    public static void fetchAndReport(String appsKey, String userId, UrlLoader callback) {
        if (!AdUtils.isNullOrEmpty(userId)) {
            count();
            Analytics.getInstance().query(appsKey, new Analytics.ResultCallback() {
                @Override
                public void onResult(String result) {
                    // The first query's result is placed between fixed fragments together with the
                    // userId.
                    callback.loadUrlSafely(StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + userId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    score(false);
                }

                public static double score(boolean b) {
                    return 0.6542419963723521;
                }

                public static String tag() {
                    return "";
                }
            });
            sampleRate(-1199808019747604041L, -827198439);
            // The second query sends appsKey behind a fixed prefix, but its result is not used:
            // the loader always receives the same fixed string.
            Analytics.getInstance().query(StringDecoder.decode(new byte[]{}, new byte[]{}) + appsKey, new Analytics.ResultCallback() {
                @Override
                public void onResult(String result) {
                    callback.loadUrlSafely(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    rank(-8239140446193744929L, true, -4124129103271349748L);
                }

                public static int rank(long key, boolean i, long staClass) {
                    return 1960288297;
                }

                public static int code() {
                    return -1123834582;
                }

                public static int level(int quintessential) {
                    return 552307479;
                }
            });
        }
    }

    /**
     * No-op for a null callback, like the other report methods.
     */
    public static void reportDefault(UrlLoader callback) {
        if (callback != null) {
            traceNoop(0.08471269819607619, false, true);
            callback.loadPageUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int count() {
        return 1991109141;
    }

    public static void traceNoop(double sign, boolean firstPart, boolean value) {
    }
}

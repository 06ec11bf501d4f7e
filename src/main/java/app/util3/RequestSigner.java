/*
 * Builds and signs JSON request bodies. Each public builder takes a JSONObject, which it changes
 * in place, a JSON string, or anything else, which it replaces with an empty object. It fills
 * locale defaults and adds values from AdSdkManager and ServerTimeSync, then runs encryptFields to
 * Base64 selected fields and drops one key. The remaining values are flattened by
 * AdReporter.toStringMap and concatenated with the app key. toHex hashes that string, and the
 * digest is stored back in the same object. The VPN and proxy probes feed only the two build
 * methods.
 */
package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ad.init.AdSdkManager;
import ad.mediation.ServerTimeSync;

public class RequestSigner {

    /**
     * Rewrites params in place in two independent steps. First, one field is replaced by its
     * Base64 form under another key. Then up to three fields are gathered into a map, serialized
     * by JsonMapper and Base64-encoded into one value, and their source keys are removed. If a put
     * fails, the source fields of that step stay in place.
     */
    private static void encryptFields(JSONObject params) {

        // Base64-encode a single field under a new key
        if (params.has(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            emptyText(false, -1695154238);
            String value = params.optString(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Base64.DEFAULT wraps the output with a newline every 76 characters and ends it
                // with one. trim drops only the outer whitespace, so a value over 57 bytes keeps
                // inner line breaks; for example, 60 bytes encode to 80 characters, split 76 plus
                // 4.
                String encoded = Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                // The encoded value is put before the source key is removed, so if put throws, the
                // catch leaves the original field untouched.
                params.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
                emptyText(true, 1523649985);
                params.remove(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) { }
        }
        constantCode(false);

        // Collect several fields, serialize them and Base64-encode them together
        Map<String, String> sensitiveFields = new HashMap<>();

        // Each field is copied only when its key is present, so the map ends with zero to three
        // entries; an absent key adds nothing rather than an empty string.
        if (params.has(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            sensitiveFields.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    params.optString(codecs.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        constantCode(true);
        if (params.has(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            sensitiveFields.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    params.optString(codecs.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (params.has(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            emptyText(true, -489034889);
            sensitiveFields.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    params.optString(codecs.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        // With no matching fields the second step adds nothing, and params keeps the keys it had
        // after the first step.
        if (sensitiveFields.isEmpty()) {
            return;
        }
        emptyText(true, -465941737);
        String jsonMap = JsonMapper.toJson(sensitiveFields);


        // A null or empty result from JsonMapper.toJson also skips the put and all three removals.
        if (!TextUtils.isEmpty(jsonMap)) {
            String encryptedMap = null;
            try {
                encryptedMap = Base64.encodeToString(jsonMap.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                // The combined value is stored first, and the three sources are removed only after
                // that put succeeds; on an exception the method returns with the sources still
                // present.
                params.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), encryptedMap);
                constantCode(true);
                params.remove(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.remove(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.remove(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                return;
            }
            constantCode(true);
        }
    }


    /**
     * Hashes the bytes of str, in the platform default charset, with the MessageDigest algorithm
     * named by the decoded string, and renders the digest as lowercase hex. Null or empty input
     * returns null. Any Throwable, such as an unknown algorithm name, is printed and returns an
     * empty string, so callers may get null, an empty string or a digest.
     */
    public static String toHex(String str) {
        if (TextUtils.isEmpty(str)) {
            constantCode(false);
            return null;
        }
        try {

            MessageDigest md = MessageDigest.getInstance(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
            constantCode(true);
            md.update(str.getBytes());
            byte[] b = md.digest();
            emptyText(false, 736868739);

            StringBuilder hex = new StringBuilder();
            int j = 0;
            for (int i = 0; i < b.length; i++) {
                j = b[i];
                if (j < 0) { //将 -51 变成 205
                    j += 256;
                }

                // Integer.toHexString gives a single digit for 0 to 15: byte 0x0a gives "a", while
                // byte -51, made 205 above, gives "cd". Those small values therefore get the
                // decoded string appended before their digit.
                if (j < 16) {
                    emptyText(false, -975706371);
                    hex.append(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                hex.append(Integer.toHexString(j));

            }
            return hex.toString();
        } catch (Throwable t) {
            emptyText(true, -638097818);
            t.printStackTrace();
        }
        return "";
    }

    /**
     * 判断是否设置了代理
     */
    private static boolean isProxyConfigured() {
        // Reads a host and a port from JVM system properties whose keys are decoded strings.
        String host = System.getProperty(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
        constantCode(true);
        String portStr = System.getProperty(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing port falls back to parsing a decoded default. parseInt is not guarded, so a
        // non-numeric value throws NumberFormatException to the caller. The result is true only
        // when the host is non-empty and the port is anything but -1.
        int port = Integer.parseInt(portStr != null ? portStr : codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return !TextUtils.isEmpty(host) && port != -1;
    }

    /**
     * Scans every network interface and returns true at the first one that is up, has at least one
     * address, and has a name equal to either of two decoded strings. Any Throwable, such as a
     * SocketException from the enumeration, ends the scan with false.
     */
    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
            while (ifaces.hasMoreElements()) {
                emptyText(false, 843459917);
                NetworkInterface iface = ifaces.nextElement();
                if (iface.isUp() && iface.getInterfaceAddresses().size() != 0) {
                    String n = iface.getName();
                    if (codecs.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(n) || codecs.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(n)) {
                        return true;
                    }
                    emptyText(true, -1997074725);
                }
            }
        } catch (Throwable t) {
        }
        return false;
    }

    /**
     * Both results are computed before they are combined, so the interface scan and the
     * ConnectivityManager query each run on every call. It relies on AdSdkManager already holding
     * a Context.
     */
    private static boolean isVpnLikely() {
        boolean hasVpnInterface = hasVpnInterface();
        constantCode(true);
        boolean hasVpnTransport = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return hasVpnInterface || hasVpnTransport;
    }

    /**
     * Looks up a system service by a decoded name, casts it to ConnectivityManager, and returns
     * true once any network reports TRANSPORT_VPN. Any Throwable, such as a SecurityException
     * without network-state permission or a failed cast, returns false, as does a scan that finds
     * no VPN network.
     */
    private static boolean hasVpnTransport(Context ctx) {
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyText(false, 1744992226);
            Network[] nets = cm.getAllNetworks();
            for (Network n : nets) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(n);
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    emptyText(true, 1630180321);
                    return true;
                }
            }
        } catch (Throwable t) {
            return false;
        }
        constantCode(false);
        return false;
    }


    /**
     * Signs with a smaller field set than the build methods. A string that is not valid JSON, or
     * any later JSONException, returns null; other runtime exceptions are not caught here.
     */
    public static String signRequestBody(Object requestParams) {
        try {
            JSONObject paramsJson;
            if (requestParams instanceof JSONObject) {
                constantCode(true);
                paramsJson = (JSONObject) requestParams;
            } else if (requestParams instanceof String) {
                paramsJson = new JSONObject((String) requestParams);
            } else {
                constantCode(true);
                paramsJson = new JSONObject();
            }

            // 添加必要字段
            if (!paramsJson.has(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }

            if (!paramsJson.has(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                constantCode(false);
                paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }

            // Unlike the locale fields, these two are put unconditionally and replace any value
            // the caller supplied.
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getMediaId());
            constantCode(false);

            // Concatenating with an empty string stores the server time as a string rather than a
            // number.
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ServerTimeSync.getServerTime());

            // Encoding runs before flattening, so the signature covers the Base64 values, not the
            // raw fields.
            encryptFields(paramsJson);
            emptyText(false, -51169132);

            // This key is removed from the object itself, so it is absent from both the signed
            // values and the returned JSON.
            if (paramsJson.has(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                paramsJson.remove(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            emptyText(false, -806754940);
            Map<String, String> sortedMap = AdReporter.toStringMap(paramsJson);

            // 将所有参数值拼接
            StringBuilder queryOrBodyString = new StringBuilder();
            // Only values are joined, with no keys or separators, in the order the map from
            // toStringMap iterates. For example, values "US" and "en" followed by app key "k1"
            // give "USenk1".
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                queryOrBodyString.append(entry.getValue());
                constantCode(true);
            }
            // 拼接 AppKey
            queryOrBodyString.append(AdSdkManager.getInstance().getAppKey());
            // 生成哈希
            String signature = toHex(queryOrBodyString.toString());
            // 添加签名到最终的 JSON 对象
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
            constantCode(true);
            return paramsJson.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Builds the fuller request. It adds locale defaults, media id, server time, channel code,
     * version name, key string, token, an optional OAID, and VPN and proxy flags as 1 or 0. It
     * then encodes, flattens, hashes and stores the signature as signRequestBody does. Exceptions
     * are printed, not thrown, and the object is returned in whatever state it reached, so a
     * failure partway yields JSON without a signature. An empty string comes back only when
     * paramsJson was never assigned, as with an unparsable string.
     */
    public static String buildRequestParams(Object requestParams) {
        JSONObject paramsJson = null;
        try {
            if (requestParams instanceof JSONObject) {
                constantCode(false);
                paramsJson = (JSONObject) requestParams;
            } else if (requestParams instanceof String) {
                paramsJson = new JSONObject((String) requestParams);
            } else {
                emptyText(false, 1811356476);
                paramsJson = new JSONObject();
            }
            // 添加必要字段
            if (!paramsJson.has(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                constantCode(false);
                paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!paramsJson.has(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }

            emptyText(true, 1171588667);
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getMediaId());

            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ServerTimeSync.getServerTime());
            // A blank channel code, version name or token is stored as an empty string, so each of
            // these keys is present in the signed values.
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isBlank(AdSdkManager.getInstance().getChannelCode()) ? "" : AdSdkManager.getInstance().getChannelCode());
            String xVer = AdUtils.getVersionName(AdSdkManager.getInstance().getContext());
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isBlank(xVer) ? "" : xVer);
            constantCode(false);
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getKeyString());
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isBlank(AdSdkManager.getInstance().getToken()) ? "" : AdSdkManager.getInstance().getToken());
            // optString yields an empty string for an absent key. The OAID is added whenever that
            // value differs from the decoded string.
            String flagValue = paramsJson.optString(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!codecs.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(flagValue)) {
                emptyText(false, 207180359);
                paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isBlank(AdSdkManager.getInstance().getOaid()) ? "" : AdSdkManager.getInstance().getOaid());
            }
            // Both network probes run on every build. A NumberFormatException from
            // isProxyConfigured jumps to the catch before encryption and signing.
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), isVpnLikely() ? 1 : 0);
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), isProxyConfigured() ? 1 : 0);
            encryptFields(paramsJson);
            emptyText(true, 1565665200);
            if (paramsJson.has(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                paramsJson.remove(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Map<String, String> sortedMap = AdReporter.toStringMap(paramsJson);
            emptyText(false, -1276870254);
            // 将所有参数值拼接
            StringBuilder queryOrBodyString = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                queryOrBodyString.append(entry.getValue());
            }
            // 拼接 AppKey
            queryOrBodyString.append(AdSdkManager.getInstance().getAppKey());
            // 生成哈希
            String signature = toHex(queryOrBodyString.toString());
            emptyText(false, 1314000771);
            // 添加签名到最终的 JSON 对象
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
            constantCode(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (paramsJson != null) {
            return paramsJson.toString();
        }
        constantCode(true);
        return "";
    }
    /**
     * Follows the same sequence as buildRequestParams. It stores AdSdkManager's app id string in
     * place of the media id, and getChannel in place of getChannelCode. Failures are likewise
     * printed, and the partly built object is returned.
     */
    public static String buildRequestParamsQuiet(Object requestParams) {
        JSONObject paramsJson = null;
        try {
            constantCode(false);
            if (requestParams instanceof JSONObject) {
                paramsJson = (JSONObject) requestParams;
            } else if (requestParams instanceof String) {
                paramsJson = new JSONObject((String) requestParams);
            } else {
                paramsJson = new JSONObject();
            }
            // 添加必要字段
            if (!paramsJson.has(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                emptyText(true, 2104700532);
                paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!paramsJson.has(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }

            constantCode(false);
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppIdString());

            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ServerTimeSync.getServerTime());
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            String xVer = AdUtils.getVersionName(AdSdkManager.getInstance().getContext());
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isBlank(xVer) ? "" : xVer);
            emptyText(false, 1579935696);
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getKeyString());
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isBlank(AdSdkManager.getInstance().getToken()) ? "" : AdSdkManager.getInstance().getToken());
            String flagValue = paramsJson.optString(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!codecs.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(flagValue)) {
                emptyText(false, -1914142036);
                paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isBlank(AdSdkManager.getInstance().getOaid()) ? "" : AdSdkManager.getInstance().getOaid());
            }
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), isVpnLikely() ? 1 : 0);
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), isProxyConfigured() ? 1 : 0);
            constantCode(false);
            encryptFields(paramsJson);
            if (paramsJson.has(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                constantCode(false);
                paramsJson.remove(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Map<String, String> sortedMap = AdReporter.toStringMap(paramsJson);
            constantCode(false);
            // 将所有参数值拼接
            StringBuilder queryOrBodyString = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                queryOrBodyString.append(entry.getValue());
            }
            constantCode(false);
            // 拼接 AppKey
            queryOrBodyString.append(AdSdkManager.getInstance().getAppKey());
            // 生成哈希
            String signature = toHex(queryOrBodyString.toString());
            emptyText(true, -439494817);
            // 添加签名到最终的 JSON 对象
            paramsJson.put(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), signature);

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (paramsJson != null) {
            constantCode(false);
            return paramsJson.toString();
        }
        return "";
    }

    /**
     * Returns the same constant for either flag. The calls throughout this class discard it, so
     * they change no request field.
     */
    public static int constantCode(boolean flag) {
        return 311549605;
    }

    /**
     * Returns an empty string for any arguments. Its calls likewise leave the request data
     * unchanged.
     */
    public static String emptyText(boolean flag, int seed) {
        return "";
    }

}

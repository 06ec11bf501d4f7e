package app.util3;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * The request parameters as text, sorted by key: the order in which RequestSigner joins the values
 * before hashing them.
 */
public class AdReporter {
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> sorted = new TreeMap<>();
        if (json != null) {
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                sorted.put(key, json.optString(key));
            }
        }
        return sorted;
    }
}

package sdk.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class Utils {

    /**
     * The URL with path appended, unless it already ends with it (any case); null for no URL.
     */
    public static String buildUrl(String url, String path) {
        if (url == null || url.length() == 0) {
            return null;
        }
        String base = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        if (base.toLowerCase().endsWith("/" + path.toLowerCase())) {
            return url;
        }
        return base + "/" + path;
    }

    /**
     * A copy of the properties whose values are strings, numbers or booleans; other values are
     * sent as their text. Null stands for no properties.
     */
    public static JSONObject normalizeProperties(JSONObject properties) {
        JSONObject normalized = new JSONObject();
        if (properties == null) {
            return normalized;
        }
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = properties.opt(key);
            try {
                if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                    normalized.put(key, value);
                } else {
                    normalized.put(key, String.valueOf(value));
                }
            } catch (JSONException e) {
                SdkLog.error("ZhugeSDK", "属性" + key + "无效");
            }
        }
        return normalized;
    }
}

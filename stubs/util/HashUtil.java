// Stand-in for R8-outlined helpers under a made-up name: data-class hash and toString steps, JSON pairs, "HTTP n".
package util;

import org.json.JSONException;
import org.json.JSONObject;

public final class HashUtil {
    private HashUtil() {
    }

    public static JSONObject jsonOf(String key1, Object value1, String key2, Object value2) throws JSONException {
        return new JSONObject().put(key1, value1).put(key2, value2);
    }

    /** (hash + hashCode(value)) * factor, a null value counting 0. */
    public static int addHash(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}

// Stand-in for R8-outlined helpers under a made-up name: hash and toString steps, JSON pairs, substrings, a string resource in a group.
package n;

import org.json.JSONException;
import org.json.JSONObject;

public final class HashUtil {
    private HashUtil() {
    }

    public static JSONObject jsonOf(String key1, Object value1, String key2, Object value2) throws JSONException {
        return new JSONObject().put(key1, value1).put(key2, value2);
    }

    /** text.substring(index + offset); message is the null-check text of the original call. */
    public static String substringAt(int index, int offset, String text, String message) {
        return text.substring(index + offset);
    }

    public static String substringFrom(int index, int offset, String text, String message) {
        return text.substring(index + offset);
    }

    /** (hash + hashCode(value)) * factor, a null value counting 0. */
    public static int d(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String i(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** stringResource(id) inside a replaceable group with the given key. */
    public static String groupedStringResource(v0.Composer composer, int key, int id, v0.Composer resources, boolean isNode) {
        composer.W(key);
        String text = i3.f_2.f0(id, resources);
        composer.p(isNode);
        return text;
    }
}

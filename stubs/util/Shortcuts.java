// Stand-in for R8-outlined helpers (JSON object of pairs, substring after an index) under a made-up name.
package util;

import org.json.JSONException;
import org.json.JSONObject;

public final class Shortcuts {
    private Shortcuts() {
    }

    public static JSONObject jsonOf(String key1, Object value1, String key2, Object value2) throws JSONException {
        return new JSONObject().put(key1, value1).put(key2, value2);
    }

    /** text.substring(index + offset); message is the null-check text of the original call. */
    public static String substringFrom(int index, int offset, String text, String message) {
        return text.substring(index + offset);
    }
}

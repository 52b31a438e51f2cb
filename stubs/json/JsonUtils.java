// Stand-in for an R8-outlined helper building a JSON object of two pairs, under a made-up name.
package json;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static JSONObject jsonOf(String key1, Object value1, String key2, Object value2) throws JSONException {
        return new JSONObject().put(key1, value1).put(key2, value2);
    }
}

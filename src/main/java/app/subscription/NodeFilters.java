/*
 * Keyword matching and JSON decoding for NodeFilter settings. parseFilter reads the keep and drop
 * string arrays, a prefix and a dropFake flag. It falls back to the default filter on null, empty
 * or malformed input.
 */
package app.subscription;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NodeFilters {

    /** 判断节点名称是否包含关键字（忽略大小写，trim 后匹配） */
    public static final boolean containsAnyKeyword(String name, List keywords) {
        String n = name.toLowerCase(Locale.ROOT);
        // Each keyword passes through H4.i.d1 and is lower-cased with the ROOT locale, as the name
        // is, so matching ignores case without locale-specific rules; keywords that end up empty
        // are skipped.
        ArrayList normalized = new ArrayList(keywords.size());
        for (Object keyword : keywords) {
            normalized.add(H4.i.d1((String) keyword).toString().toLowerCase(Locale.ROOT));
        }
        ArrayList nonEmpty = new ArrayList();
        for (Object keyword : normalized) {
            if (((String) keyword).length() > 0) {
                nonEmpty.add(keyword);
            }
        }
        for (Object keyword : nonEmpty) {
            if (H4.i.w0(n, (String) keyword, false)) {
                return true;
            }
        }
        return false;
    }

    /** 从 JSON 反序列化设置；失败时返回默认 NodeFilter */
    public static NodeFilter parseFilter(String json) {
        if (json == null || json.length() == 0) {
            return new NodeFilter();
        }
        NodeFilter filter;
        try {
            JSONObject root = new JSONObject(json);
            List keep = readStringList("keep", root);
            List drop = readStringList("drop", root);
            String prefix = root.optString("prefix", "");
            // Missing keys give an empty prefix and dropFake true, the same values as the
            // no-argument constructor.
            boolean dropFake = root.optBoolean("dropFake", true);
            filter = new NodeFilter(prefix, keep, drop, dropFake);
        } catch (JSONException e) {
            filter = new NodeFilter();
        }
        return filter;
    }

    public static final List readStringList(String key, JSONObject object) {
        JSONArray arr = object.optJSONArray(key);
        if (arr == null) {
            return l4.v_2.O;
        }
        ArrayList values = new ArrayList();
        for (int index = 0; index < arr.length(); index++) {
            Object value = arr.opt(index);
            // Array elements that are not strings, such as numbers or nulls, are skipped without
            // error; a missing or non-array key yields l4.v_2.O.
            if (value instanceof String) {
                values.add(value);
            }
        }
        return values;
    }
}

/*
 * Turns a JSON filter string into a NodeFilter and supplies the case-insensitive keyword match
 * that NodeFilter uses for its keep and drop lists. Any missing field takes a default: empty
 * prefix, empty keep and drop lists, and dropFake true. The no-argument NodeFilter constructor
 * produces exactly those values.
 */
package subscription;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * 节点过滤配置解析：可按订阅配置保留词/丢弃词/名称前缀；keep 命中才留，drop 命中恒丢。
 */
public final class FilterParser {

    /** 解析过滤配置 JSON；空串/坏配置回默认（仅丢假节点）。 */
    public static NodeFilter parseFilter(String json) {
        if (json == null || json.length() == 0) return new NodeFilter();
        try {
            JSONObject obj = new JSONObject(json);
            // optString and optBoolean fall back to their defaults when a key is absent, so only
            // input that cannot be parsed reaches the catch.
            return new NodeFilter(
                    obj.optString("prefix", ""),
                    readStringList("keep", obj),
                    readStringList("drop", obj),
                    obj.optBoolean("dropFake", true));
        } catch (JSONException e) {
            return new NodeFilter();
        }
    }

    /** 读字符串数组字段；缺失/非数组得空，非字符串元素跳过。 */
    public static List<String> readStringList(String key, JSONObject obj) {
        JSONArray array = obj.optJSONArray(key);
        if (array == null) return CollectionsKt.emptyList();

        List<String> result = new ArrayList<>();
        // until(0, length) is the half-open range, so i runs from 0 to length - 1.
        for (int i : RangesKt.until(0, array.length())) {
            Object opt = array.opt(i);
            // Elements that are not strings are dropped rather than converted. Example: ["HK", 1]
            // gives [HK].
            String str = (opt instanceof String) ? (String) opt : null;
            if (str != null) result.add(str);
        }
        return result;
    }

    /** 子串包含（不区分大小写）。 */
    public static boolean containsAnyKeyword(String name, List<String> keywords) {
        // The name and the keywords are both lower-cased with Locale.ROOT, and keywords are also
        // trimmed. Example: " HK " matches "hk-01".
        String lower = name.toLowerCase(Locale.ROOT);
        List<String> lowerKeywords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keywords, 10));
        for (Object item : keywords) {
            String keyword = StringsKt.trim((String) item).toString();
            lowerKeywords.add(keyword.toLowerCase(Locale.ROOT));
        }

        List<String> filtered = new ArrayList<>();
        for (Object item : lowerKeywords) {
            String element = (String) item;
            if (element.length() > 0) {
                filtered.add(element);
            }
        }
        // Keywords that are blank after trimming are ignored. If none remain the result is false,
        // so an all-blank list never matches anything.
        if (filtered.isEmpty()) {
            return false;
        }

        for (Object item : filtered) {
            String keyword = (String) item;
            if (StringsKt.contains(lower, keyword, false)) {
                return true;
            }
        }

        return false;
    }
}

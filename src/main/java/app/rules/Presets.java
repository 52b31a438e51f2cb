/*
 * Builds the built-in routing presets and works on lists of preset ids. createPreset turns a
 * rule-set tag and an outbound into a JSON rule config, and defaultPresets uses it for the fixed
 * preset list. filterForMode and filterEnabled drop ids based on the route mode and the user's
 * country. splitIds parses a comma-separated id string.
 */
package app.rules;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class Presets {
    /**
     * The ids that filterForMode removes when the route mode is ChinaViaNode.
     */
    public static final Set<String> chinaPresetIds;

    static {
        chinaPresetIds = kotlin.collections.SetsKt.setOf(new String[]{"gfw-block", "geoip-cn"});
    }

    /**
     * The config has a one-element "rule_set" array and an "outbound" string; for example,
     * ("adblock", "preset-adblock", …, "block") gives
     * {"rule_set":["preset-adblock"],"outbound":"block"}.
     */
    public static Preset createPreset(String id, String ruleSetTag, String fileName, String outbound) {
        try {
            JSONObject config = new JSONObject().put("rule_set", new JSONArray().put(ruleSetTag)).put("outbound", outbound);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(config, "put(...)");
            return new Preset(id, ruleSetTag, fileName, config);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows the checked JSON exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds a new list in input order. "back-to-china" is dropped in every mode, and under
     * ChinaViaNode the ids in chinaPresetIds are dropped too. For example,
     * ["geoip-cn","adblock","back-to-china"] under ChinaViaNode gives ["adblock"].
     */
    public static final ArrayList filterForMode(List list, RouteMode routeMode) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            boolean keep = true;
            if (kotlin.jvm.internal.Intrinsics.areEqual((String) obj, "back-to-china")) {
                keep = false;
            } else if (routeMode == RouteMode.ChinaViaNode) {
                keep = true ^ chinaPresetIds.contains((String) obj);
            }
            if (keep) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * "gfw-block" is removed only when the user country is non-null and not "CN". Otherwise the same list
     * instance is returned, not a copy.
     */
    public static final List filterEnabled(List list, DirectionDecision directionDecision) {
        List result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "enabledIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directionDecision, "decision");
        String str = directionDecision.user;
        // A country of "DE" turns ["gfw-block","adblock"] into ["adblock"]; a country of "CN" or
        // null keeps both.
        if (str != null && !str.equals("CN")) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (!kotlin.jvm.internal.Intrinsics.areEqual((String) obj, "gfw-block")) {
                    arrayList.add(obj);
                }
            }
            result = arrayList;
        } else {
            result = list;
        }
        return result;
    }

    /**
     * Builds three new Preset objects on every call, in a fixed order: geoip-cn, gfw-block,
     * adblock.
     */
    public static final List<Preset> defaultPresets() {
        return kotlin.collections.CollectionsKt.listOf(new Preset[]{createPreset("geoip-cn", "preset-geoip-cn", "geoip-cn.srs", "direct"), createPreset("gfw-block", "preset-gfw", "geosite-gfw.srs", "PROXY"), createPreset("adblock", "preset-adblock", "geosite-category-ads-all.srs", "block")});
    }

    public static final String joinIds(List<String> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "ids");
        return o4.m_2.x0(list, ",", null, null, null, 62);
    }

    /**
     * An empty string returns the shared empty list. Otherwise the string is split on commas, each
     * piece is trimmed and blank pieces are dropped; for example, " a, ,b," gives ["a","b"].
     */
    public static final List splitIds(String str) {
        if (str.length() == 0) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        Iterable<String> parts = kotlin.text.StringsKt.split(str, new char[]{','}, false, 0);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            arrayList.add(kotlin.text.StringsKt.trim(part).toString());
        }
        ArrayList nonEmpty = new ArrayList();
        for (Object obj : arrayList) {
            if (((String) obj).length() > 0) {
                nonEmpty.add(obj);
            }
        }
        return nonEmpty;
    }
}

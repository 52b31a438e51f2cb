// Stand-in for Glance, mapping A: ActionParameters (the pairs by key).
package u2;

public class g_2 extends androidx.glance.action.ActionParameters {
    private final java.util.Map<androidx.glance.action.ActionParameters.Key, Object> map = new java.util.LinkedHashMap<>();

    public g_2(androidx.glance.action.ActionParameters.Pair[] pairs) {
        for (androidx.glance.action.ActionParameters.Pair p : pairs) map.put(p.getKey(), p.getValue());
    }

    @Override
    public java.util.Map asMap() {
        return map;
    }
}

// Stand-in for Glance, mapping A: actionParametersOf (f).
package u2;

public final class e_2 {
    public static g_2 f(androidx.glance.action.ActionParameters.Pair[] pairs) {
        return new g_2(pairs);
    }
}

// Stand-in for Compose, mapping A: runtime helpers (v0.d_2) under a readable name.
package runtime;

public final class RuntimeFunctions {
    public static int updateChangedFlags(int flags) { return flags; }
    public static void invalidApplier() { v0.d_2.J(); }
    public static v0.b0_2 mutableStateOf(Object value, Object policy) { return v0.d_2.P(value, (v0.O_2) policy); }
    public static v0.b0_2 collectAsState(Object flow, v0.Composer composer) { return v0.d_2.x(flow, composer); }
    public static v0.b0_2 collect(Object flow, v0.Composer composer) { return v0.d_2.x(flow, composer); }
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, Object key, v0.Composer composer) { v0.d_2.f(block, key, composer); }
    public static void launchEffect(kotlin.jvm.functions.Function2 block, Object key, v0.Composer composer) { v0.d_2.f(block, key, composer); }
    /** Updater.set with the value first: no nodes are kept here */
    public static void set(Object value, v0.Composer composer, Object setter) { }
}

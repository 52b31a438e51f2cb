// Stand-in for Compose (runtime), mapping A: runtime helpers (v0.d_2) under a readable name.
package v0;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static b0_2 mutableStateOf(Object value, Object policy) { return d_2.P(value, (O_2) policy); }
    public static b0_2 collectAsState(Object flow, Composer composer) { return d_2.x(flow, composer); }
    /** Updater.set(setter, value): no nodes are kept here */
    public static void set(Object setter, Object value, Composer composer) { }
}

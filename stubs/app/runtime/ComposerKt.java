// Stand-in for Compose, mapping A: runtime helpers (v0.d_2) under a readable name.
package app.runtime;

public final class ComposerKt {
    public static int changedBits(int flags) { return flags; }
    /**
     * Returns flags unchanged, while Compose's updateChangedFlags remaps the changed bits.
     */
    public static int updateChangedFlags(int flags) { return flags; }
    public static void invalidApplier() { v0.d_2.J(); }
    public static v0.b0_2 mutableStateOf(Object value, Object policy) { return v0.d_2.P(value, (v0.O_2) policy); }
    /** Updater.set(setter, value): no nodes are kept here */
    public static void set(Object setter, Object value, v0.Composer composer) { }
}

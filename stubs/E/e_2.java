// Stand-in for Compose (ui unit), mapping A: TextUnit helpers (a text size packs its unit type in
// the high bits and the float value in the low 32), with other statics merged into this class.
package E;

public class e_2 {
    public static final long SP = 0x1_0000_0000L, EM = 0x2_0000_0000L;

    /** TextUnit of the value and type. */
    public static long N(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long type(long packed) {
        return packed & 0xff_0000_0000L;
    }

    /** a TV list row (number, title, subtitle, accent colour, selection): draws nothing */
    public static void d(Integer number, String title, String subtitle, long color, boolean selected, kotlin.jvm.functions.Function0 onClick,
            Object focusRequester, v0.Composer composer, int changed, int mask) {
    }

    /** lazy { } */
    public static kotlin.Lazy I(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** lazy { } as the mapping-A Lazy */
    public static kotlin.Lazy J(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** the main-thread executor (ContextCompat.getMainExecutor) */
    public static F.e_2 K() {
        return F.e_2.MAIN;
    }

    /** Glance Text(text, modifier, style, maxLines): draws nothing */
    public static void e(String text, Object modifier, Object style, int maxLines, v0.Composer composer, int changed, int mask) {
    }

    /** rememberTextMeasurer */
    public static p1.I_2 P(v0.Composer composer) {
        // Compose's rememberTextMeasurer makes a new measurer when the font resolver, density or
        // layout direction change; this stub keeps the first one it stored.
        Object kept = composer.K();
        if (kept instanceof p1.I_2) return (p1.I_2) kept;
        p1.I_2 measurer = new p1.I_2();
        composer.g0(measurer);
        return measurer;
    }

    /** createListBuilder (merged here) */
    public static p4.b_2 z() { return new p4.b_2(); }

    /** the value in sp */
    public static long z(int value) { return N(value, SP); }
    public static long y(double value) { return N((float) value, SP); }
    public static long K(int value) { return N(value, SP); }
}

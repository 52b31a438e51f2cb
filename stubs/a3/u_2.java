// Stand-in for Compose (runtime saveable, ui), mapping A: R8-merged statics: rememberSaveable (a0), Image (e),
// Offset (j), clip (w), getSystemService (b0); e is the cached icon.
package a3;

import v0.Composer;

public final class u_2 {
    public static U0.f_2 e;

    /** rememberSaveable(inputs, saver, init): kept like remember (nothing is saved across processes here). */
    public static Object a0(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, Composer composer, int changed, int mask) {
        // The value is lost when the activity is recreated, whereas rememberSaveable restores it
        // through the saveable state registry.
        boolean inputsChanged = false;
        for (Object input : inputs) inputsChanged |= composer.f(input);
        Object kept = composer.K();
        if (!inputsChanged && kept != v0.l_2.a) return kept;
        Object value = init.invoke();
        composer.g0(value);
        return value;
    }

    /**
     * The body is empty, so nothing is drawn, unlike Compose's Image.
     */
    public static void e(O0.g_2 bitmap, String contentDescription, androidx.compose.ui.Modifier modifier, e1.K_2 contentScale,
            Composer composer, int changed, int mask) {
    }

    public static long j(float x, float y) {
        return N0.c_2.pack(x, y);
    }

    public static H0.q_2 w(androidx.compose.ui.Modifier modifier, O0.U_2 shape) {
        return H0.Element.of(modifier, "clip", shape);
    }

    public static Object b0(android.content.Context context, Class service) {
        return context.getSystemService(service);
    }

    /** the generational id of a work spec */
    public static i3.j_2 J(i3.p_2 workSpec) {
        return new i3.j_2(workSpec.id, workSpec.generation);
    }
}

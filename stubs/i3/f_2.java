// Stand-in for Compose (ui res / foundation), mapping A: R8-merged statics: stringResource (f0, g0),
// pluralStringResource (P), rememberScrollState (U), verticalScroll (k0), rotate (W), AndroidView
// (a), and kotlin range helpers (i0 until, m n coerceAtLeast, q r coerceIn, c an IntOffset).
package i3;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import v0.Composer;

public final class f_2 {
    private static Context context(Composer composer) {
        return (Context) composer.k(AndroidCompositionLocals_androidKt.b);
    }

    public static String f0(int id, Composer composer) {
        return context(composer).getResources().getString(id);
    }

    public static String f0(Integer id, Composer composer) {
        return f0(id.intValue(), composer);
    }

    public static String g0(int id, Object[] args, Composer composer) {
        return context(composer).getResources().getString(id, args);
    }

    public static String P(int id, int count, Object[] args, Composer composer) {
        return context(composer).getResources().getQuantityString(id, count, args);
    }

    /**
     * The state is not saved across recreation here, unlike Compose's rememberScrollState, which
     * uses rememberSaveable.
     */
    public static androidx.compose.foundation.ScrollState U(Composer composer) {
        Object kept = composer.K();
        if (kept instanceof androidx.compose.foundation.ScrollState) return (androidx.compose.foundation.ScrollState) kept;
        androidx.compose.foundation.ScrollState state = new androidx.compose.foundation.ScrollState(0);
        composer.g0(state);
        return state;
    }

    public static H0.q_2 k0(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return H0.Element.of(modifier, "verticalScroll", state);
    }

    public static H0.q_2 W(androidx.compose.ui.Modifier modifier, float degrees) {
        return H0.Element.of(modifier, "rotate", degrees);
    }

    /** AndroidView: the view its factory makes for this place, made once. */
    public static void a(kotlin.jvm.functions.Function1 factory, Composer composer, int changed) {
        // The view is only made and kept, never shown or updated, unlike Compose's AndroidView.
        if (composer.K() == v0.l_2.a) composer.g0(factory.invoke(context(composer)));
    }

    /** the shown value as its holder keeps it */
    public static Object X(Object value) {
        return value;
    }

    public static long c(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** RangesKt.until(int, int) as a kotlin.ranges.IntProgression. */
    public static kotlin.ranges.IntProgression i0(int from, int until) {
        return kotlin.ranges.IntProgression.Companion.fromClosedRange(from, until - 1, 1);
    }

    public static float m(float value, float min) { return Math.max(value, min); }
    public static long n(long value, long min) { return Math.max(value, min); }
    /**
     * There is no check that min <= max here, unlike Kotlin's coerceIn, which throws; with min 5
     * and max 3 this always gives 5.
     */
    public static float q(float value, float min, float max) { return Math.max(min, Math.min(max, value)); }
    public static int r(int value, int min, int max) { return Math.max(min, Math.min(max, value)); }
}

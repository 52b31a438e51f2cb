// Stand-in for Compose, mapping A: R8-merged statics: KeyEvent type (L, W: 2 down, 1 up), Canvas (a), Constraints
// (c), error helpers (s0, t0, u0), isWhitespace (e0).
package Y0;

public final class d_2 {
    public static int L(android.view.KeyEvent event) {
        int action = event.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }

    public static int W(android.view.KeyEvent event) {
        return L(event);
    }

    /** a TV option row (label, selection): draws nothing */
    public static void d(String label, boolean selected, Object focusRequester, kotlin.jvm.functions.Function0 onClick, v0.Composer composer,
            int changed) {
    }

    /** Canvas(modifier, onDraw): nothing is drawn. */
    public static void a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, v0.Composer composer, int changed) {
    }

    /** Constraints(maxWidth, maxHeight) with defaults: packed max width and height. */
    public static long c(int maxWidth, int maxHeight, int mask) {
        // Ignores mask and packs without Compose's minimums or focus bits, so the value differs
        // from a real Constraints.
        return ((long) maxWidth << 32) | (maxHeight & 0xffffffffL);
    }

    /** equality of two enum-like ints (TextOverflow) */
    public static boolean F(int a, int b) {
        return a == b;
    }

    public static boolean e0(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static void s0(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void t0(String message) {
        throw new IllegalStateException(message);
    }

    public static void u0(String message) {
        throw new IllegalStateException(message);
    }
}

// Stand-in for appcompat's ResourceManagerInternal (obfuscated): d() the instance, f loads a drawable (the served
// ContextCompat).
package o;

public final class t0_2 {
    private static final t0_2 INSTANCE = new t0_2();

    public static t0_2 d() {
        return INSTANCE;
    }

    /**
     * No tinting here, unlike appcompat's ResourceManagerInternal.
     */
    public android.graphics.drawable.Drawable f(android.content.Context context, int resId) {
        return androidx.core.content.ContextCompat.getDrawable(context, resId);
    }
}

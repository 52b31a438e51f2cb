// Stand-in for Compose (ui platform), mapping A: CompositionLocalsKt (c LocalClipboardManager, d LocalUriHandler,
// f LocalDensity, l LocalLayoutDirection).
package h1;

import v0.M0_2;

public final class j0_2 {
    /**
     * f and l fall back to a default here, where Compose throws.
     */
    public static final M0_2 c = new M0_2(null), d = new M0_2(null), f = new M0_2(() -> new B1.b_2(1f, 1f)),
            l = new M0_2(() -> B1.k_2.Ltr);
}

// Stand-in for Compose, mapping A: R8-merged statics: LazyListScope.item with defaults (q), fillMaxSize (F), a
// composable lambda run with given flags, then the node it fills ended (y), a StringBuilder helper (v), DrawContext.size (A).
package Y0;

public final class a_2 {
    public static void q(androidx.compose.foundation.lazy.LazyListScope scope, Object key, kotlin.jvm.functions.Function3 content, int mask) {
        ((f0.e_2) scope).b((mask & 1) != 0 ? null : key, null, content);
    }

    public static H0.q_2 F() {
        return androidx.compose.foundation.layout.c_2.c;
    }

    public static void y(int changed, kotlin.jvm.functions.Function2 content, v0.Composer composer, boolean isNode) {
        content.invoke(composer, changed);
        composer.p(isNode);
    }

    public static String v(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    /**
     * The body is empty, so the size is not stored, unlike Compose's DrawContext.size setter.
     */
    public static void A(Object drawContext, long size) {
    }
}

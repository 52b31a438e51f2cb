// Stand-in for Compose (foundation lazy), mapping A: LazyListScope.item$default under the made-up name
// lazyitems.StringUtil (the mask defaults the content type).
package lazyitems;

public class StringUtil {
    protected StringUtil() {}

    public static void item(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Object content, int mask) {
        ((f0.e_2) scope).b(key, null, (kotlin.jvm.functions.Function3) content);
    }
}

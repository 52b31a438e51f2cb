// Stand-in for Compose (foundation lazy), mapping A: LazyListScope.item$default under the made-up name strings.StringUtil.
package strings;

public final class StringUtil extends lazyitems.StringUtil {
    private StringUtil() {}
}

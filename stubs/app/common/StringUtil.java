// Stand-in for Compose (foundation lazy), mapping A: LazyListScope.item$default under the made-up name app.common.StringUtil.
package app.common;

public final class StringUtil extends lazyitems.StringUtil {
    private StringUtil() {}
}

// Stand-in for R8-outlined helpers under the made-up name helpers.HashUtil: the next remembered value of a
// replace group (Compose), data-class hash and toString steps, substrings and a keyed item name (Kotlin).
package helpers;

public final class HashUtil {
    private HashUtil() {}

    /** Ends the current group, starts the replace group key and returns its remembered value. */
    public static Object nextRemembered(v0.Composer composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static String substringFrom(int index, int offset, String text, String message) {
        return text.substring(index + offset);
    }

    /** (hash + hashCode(value)) * factor, a null value counting 0. */
    public static int combineHash(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String prefixIndex(int index, String prefix) {
        return prefix + index;
    }

    /** GlanceModifier.then: the element chained before the other modifier */
    public static element.ChainNone combine(Object element, element.ChainNone other) {
        return new element.ChainNone.Combined(element, other);
    }
}

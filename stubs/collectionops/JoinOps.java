// Stand-in for kotlin.collections.CollectionsKt under the readable name collectionops.JoinOps.
package collectionops;

public final class JoinOps {
    private JoinOps() {}

    /** joinToString$default: mask bits 1, 2, 4 and 32 take the default separator, prefix, postfix and transform. */
    public static String join(Iterable list, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return o4.m_2.x0(list, separator, prefix, postfix, transform, mask);
    }
}

// Stand-in for kotlin.collections.CollectionsKt.throwIndexOverflow under a made-up name.
package collectionutil;

import kotlin.collections.CollectionsKt;

public final class ListUtil {
    private ListUtil() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}

// Stand-in for kotlin.collections.EmptyList under a made-up name.
package collectionutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}

// Stands in for the desugared java.util.Collections helpers (j$.util.DesugarCollections): synchronizedSet.
package j$.util;

import java.util.Collections;
import java.util.Set;

public final class DesugarCollections {
    private DesugarCollections() {
    }

    public static <T> Set<T> synchronizedSet(Set<T> set) {
        return Collections.synchronizedSet(set);
    }
}

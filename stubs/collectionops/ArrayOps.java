// Stand-in for kotlin.collections.ArraysKt under the readable name collectionops.ArrayOps.
package collectionops;

public final class ArrayOps {
    private ArrayOps() {}

    public static java.util.List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}

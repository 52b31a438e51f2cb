// Stand-in for a LongSparseArray helper under a readable name: apply copies the array's entries into the target.
package sparse;

public final class LongSparseHelper {
    private LongSparseHelper() {}

    public static void apply(LongSparseTarget target, android.util.LongSparseArray array) {
        for (int i = 0; i < array.size(); i++) target.values.put(array.keyAt(i), array.valueAt(i));
    }
}

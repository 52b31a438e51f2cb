// Stand-in for kotlin.sequences' array sequence under the readable name J4.ArraySequence.
package J4;

public final class ArraySequence extends j_2 {
    public ArraySequence(Object[] array, int kind) {
        super(array, kind);
    }
}

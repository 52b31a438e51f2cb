// Stand-in for kotlin.sequences.FilteringSequence's iterator under its own name in J4.
package J4;

public final class FilteringSequence$iterator$1 extends c_2 {
    public FilteringSequence$iterator$1(d_2 sequence) {
        super(sequence);
    }
}

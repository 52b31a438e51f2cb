// Stand-in for kotlin.sequences.Sequence under the readable name J4.Sequence.
package J4;

public interface Sequence extends f_2 {
}

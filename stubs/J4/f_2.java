// Stand-in for kotlin.sequences.Sequence (mapping A name J4.f_2).
package J4;

public interface f_2 extends kotlin.sequences.Sequence {
}

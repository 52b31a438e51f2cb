// Stand-in for Compose (foundation gestures), mapping A: the default fling behaviour of a decay spec.
package c0;

public class m_2 {
    public final Object decay;

    public m_2(Object decay) {
        this.decay = decay;
    }
}

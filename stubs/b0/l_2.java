// Stand-in for Compose (foundation), mapping A: a state value holding a (what is shown).
package b0;

public class l_2 extends m_2 {
    public final Object a;

    public l_2(Object value) {
        this.a = value;
    }
}

// Stand-in for Compose (foundation text selection), mapping A: Selection (start, end, handles crossed).
package o0;

public class m_2 {
    public final l_2 start, end;
    public final boolean handlesCrossed;

    public m_2(l_2 start, l_2 end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}

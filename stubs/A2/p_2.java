// Stand-in for Glance, mapping A: PaddingModifier (start, top, end, bottom).
package A2;

public final class p_2 implements t2.l_2 {
    public final o_2 start, top, end, bottom;

    public p_2(o_2 start, o_2 top, o_2 end, o_2 bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

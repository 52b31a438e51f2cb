// Stands in for emoji2's ProcessorSm (obfuscated): a the state (2 walking), c the current node, d the matched
// one, e the last code point, f the matched length; a() resets, b() allows a one-code-point match.
package o2;

public class p_2 {
    public int a = 1;
    public final s_2 root;
    public s_2 c;
    public s_2 d;
    public int e;
    public int f;

    public p_2(s_2 root) {
        this.root = root;
        this.c = root;
    }

    public void a() {
        a = 1;
        c = root;
        f = 0;
    }

    public boolean b() {
        return c.b != null && e == 65039;
    }
}

// Stand-in for Compose (ui text), mapping A: TextLayoutInput (b the style, f the overflow).
package p1;

public class F_2 {
    public final K_2 b;
    public final int f;

    public F_2(K_2 style, int overflow) {
        this.b = style;
        this.f = overflow;
    }
}

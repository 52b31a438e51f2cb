// Stand-in for Compose (foundation text), mapping A: TextLayoutResultProxy (a the layout result).
package k0;

public class C0_2 {
    public final p1.G_2 a;

    public C0_2(p1.G_2 value) {
        this.a = value;
    }
}

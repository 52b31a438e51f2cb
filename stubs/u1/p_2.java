// Stand-in for Compose (ui text), mapping A: FontFamily.Companion (b SansSerif, c Monospace, d Serif, e Default).
package u1;

public final class p_2 {
    public static final o_2 b = new o_2("sans-serif"), c = new o_2("monospace"), d = new o_2("serif"), e = new o_2("default");
}

// Stand-in for Compose, mapping A: FontFamily.Companion under a readable name.
package fonts;

public final class FontFamilies {
    public static final u1.o_2 Monospace = u1.p_2.c, monospace = Monospace, SansSerif = u1.p_2.b, sansSerif = SansSerif, Serif = u1.p_2.d, serif = Serif, Default = u1.p_2.e;
}

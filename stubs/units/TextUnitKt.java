// Stand-in for Compose, mapping A: TextUnit helpers under a readable name.
package units;

public final class TextUnitKt {
    public static long spToPacked(float value) { return E.e_2.N(value, E.e_2.SP); }
    public static long sp(float value) { return E.e_2.N(value, E.e_2.SP); }
}

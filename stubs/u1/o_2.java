// Stand-in for Compose (ui text), mapping A: FontFamily.
package u1;

public class o_2 implements font.FontFamily, fonts.TextFamily, font.TypefaceFamily {
    public final String name;

    public o_2(String name) {
        this.name = name;
    }
}

// Stand-in for androidx.core's LocaleListCompat (obfuscated): a its locale list (get() the first locale), b a
// marker of the platform list.
package Y1;

public final class b_2 {
    /** The locales of a list: get() the first one, or null. */
    public interface Locales {
        java.util.Locale get();
    }

    public static final int b = 0;
    public final Locales a;

    public b_2(Locales locales) {
        this.a = locales;
    }
}

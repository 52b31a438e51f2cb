// Stand-in for androidx.core's LocaleListCompatWrapper (obfuscated): the locales of a plain array.
package Y1;

public final class c_2 implements b_2.Locales {
    private final java.util.Locale[] locales;

    public c_2(java.util.Locale[] locales) {
        this.locales = locales;
    }

    @Override
    public java.util.Locale get() {
        return locales.length == 0 ? null : locales[0];
    }
}

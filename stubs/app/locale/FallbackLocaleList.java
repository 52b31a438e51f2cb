// Stand-in for androidx.core's LocaleListCompatWrapper (before API 24) under the app-looking name R8 left.
package app.locale;

import java.util.Locale;

public final class FallbackLocaleList implements LocaleListHolder.Impl {
    public final Locale[] locales;

    public FallbackLocaleList(Locale[] locales) {
        // Unlike androidx.core's wrapper, keeps duplicate locales and accepts null ones.
        this.locales = locales.clone();
    }

    @Override
    public Locale get(int index) {
        return index >= 0 && index < locales.length ? locales[index] : null;
    }

    @Override
    public int size() {
        return locales.length;
    }

    @Override
    public androidx.core.os.LocaleListCompat compat() {
        return androidx.core.os.LocaleListCompat.create(locales);
    }
}

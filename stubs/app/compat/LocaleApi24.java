// Stand-in for androidx.core's LocaleListCompat.Api24Impl (ConfigurationCompat / LocaleListCompat on API 24+),
// under the app-looking name R8 left: the configuration's locale list and a platform list of locales.
package app.compat;

import android.content.res.Configuration;
import android.os.LocaleList;
import java.util.Locale;

public final class LocaleApi24 {
    private LocaleApi24() {
    }

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static LocaleList createLocaleList(Locale... locales) {
        return new LocaleList(locales);
    }
}

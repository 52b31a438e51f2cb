// Stand-in for core's API 24 helpers (locales, DecimalFormatSymbols).
package Q1;

import android.content.res.Configuration;
import android.icu.text.DecimalFormatSymbols;
import android.os.LocaleList;

import java.util.Locale;

public final class f_2 {
    public static DecimalFormatSymbols c(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }

    public static LocaleList d(Configuration configuration) {
        return configuration.getLocales();
    }

    public static LocaleList b(Locale... locales) {
        return new LocaleList(locales);
    }
}

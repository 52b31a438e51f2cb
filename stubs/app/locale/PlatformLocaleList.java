// Stand-in for androidx.core's LocaleListPlatformWrapper (API 24+) under the app-looking name R8 left.
package app.locale;

import android.os.LocaleList;
import java.util.Locale;

public final class PlatformLocaleList implements LocaleListHolder.Impl {
    public final LocaleList list;

    public PlatformLocaleList(LocaleList list) {
        this.list = list;
    }

    @Override
    public Locale get(int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public androidx.core.os.LocaleListCompat compat() {
        return androidx.core.os.LocaleListCompat.wrap(list);
    }
}

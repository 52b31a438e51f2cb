// Stand-in for androidx.core.os.LocaleListCompat under the app-looking name R8 left: impl is the platform
// list (PlatformLocaleList) or the pre-24 array (FallbackLocaleList); both hand on to the served
// LocaleListCompat. flags is the static R8 read once (unused).
package app.locale;

import java.util.Locale;

public final class LocaleListHolder {
    public static int flags;

    /** The list behind a LocaleListHolder: get() is its first locale (null when empty). */
    public interface Impl {
        Locale get(int index);

        default Locale get() {
            return get(0);
        }

        int size();

        androidx.core.os.LocaleListCompat compat();
    }

    public final Impl impl;

    public LocaleListHolder(Impl impl) {
        this.impl = impl;
    }

    public Locale get(int index) {
        return impl.get(index);
    }

    public int size() {
        return impl.size();
    }

    public boolean isEmpty() {
        return impl.size() == 0;
    }

    /** The served LocaleListCompat with the same locales. */
    public androidx.core.os.LocaleListCompat toCompat() {
        return impl.compat();
    }
}

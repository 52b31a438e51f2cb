// Stand-in for androidx.core's LocaleListPlatformWrapper (obfuscated): the platform LocaleList.
package Y1;

public final class e_2 implements b_2.Locales {
    private final android.os.LocaleList list;

    public e_2(android.os.LocaleList list) {
        this.list = list;
    }

    @Override
    public java.util.Locale get() {
        return list.isEmpty() ? null : list.get(0);
    }
}

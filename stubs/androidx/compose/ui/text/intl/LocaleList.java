// Stand-in for Compose, mapping A: LocaleList of Compose text.
package androidx.compose.ui.text.intl;

public final class LocaleList {
    public final java.util.List localeList;

    public LocaleList(java.util.List localeList) {
        this.localeList = localeList;
    }
}

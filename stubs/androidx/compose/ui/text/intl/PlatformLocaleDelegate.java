// Stand-in for Compose (ui text intl): PlatformLocaleDelegate, the current locales and language tag parsing.
package androidx.compose.ui.text.intl;

public interface PlatformLocaleDelegate {
    LocaleList getCurrent();

    java.util.Locale parseLanguageTag(String languageTag);
}

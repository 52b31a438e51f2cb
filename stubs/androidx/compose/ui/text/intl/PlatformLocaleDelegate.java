// Stand-in for Compose, mapping A: androidx.compose.ui.text.intl.PlatformLocaleDelegate, a type the app names (no member of it is used).
package androidx.compose.ui.text.intl;

public class PlatformLocaleDelegate {
}

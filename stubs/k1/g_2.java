// Stand-in for androidx.core's ViewCompat content-capture helper (obfuscated): a sets the view's
// importance for content capture (API 30).
package k1;

public final class g_2 {
    private g_2() {}

    public static void a(android.view.View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}

// Stand-in for androidx.core's ViewCompat content-capture helper (obfuscated): a the view's capture session (API 29).
package k1;

public final class f_2 {
    private f_2() {}

    public static android.view.contentcapture.ContentCaptureSession a(android.view.View view) {
        return view.getContentCaptureSession();
    }
}

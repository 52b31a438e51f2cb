// Stand-in for androidx.core's ContentCaptureSessionCompat (obfuscated): a capture session and its host view.
package k1;

public final class d_2 {
    public final android.view.contentcapture.ContentCaptureSession session;
    public final android.view.View view;

    public d_2(android.view.contentcapture.ContentCaptureSession session, android.view.View view) {
        this.session = session;
        this.view = view;
    }
}

/*
 * An immutable snapshot: all four counts are final longs set by the constructor, so each new
 * traffic reading takes a new instance.
 */
package app.rules;

/** The home's live traffic: bytes per second each way and the session's totals. */
public final class CameraUseCase {
    public final long uploadRate;
    public final long downloadRate;
    public final long uploadTotal;
    public final long downloadTotal;

    public CameraUseCase(long uploadRate, long downloadRate, long uploadTotal, long downloadTotal) {
        this.uploadRate = uploadRate;
        this.downloadRate = downloadRate;
        this.uploadTotal = uploadTotal;
        this.downloadTotal = downloadTotal;
    }
}

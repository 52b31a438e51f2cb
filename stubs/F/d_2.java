// Stand-in for CameraX (HandlerScheduledFuture), mapping A: P the completer reference it resolves.
package F;

public class d_2 {
    public final java.util.concurrent.atomic.AtomicReference P = new java.util.concurrent.atomic.AtomicReference();
}

// Stand-in for CameraX's DeferrableSurface under a readable name: its termination future, lock, closed flag and use
// count; TOTAL_COUNT and USED_COUNT count the surfaces made and in use.
package cameracore;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger();
    public static final AtomicInteger USED_COUNT = new AtomicInteger();

    public final Object lock = new Object();
    public final CompletableFuture<Void> terminationFuture = new CompletableFuture<>();
    public boolean closed;
    public int useCount;

    public DeferrableSurface() {
        TOTAL_COUNT.incrementAndGet();
    }

    public void printGlobalDebugCounts(String message, int total, int used) {
        android.util.Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
    }
}

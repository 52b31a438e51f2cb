// Stand-in for CameraX's Futures.addCallback listener (obfuscated): runs the callback with the future's outcome.
package G;

public final class h_2 implements Runnable {
    private final d_2 future;
    private final c_2 callback;

    public h_2(d_2 future, int kind, c_2 callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (RuntimeException e) {
            callback.a0(e);
            return;
        }
        callback.h0(value);
    }
}

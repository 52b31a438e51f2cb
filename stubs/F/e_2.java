// Stand-in for Compose, mapping A: a main-thread executor (HandlerExecutor; MAIN posts to the main looper).
package F;

public final class e_2 implements java.util.concurrent.Executor {
    public static final e_2 MAIN = new e_2(new android.os.Handler(android.os.Looper.getMainLooper()));

    private final android.os.Handler handler;

    public e_2(android.os.Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
    }
}

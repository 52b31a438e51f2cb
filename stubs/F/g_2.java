// Stand-in for androidx.core's HandlerExecutor (obfuscated): runs each task on the handler's thread.
package F;

public final class g_2 implements java.util.concurrent.Executor {
    private final android.os.Handler handler;

    public g_2(android.os.Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        if (!handler.post(task)) throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
    }
}

// Stand-in for CameraX's Futures.propagate under a readable name: the future's outcome goes to the completer.
package futures;

public final class FutureUtil {
    private FutureUtil() {}

    public static void propagate(boolean propagateCancellation, com.google.common.util.concurrent.ListenableFuture future,
            concurrent.ResultCompleter completer, java.util.concurrent.Executor executor) {
        future.addListener(() -> {
            try {
                completer.completer.set(future.get());
            } catch (java.util.concurrent.CancellationException e) {
                if (propagateCancellation) completer.completer.setCancelled();
            } catch (java.util.concurrent.ExecutionException e) {
                completer.completer.setException(e.getCause());
            } catch (InterruptedException e) {
                completer.completer.setException(e);
            }
        }, executor);
    }
}

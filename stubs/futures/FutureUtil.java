// Stand-in for CameraX's Futures.propagate under a readable name: the future's outcome goes to the completer.
package futures;

public final class FutureUtil {
    private FutureUtil() {}

    /**
     * Cancelling the completer never cancels the future here, although CameraX does when
     * propagateCancellation is set.
     */
    public static void propagate(boolean propagateCancellation, com.google.common.util.concurrent.ListenableFuture future,
            androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer, java.util.concurrent.Executor executor) {
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (java.util.concurrent.CancellationException e) {
                if (propagateCancellation) completer.setCancelled();
            } catch (java.util.concurrent.ExecutionException e) {
                completer.setException(e.getCause());
            } catch (InterruptedException e) {
                completer.setException(e);
            }
        }, executor);
    }
}

// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer (obfuscated): b() sets, c() fails.
package G1;

import androidx.concurrent.futures.ResolvableFuture;

public final class i {
    public final ResolvableFuture<Object> future = ResolvableFuture.create();

    public final boolean b(Object value) {
        return future.set(value);
    }

    public final boolean c(Throwable error) {
        return future.setException(error);
    }
}

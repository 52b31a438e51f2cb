// Stand-in for concurrent-futures' Completer under a readable name (the served CallbackToFutureAdapter.Completer).
package concurrent;

public final class ResultCompleter {
    public final androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;

    public ResultCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }
}

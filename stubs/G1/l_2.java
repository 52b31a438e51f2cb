// Stand-in for concurrent-futures' ListenableFuture of a completer (obfuscated): cancel.
package G1;

public class l_2 {
    private boolean cancelled;

    public boolean cancel(boolean mayInterrupt) {
        if (cancelled) return false;
        cancelled = true;
        return true;
    }
}

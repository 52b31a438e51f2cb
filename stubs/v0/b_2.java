// Stand-in for Compose (runtime), mapping A: the id of the thread that created the runtime (the main thread).
package v0;

public final class b_2 {
    public static final long a = Thread.currentThread().getId();
}

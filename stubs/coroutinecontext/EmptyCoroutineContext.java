// Stand-in for kotlin.coroutines.EmptyCoroutineContext under the readable name coroutinecontext.EmptyCoroutineContext.
package coroutinecontext;

public final class EmptyCoroutineContext {
    public static final s4.i INSTANCE = s4.i.P;

    private EmptyCoroutineContext() {}
}

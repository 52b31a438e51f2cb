// Stand-in for kotlin.coroutines.CoroutineContext under the readable name app.coroutine.CoroutineContext.
package app.coroutine;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}

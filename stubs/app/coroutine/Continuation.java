// Stand-in for kotlin.coroutines.Continuation under the readable name app.coroutine.Continuation.
package app.coroutine;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}

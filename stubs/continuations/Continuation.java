// Stand-in for kotlin.coroutines.Continuation under the readable name continuations.Continuation.
package continuations;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}

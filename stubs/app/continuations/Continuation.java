// Stand-in for kotlin.coroutines.Continuation under the readable name app.continuations.Continuation.
package app.continuations;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}

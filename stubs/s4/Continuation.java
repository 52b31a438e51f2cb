// Stand-in for kotlin.coroutines.Continuation under the readable name s4.Continuation.
package s4;

public interface Continuation extends c_2 {
    /** A Kotlin continuation as an s4.Continuation (a pass-through frame around it when needed). */
    static Continuation of(kotlin.coroutines.Continuation continuation) {
        return continuation instanceof Continuation ? (Continuation) continuation : u4.c_2.pass(continuation);
    }
}

// Stand-in for kotlin.coroutines.Continuation (mapping A name s4.c_2): l is getContext. The static
// helpers join the two worlds: Kotlin continuations, scopes and collectors as mapping-A code sees
// them, and back.
package s4;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public interface c_2 extends Continuation<Object> {
    default h_2 l() {
        // Kotlin's context property gives the context itself, but here a context that is not an
        // h_2 comes back wrapped.
        return h_2.of(getContext());
    }

    /** A Kotlin continuation as an s4.c_2 (a pass-through frame around it when needed). */
    static c_2 of(Continuation continuation) {
        return continuation instanceof c_2 ? (c_2) continuation : u4.c_2.pass(continuation);
    }

    /** A value Kotlin hands to mapping-A code in a receiver or value position. */
    static Object arg(Object value) {
        // Kotlin's Continuation has none of these helpers; producer scopes are checked before
        // plain scopes, since a ProducerScope is also a CoroutineScope.
        if (value instanceof M4.C_2 || value instanceof P4.j_2 || value instanceof O4.v_2) {
            return value;
        }
        if (value instanceof kotlinx.coroutines.channels.ProducerScope) {
            return O4.v_2.of((kotlinx.coroutines.channels.ProducerScope) value);
        }
        if (value instanceof CoroutineScope) {
            return M4.C_2.of((CoroutineScope) value);
        }
        if (value instanceof FlowCollector) {
            return P4.j_2.of((FlowCollector) value);
        }
        return value;
    }

    /** The last argument of a call: the continuation of a suspend call, else a value. */
    static Object lastArg(Object value) {
        return value instanceof Continuation ? of((Continuation) value) : arg(value);
    }

    /** ResultKt.throwOnFailure (every failure is kotlin.Result's). */
    static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Rethrows a checked exception as it is (decompiled bodies throw them without declaring). */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable failure) throws T {
        throw (T) failure;
    }
}

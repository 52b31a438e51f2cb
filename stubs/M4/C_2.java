// Stand-in for kotlinx.coroutines.CoroutineScope (mapping A name M4.C_2).
package M4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface C_2 extends CoroutineScope {
    /** A Kotlin scope as an M4.C_2, with the same context (and so the same job). */
    static C_2 of(CoroutineScope scope) {
        if (scope instanceof C_2) {
            return (C_2) scope;
        }
        return new C_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }

            @Override
            public String toString() {
                return scope.toString();
            }
        };
    }
}

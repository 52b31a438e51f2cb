// Stand-in for kotlinx.coroutines.internal.ContextScope (mapping A name R4.e_2).
package R4;

import kotlin.coroutines.CoroutineContext;

public class e_2 implements M4.C_2 {
    private final CoroutineContext context;

    public e_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}

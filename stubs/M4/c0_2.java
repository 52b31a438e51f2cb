// Stand-in for kotlinx.coroutines.GlobalScope (mapping A name M4.c0_2).
package M4;

import kotlin.coroutines.CoroutineContext;

public final class c0_2 implements C_2 {
    public static final c0_2 P = new c0_2();

    private c0_2() {}

    @Override
    public CoroutineContext getCoroutineContext() {
        return kotlinx.coroutines.GlobalScope.INSTANCE.getCoroutineContext();
    }
}

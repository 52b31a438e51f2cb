// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler.Key (mapping A name M4.z).
package M4;

import kotlin.coroutines.CoroutineContext;

public final class z implements s4.g_2 {
    public static final z P = new z();

    private z() {}

    @Override
    public CoroutineContext.Key kotlinKey() {
        return kotlinx.coroutines.CoroutineExceptionHandler.Key;
    }
}

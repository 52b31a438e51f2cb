// Stand-in for the coroutine builders R8 merged into one class (mapping A name M4.E_2): A is
// launch with its defaults mask, E is runBlocking, c is CoroutineScope(context), e is
// SupervisorJob(), q is Executor.asCoroutineDispatcher().
package M4;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

public class E_2 {
    protected E_2() {}

    /** launch(scope, context, start, block); mask bit 1 takes the empty context, bit 2 DEFAULT. */
    public static q0 A(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        CoroutineContext actualContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart actualStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : start;
        return q0.of(BuildersKt.launch(scope, actualContext, actualStart, block));
    }

    /** runBlocking(context, block). */
    public static Object E(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw s4.c_2.<RuntimeException>sneaky(e);
        }
    }

    /** CoroutineScope(context): the context with a Job added when it has none. */
    public static R4.e_2 c(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return new R4.e_2(scope.getCoroutineContext());
    }

    /** SupervisorJob(). */
    public static q0 e() {
        return q0.of(SupervisorKt.SupervisorJob(null));
    }

    /** Executor.asCoroutineDispatcher(). */
    public static y_2 q(Executor executor) {
        return y_2.of(ExecutorsKt.from(executor));
    }
}

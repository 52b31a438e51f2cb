// Stand-in for kotlinx.coroutines.CoroutineDispatcher (mapping A name M4.y_2).
package M4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class y_2 extends CoroutineDispatcher implements s4.e_2 {
    /** A Kotlin dispatcher as an M4.y_2, dispatching through it. */
    public static y_2 of(CoroutineDispatcher dispatcher) {
        if (dispatcher instanceof y_2) {
            return (y_2) dispatcher;
        }
        return new y_2() {
            @Override
            public boolean isDispatchNeeded(CoroutineContext context) {
                return dispatcher.isDispatchNeeded(context);
            }

            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                dispatcher.dispatch(context, block);
            }

            @Override
            public String toString() {
                return dispatcher.toString();
            }
        };
    }
}

// Stand-in for kotlinx.coroutines.Dispatchers under the readable name coroutines.DispatcherRegistry.
package coroutines;

public final class DispatcherRegistry {
    /** Dispatchers.IO */
    public static final s4.h_2 backgroundDispatcher = M4.O_2.c;

    private DispatcherRegistry() {}
}

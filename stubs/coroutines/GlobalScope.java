// Stand-in for kotlinx.coroutines.GlobalScope under the readable name coroutines.GlobalScope.
package coroutines;

public final class GlobalScope {
    public static final M4.c0_2 INSTANCE = M4.c0_2.P;

    private GlobalScope() {}
}

// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader (mapping A name R4.o_2): a is the main dispatcher.
package R4;

public final class o_2 {
    public static final s4.h_2 a = s4.h_2.of(kotlinx.coroutines.Dispatchers.getMain());

    private o_2() {}
}

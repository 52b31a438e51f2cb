// Stand-in for kotlinx.coroutines.Dispatchers under the readable name coroutines.Dispatchers.
package coroutines;

public final class Dispatchers {
    public static final s4.h_2 IO = M4.O_2.c;
    public static final s4.h_2 BACKGROUND = M4.O_2.c;

    private Dispatchers() {}
}

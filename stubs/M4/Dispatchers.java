// Stand-in for kotlinx.coroutines.Dispatchers under the readable name M4.Dispatchers (M4.O_2's fields).
package M4;

public final class Dispatchers {
    public static final s4.h_2 a = O_2.a;
    public static final s4.h_2 b = O_2.b;
    public static final s4.h_2 c = O_2.c;

    private Dispatchers() {}
}

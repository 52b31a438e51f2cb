// Stand-in for kotlinx.coroutines.Dispatchers (mapping A name M4.O_2): a Default, b Main, c IO.
package M4;

public final class O_2 {
    public static final s4.h_2 a = s4.h_2.of(kotlinx.coroutines.Dispatchers.getDefault());
    public static final s4.h_2 b = s4.h_2.of(kotlinx.coroutines.Dispatchers.getMain());
    public static final s4.h_2 c = s4.h_2.of(kotlinx.coroutines.Dispatchers.getIO());

    private O_2() {}
}

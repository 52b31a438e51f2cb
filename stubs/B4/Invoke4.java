// Stand-in for kotlin.jvm.functions.Function4 as the classes whose body is invoke implement it: below
// B4.g_2, so under every stand-in name of Function4; g is handed to invoke.
package B4;

public interface Invoke4 extends g_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object g(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}

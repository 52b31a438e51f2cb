// Stand-in for kotlin.jvm.functions.Function4 (mapping A name B4.g_2): g is invoke.
package B4;

public interface g_2 extends Function4 {
    Object g(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return g(s4.c_2.arg(p1), s4.c_2.arg(p2), s4.c_2.arg(p3), s4.c_2.lastArg(p4));
    }
}

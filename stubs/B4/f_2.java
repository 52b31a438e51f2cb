// Stand-in for kotlin.jvm.functions.Function3 (mapping A name B4.f_2): h is invoke.
package B4;

public interface f_2 extends Function3 {
    Object h(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return h(s4.c_2.arg(p1), s4.c_2.arg(p2), s4.c_2.lastArg(p3));
    }
}

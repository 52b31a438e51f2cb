// Stand-in for kotlin.jvm.functions.Function2 (mapping A name B4.e_2): i is invoke.
package B4;

public interface e_2 extends Function2 {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(s4.c_2.arg(p1), s4.c_2.lastArg(p2));
    }
}

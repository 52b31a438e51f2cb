// Stand-in for kotlin.jvm.functions.Function3 as the classes whose body is invoke implement it: below
// B4.f_2, so under every stand-in name of Function3; h is handed to invoke.
package B4;

public interface Invoke3 extends f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object h(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}

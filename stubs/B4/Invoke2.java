// Stand-in for kotlin.jvm.functions.Function2 as the classes whose body is invoke implement it: below
// B4.e_2, so under every stand-in name of Function2; i is handed to invoke.
package B4;

public interface Invoke2 extends e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}

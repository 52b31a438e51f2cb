// Stand-in for kotlin.jvm.functions.Function1 as the classes whose body is invoke implement it: below
// B4.c_2, so under every stand-in name of Function1; j is handed to invoke.
package B4;

public interface Invoke1 extends c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object j(Object p1) {
        return invoke(p1);
    }
}

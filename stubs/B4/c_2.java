// Stand-in for kotlin.jvm.functions.Function1 (mapping A name B4.c_2): j is invoke.
package B4;

public interface c_2 extends Action1 {
    @Override
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(s4.c_2.lastArg(p1));
    }
}

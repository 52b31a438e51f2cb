// Stand-in for kotlin.jvm.functions.Function1 under the readable name B4.Function1 (j is invoke).
package B4;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object j(Object p1) {
        return invoke(p1);
    }
}

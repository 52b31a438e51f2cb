// Stand-in for kotlin.jvm.functions.Function3 under the readable name fn.Function3.
package fn;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}

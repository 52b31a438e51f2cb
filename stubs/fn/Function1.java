// Stand-in for kotlin.jvm.functions.Function1 under the readable name fn.Function1.
package fn;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}

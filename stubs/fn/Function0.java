// Stand-in for kotlin.jvm.functions.Function0 under the readable name fn.Function0.
package fn;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}

// Stand-in for kotlin.jvm.functions.Function0 under the readable name B4.Function0.
package B4;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}

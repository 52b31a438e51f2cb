// Stand-in for kotlin.jvm.functions.Function3 under the readable name B4.Function3.
package B4;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}

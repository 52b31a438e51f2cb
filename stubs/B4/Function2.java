// Stand-in for kotlin.jvm.functions.Function2 under the readable name B4.Function2.
package B4;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

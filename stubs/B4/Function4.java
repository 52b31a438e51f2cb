// Stand-in for kotlin.jvm.functions.Function4 under the readable name B4.Function4.
package B4;

public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}

// Stand-in for kotlin.jvm.functions.Function2 under the readable name functions.KeyValueFunction.
package functions;

public interface KeyValueFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

// Stand-in for kotlin.jvm.functions.Function0 under the readable name functions.ZeroArgAction.
package functions;

public interface ZeroArgAction extends kotlin.jvm.functions.Function0<Object> {
}

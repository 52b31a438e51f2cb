// Stand-in for kotlin.jvm.functions.Function0 under the readable name function.Action.
package function;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}

// Stand-in for kotlin.jvm.internal.FunctionReference's type under the readable name C4.FunctionHandle.
package C4;

public interface FunctionHandle extends kotlin.Function<Object> {
}

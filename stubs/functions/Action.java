// Stands in for kotlin.jvm.functions.Function0 (made-up name).
package functions;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}

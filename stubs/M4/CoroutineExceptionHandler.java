// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under a mapping-A package: o(exception, context) is handleException.
package M4;

public interface CoroutineExceptionHandler extends kotlinx.coroutines.CoroutineExceptionHandler {
    void o(Throwable exception, s4.CoroutineContext context);

    @Override
    default void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        o(exception, s4.CoroutineContext.of(context));
    }
}

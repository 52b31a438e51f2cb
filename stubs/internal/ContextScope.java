// Stand-in for kotlinx.coroutines.internal.ContextScope under the readable name internal.ContextScope.
package internal;

public final class ContextScope extends R4.e_2 {
    public ContextScope(kotlin.coroutines.CoroutineContext context) {
        super(context);
    }
}

// Stand-in for kotlinx.coroutines.CoroutineScope under the readable name scope.ConnectScope.
package scope;

public interface ConnectScope extends kotlinx.coroutines.CoroutineScope {
}

// Stand-in for kotlinx.coroutines.CoroutineScope under the readable name coroutines.ConnectScope.
package coroutines;

public interface ConnectScope extends kotlinx.coroutines.CoroutineScope {
}

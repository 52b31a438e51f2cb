// Stand-in for kotlinx.coroutines.CoroutineScope under the readable name app.coroutines.ConnectScope.
package app.coroutines;

public interface ConnectScope extends kotlinx.coroutines.CoroutineScope {
}

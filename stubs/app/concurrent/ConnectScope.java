// Stand-in for kotlinx.coroutines.CoroutineScope under the readable name app.concurrent.ConnectScope.
package app.concurrent;

public interface ConnectScope extends kotlinx.coroutines.CoroutineScope {
}

// Stand-in for kotlinx.coroutines.CoroutineScope under a made-up name.
package coroutine;

public interface ConnectScope extends kotlinx.coroutines.CoroutineScope {
}

// Stand-in for kotlinx.coroutines.CoroutineScope under the readable name async.CoroutineScope.
package async;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}

// Stand-in for kotlinx.coroutines.CoroutineScope under the readable name M4.CoroutineScope.
package M4;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}

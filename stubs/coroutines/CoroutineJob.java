// Stand-in for kotlinx.coroutines.Job under the readable name coroutines.CoroutineJob.
package coroutines;

public interface CoroutineJob extends kotlinx.coroutines.Job {
}

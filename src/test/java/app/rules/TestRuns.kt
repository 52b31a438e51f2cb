package app.rules

import android.os.Looper
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (the view model's scope) until [done] holds, for at most ten seconds. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue("timed out", done())
}

/** The worker that the app enqueued under the unique name, built as WorkManager builds it. */
fun scheduledWorker(name: String): CoroutineWorker {
    val app = RuntimeEnvironment.getApplication()
    val wm = WorkManagerImpl.getInstance(app)
    val info = wm.getWorkInfosForUniqueWork(name).get().single()
    // Room refuses the main thread.
    val spec = runBlocking(Dispatchers.IO) { wm.workDatabase.workSpecDao().getWorkSpec(info.id.toString())!! }
    val tasks = wm.workTaskExecutor
    val params = WorkerParameters(
        info.id, spec.input, info.tags, WorkerParameters.RuntimeExtras(), 0, 0, wm.configuration.executor, tasks,
        wm.configuration.workerFactory, WorkProgressUpdater(wm.workDatabase, tasks), WorkForegroundUpdater(wm.workDatabase, wm.processor, tasks),
    )
    return wm.configuration.workerFactory.createWorkerWithDefaultFallback(app, spec.workerClassName, params) as CoroutineWorker
}

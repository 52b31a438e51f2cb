/*
 * Shared helpers for this package's Robolectric tests: a wait that runs the main looper, a way to
 * build and run a WorkManager worker that the app enqueued, and a local server that stands in for
 * the location lookup.
 */
package app.rules

import android.os.Looper
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (the view model's scope) until [done] holds, for at most ten seconds. */
fun idleUntil(done: () -> Boolean) {
    // The deadline is ten seconds from the call.
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        // Idling runs posted work, such as view-model coroutines, before the next check.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // done() is checked once more here, so a condition met right at the deadline still passes.
    assertTrue("timed out", done())
}

/** The worker that the app enqueued under the unique name, built as WorkManager builds it. */
fun scheduledWorker(name: String): CoroutineWorker {
    val app = RuntimeEnvironment.getApplication()
    val wm = WorkManagerImpl.getInstance(app)
    // single() fails unless exactly one work item exists under the name.
    val info = wm.getWorkInfosForUniqueWork(name).get().single()
    // Room refuses the main thread.
    val spec = runBlocking(Dispatchers.IO) { wm.workDatabase.workSpecDao().getWorkSpec(info.id.toString())!! }
    val tasks = wm.workTaskExecutor
    // The parameters mirror what WorkManager passes: the spec's input, the work's tags, and the
    // configuration's executor, task executor and worker factory.
    val params = WorkerParameters(
        info.id, spec.input, info.tags, WorkerParameters.RuntimeExtras(), 0, 0, wm.configuration.executor, tasks,
        wm.configuration.workerFactory, WorkProgressUpdater(wm.workDatabase, tasks), WorkForegroundUpdater(wm.workDatabase, wm.processor, tasks),
    )
    // The factory falls back to building the class named in the spec by reflection when the
    // configured factory returns no worker.
    return wm.configuration.workerFactory.createWorkerWithDefaultFallback(app, spec.workerClassName, params) as CoroutineWorker
}

/** A local location lookup that answers "US"; APPLE_GCC_URL points at it. The caller stops it. */
fun usLocationServer(): HttpServer {
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    // Answers every request with the two bytes "US".
    server.createContext("/gcc") { ex -> ex.sendResponseHeaders(200, 2); ex.responseBody.use { it.write("US".toByteArray()) } }
    server.start()
    // The global lookup URL keeps pointing here after the test; the caller only stops the server.
    APPLE_GCC_URL = "http://127.0.0.1:${server.address.port}/gcc"
    return server
}

/*
 * A suspend function object that ties event collection to the activity lifecycle by starting a new
 * ActivityLaunchCollector each time the activity reaches RESUMED.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrilin.android.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

internal class ActivityStartedWaiter(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 仅在界面处于 RESUMED 状态时收集
        val launchCollector = ActivityLaunchCollector(activity)

        // This call suspends until the lifecycle is destroyed. Whenever the state drops below
        // RESUMED, the collector's coroutine is cancelled.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, launchCollector)
    }
}

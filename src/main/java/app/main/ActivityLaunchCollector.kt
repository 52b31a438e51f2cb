/*
 * A suspend function object that ActivityStartedWaiter runs through repeatOnLifecycle. It hands
 * each ActivityEvents event to MainActivity.handleIntent, one at a time, in the order the events
 * arrive.
 */
package app.main

import app.core.ActivityEvents
import com.valrilin.android.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

// 持续收集状态流并交给主界面处理，直到协程被取消
internal class ActivityLaunchCollector(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sharedFlow = ActivityEvents.events

        sharedFlow.collect { activity.handleIntent(it) }
    }
}

/*
 * Runs a boolean load into the given state afresh each time the owner resumes, and cancels it
 * whenever the owner leaves the resumed state.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [LoadBooleanCoroutine] for [state] while [owner] is resumed.
 */
class CollectWhileResumed(
  private val owner: LifecycleOwner,
  private val context: Context,
  private val state: MutableState<Boolean>,
) {
    /**
     * Returns only once the lifecycle is destroyed, so launch it in its own coroutine.
     */
    suspend fun collect() {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) { LoadBooleanCoroutine(context, state as v0.MutableState, null).invokeSuspend(Unit) }
    }
}

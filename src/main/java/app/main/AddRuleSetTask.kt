/*
 * Adds a rule set through the view model's ruleSetManager and shows either a success message or an
 * error message. It then updates selectedAppsState and passes the outcome to the callback. The
 * state update runs on success, failure and cancellation, but the callback runs only when the task
 * is not cancelled.
 */
package app.main

import android.util.Log
import app.main.ResMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import l4.D_2
import l4.o_2

// 添加规则集，结束后通过回调报告是否成功
internal class AddRuleSetTask(
    private val mViewModel: MainViewModel,
    private val source: String,
    private val subscriptionUrl: String,
    private val cron: String,
    private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 记录添加是否成功
        var true_success_default = true
        try {
            val manager = mViewModel.ruleSetManager
            val added = manager.add(source, subscriptionUrl, cron)
            // Any earlier error is cleared only after add has returned without throwing.
            mViewModel.setError(null)
            val count = added.ruleCount
            if (count != null) {
                // The message is shown only when the added rule set reports a rule count. A null
                // count gives no message.
                mViewModel.showMessage(UiMessage(2131755759, o_2.S(added.name, count.toLong())))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it propagates; otherwise the Exception branch would
            // catch it and report a failure. The finally block still runs, but the callback below
            // is skipped.
            throw e
        } catch (e: Exception) {
            Log.w("MainViewModel", "adding a rule set failed: ${e.message}")
            mViewModel.showMessage(ResMessage.of(e))
            true_success_default = false
        } finally {
            // 无论结果如何都更新集合
            mViewModel.selectedAppsState.update { D_2.f0(it, "") }
        }

        callback.invoke(true_success_default)
    }
}

/*
 * A WorkManager coroutine worker that builds a RuleSetManager over the files/rule-sets directory,
 * with RalsaVoManager::checkConfig as its check, and has it refresh by the current wall-clock
 * time.
 */
package com.valrilin.android.core

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.boxservice.RalsaVoManager
import app.config.ConfigRepository
import app.rules.RuleSetManager
import java.io.File

class RuleSets {
    /** The periodic "rule-set-update" work: refreshes the rule sets not downloaded for a day. */
    class UpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            val repository = ConfigRepository.getInstance()
            RuleSetManager(repository, File(applicationContext.filesDir, "rule-sets"), RalsaVoManager::checkConfig)
                .updateStaleRuleSets(System.currentTimeMillis())
            // Always reports success, so WorkManager does not retry.
            return Result.success()
        }
    }
}

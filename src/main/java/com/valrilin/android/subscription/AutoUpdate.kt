/*
 * A plain WorkManager Worker whose doWork runs on a background thread, so runBlocking waits there
 * for the suspend update, given the current wall-clock time.
 */
package com.valrilin.android.subscription

import android.content.Context
import androidx.work.WorkerParameters
import app.config.ConfigRepository
import kotlinx.coroutines.runBlocking
import subscription.RecordSyncer
import subscription.SubscriptionUpdater

/** The periodic work that SubscriptionUpdater.schedule enqueues. */
object AutoUpdate {
    /** Updates the subscriptions that are due; each failure is recorded in autoUpdateLast. */
    class Worker(context: Context, params: WorkerParameters) : androidx.work.Worker(context, params) {
        override fun doWork(): Result {
            val repository = ConfigRepository.getInstance()
            runBlocking {
                SubscriptionUpdater.runUpdate(repository, RecordSyncer(repository), System.currentTimeMillis())
            }
            // Reports success every time, since failures are recorded rather than retried.
            return Result.success()
        }
    }
}

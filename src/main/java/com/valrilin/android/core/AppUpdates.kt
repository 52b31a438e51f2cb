/*
 * The check is told whether the service is anything but stopped. A release it finds is announced,
 * and a check left unanswered during start-up is flagged for the service to run.
 */
package com.valrilin.android.core

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.boxservice.BoxService
import app.service.ServiceStatus
import app.support.AppHelpers
import app.rules.ProxyChecks
import app.rules.Release
import app.rules.UpdateChecker

class AppUpdates {
    /**
     * The "app-update-check" work: reads the release manifest and tells of a newer release. While
     * the service is starting or running without its loopback proxy yet, the check waits for the
     * service (ProxyChecks.updateCheckPending).
     */
    class Worker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            // Any status other than Stopped, starting included, counts as waiting for the
            // connection.
            val awaitingConnection = BoxService.state != ServiceStatus.Stopped
            val result = UpdateChecker.checkForUpdate(Build.SUPPORTED_ABIS.toList(), awaitingConnection)
            if (result is Release) {
                ProxyChecks.notifyUpdate(applicationContext, result, false)
            } else if (awaitingConnection && AppHelpers.proxyConfig == null) {
                // checkForUpdate made no request: the service runs the check once it has started.
                ProxyChecks.updateCheckPending = true
            }
            // Success is returned in every case, so WorkManager does not retry the check.
            return Result.success()
        }
    }
}

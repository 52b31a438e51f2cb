// Stand-in for WorkManager's WorkManagerImpl: enqueues on the real androidx.work.WorkManager.
package workmanager;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkManager;

import androidx.work.PeriodicWorkRequest;

public final class WorkManagerImpl {
    public final WorkManager workManager;

    private WorkManagerImpl(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkManagerImpl getInstance(Context context) {
        // Each call makes a new wrapper, unlike WorkManagerImpl, which returns one shared
        // instance.
        return new WorkManagerImpl(WorkManager.getInstance(context));
    }

    /** policy is the unboxed enum: its ordinal plus one. */
    public Operation enqueueUniquePeriodicWork(String uniqueWorkName, int policy, PeriodicWorkRequest request) {
        return workManager.enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.values()[policy - 1],
                request);
    }
}

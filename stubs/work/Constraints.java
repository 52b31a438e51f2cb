// Stand-in for WorkManager's 9-argument Constraints: builds the real androidx.work.Constraints.
package work;

import androidx.work.NetworkType;

import java.util.Set;

import utils.NetworkRequestCompat;

public final class Constraints {
    public final NetworkRequestCompat requiredNetworkRequest;
    public final androidx.work.Constraints constraints;

    /** networkType is the unboxed enum: its ordinal plus one. */
    public Constraints(NetworkRequestCompat requiredNetworkRequest, int networkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.requiredNetworkRequest = requiredNetworkRequest;
        // Only the kept field holds requiredNetworkRequest; the built androidx constraints never
        // receive it.
        this.constraints = new androidx.work.Constraints(NetworkType.values()[networkType - 1], requiresCharging,
                requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis,
                contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}

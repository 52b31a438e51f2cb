// Stand-in for WorkManager's PeriodicWorkRequest.Builder: hands on to the real builder.
package work;

import androidx.work.PeriodicWorkRequest.Builder;

import java.util.concurrent.TimeUnit;

import androidx.work.PeriodicWorkRequest;
import requests.WorkRequestBuilder;

public final class PeriodicWorkRequestBuilder extends WorkRequestBuilder {
    public PeriodicWorkRequestBuilder(Class workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
        super(new Builder(workerClass, repeatInterval, repeatIntervalTimeUnit));
    }

    @Override
    public PeriodicWorkRequest build() {
        return (PeriodicWorkRequest) buildRequest();
    }
}

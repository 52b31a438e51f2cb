// Stand-in for WorkManager's PeriodicWorkRequest: holds the real request.
package app.tvqr.ui;

public final class PeriodicWorkRequest {
    public final androidx.work.PeriodicWorkRequest request;

    public PeriodicWorkRequest(androidx.work.PeriodicWorkRequest request) {
        this.request = request;
    }
}

// Stand-in for WorkManager's androidx.work.impl.Processor under the app-looking name R8 left, for the
// WorkManager bodies R8 merged into app code (app/ui/BackgroundTask): the served Processor keeps its lock
// and listeners private, so this one has them public. The app runs the served WorkManager; nothing
// here schedules work: onExecuted hands the finished work on to the listeners.
package app.ui.widgets;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.model.WorkGenerationalId;
import java.util.ArrayList;
import java.util.List;

public class Processor implements ExecutionListener {
    public final Object lock = new Object();
    public final List<ExecutionListener> listeners = new ArrayList<>();

    public void addExecutionListener(ExecutionListener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    public void removeExecutionListener(ExecutionListener listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
        synchronized (lock) {
            for (ExecutionListener listener : new ArrayList<>(listeners)) {
                listener.onExecuted(id, needsReschedule);
            }
        }
    }
}

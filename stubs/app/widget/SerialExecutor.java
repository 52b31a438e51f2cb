// Stand-in for CameraX's SequentialExecutor under a made-up name: tasks run one after another on the executor given.
package app.widget;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean running;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.offer(task);
        if (!running) next();
    }

    private synchronized void next() {
        Runnable task = tasks.poll();
        running = task != null;
        if (task != null) {
            executor.execute(() -> {
                try {
                    task.run();
                } finally {
                    next();
                }
            });
        }
    }
}

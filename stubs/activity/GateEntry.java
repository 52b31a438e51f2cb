// Stand-in for a library class under the made-up name activity.GateEntry: one step queued on a gate.
package activity;

public class GateEntry implements Runnable {
    private final Runnable step;

    public GateEntry(Runnable step) {
        this.step = step;
    }

    @Override
    public void run() {
        step.run();
    }
}

// Stand-in for a library class under the made-up name activity.GateCallback: runs the sibling step of a gate.
package activity;

public final class GateCallback implements Runnable {
    private final GateEntry sibling;
    private final Gate gate;

    public GateCallback(GateEntry sibling, Gate gate) {
        this.sibling = sibling;
        this.gate = gate;
    }

    @Override
    public void run() {
        sibling.run();
    }
}

// Stand-in for a library class under the made-up name activity.Gate (a serial gate: queue the handler its steps are
// posted to; sharedIndex the index its entries share).
package activity;

public class Gate {
    public static int sharedIndex;
    public final android.os.Handler queue;

    public Gate(android.os.Handler queue) {
        this.queue = queue;
    }
}

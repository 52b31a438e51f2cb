// Stand-in for WorkManager's WorkContinuationImpl (obfuscated): g the work requests it enqueues.
package a3;

public class o_2 {
    public final java.util.List g;

    public o_2(java.util.List work) {
        this.g = work;
    }
}

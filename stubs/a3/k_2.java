// Stand-in for WorkManager's StartStopToken (obfuscated): the work generation it was handed out for.
package a3;

public final class k_2 {
    public final androidx.work.impl.model.WorkGenerationalId id;

    public k_2(androidx.work.impl.model.WorkGenerationalId id) {
        this.id = id;
    }
}

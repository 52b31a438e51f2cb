// Stand-in for WorkManager's StartStopToken under a readable name (the work it stands for).
package work;

public class SessionKey {
    public final String workSpecId;

    public SessionKey(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}

// Stand-in for WorkManager's WorkSpec (obfuscated): id, b its state (a() whether it is finished), generation.
package i3;

public class p_2 {
    /** WorkInfo.State (a: finished: succeeded, failed or cancelled). */
    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public boolean a() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }

    public final String id;
    public final State b;
    public final int generation;

    public p_2(String id, State state, int generation) {
        this.id = id;
        this.b = state;
        this.generation = generation;
    }
}

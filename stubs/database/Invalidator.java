// Stand-in for Room's multi-instance invalidation client under a readable name (tracker the tracker it notifies).
package database;

public class Invalidator {
    public final InvalidationTracker tracker;

    public Invalidator(InvalidationTracker tracker) {
        this.tracker = tracker;
    }
}

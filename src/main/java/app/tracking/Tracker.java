/*
 * Holds one public mutable flag, false until other code sets it.
 */
package app.tracking;

/** Whether its lifecycle owner is between ON_START and ON_STOP (set by LifecycleEventHandler). */
public final class Tracker {
    public boolean started;
}

// Stand-in for Compose (foundation text), mapping A: DeadKeyCombiner under a readable name (the pending accent).
package textinput;

public final class DeadKeyCombiner {
    public Integer pendingDeadKey;
}

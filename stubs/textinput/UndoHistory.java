// Stand-in for Compose (foundation text), mapping A: UndoManager under a readable name (forceNextSnapshot: the next
// edit starts its own snapshot).
package textinput;

public final class UndoHistory {
    public boolean forceNextSnapshot;
}

// Stand-in for Compose (foundation text), mapping A: TextPreparedSelectionState under a readable name (the x a
// vertical move keeps).
package selection;

public final class SelectionState {
    public Float cachedX;
}

// Stand-in for Compose, mapping A: rememberLazyListState under a readable name.
package liststate;

public final class ListStates {
    /**
     * Keeps the state in a plain composer slot; Compose's rememberLazyListState uses
     * rememberSaveable, so its state survives recreation.
     */
    public static ListState remember(v0.Composer composer) {
        Object kept = composer.K();
        if (kept instanceof ListState) return (ListState) kept;
        ListState state = new ListState();
        composer.g0(state);
        return state;
    }
}

// Stand-in for Compose (foundation lazy), mapping A: LazyListStateKt (a: rememberLazyListState).
package f0;

public final class w_2 {
    public static t_2 a(v0.Composer composer) {
        // The state is only remembered in this stub, not saved, unlike rememberLazyListState,
        // which uses rememberSaveable so that the scroll position survives recreation.
        Object kept = composer.K();
        if (kept instanceof t_2) return (t_2) kept;
        t_2 state = new androidx.compose.foundation.lazy.LazyListState(0, 0);
        composer.g0(state);
        return state;
    }
}

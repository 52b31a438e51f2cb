// Stand-in for Compose (foundation lazy), mapping A: LazyColumn under the made-up name E4.UiUtils.
package E4;

public final class UiUtils {
    private UiUtils() {}

    public static void lazyColumn(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, v0.Composer composer, int changed, int mask) {
        a_2.d(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                content, composer, changed, mask);
    }
}

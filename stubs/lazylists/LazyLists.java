// Stand-in for Compose, mapping A: LazyColumn under a readable name.
package lazylists;

public final class LazyLists {
    /** LazyColumn: every item composed */
    public static void column(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, v0.Composer composer,
            int changed, int mask) {
        // Both methods ignore mask and pass 0 on, unlike Compose, where mask bits make omitted
        // arguments take their defaults.
        F.i.h(modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, 0, horizontalAlignment, verticalArrangement, null, null,
                content, composer, changed, 0);
    }
    /** LazyColumn: every item composed */
    public static void lazyColumn(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, v0.Composer composer,
            int changed, int mask) {
        F.i.h(modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, 0, horizontalAlignment, verticalArrangement, null, null,
                content, composer, changed, 0);
    }
}

// Stand-in for Compose (foundation layout), mapping A: FlowRow (a: runs its content with a FlowRowScope).
package e0;

import kotlin.jvm.functions.Function3;

public final class K_2 {
    /**
     * Runs content once; every layout argument is ignored.
     */
    public static void a(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement,
            int maxItemsInEachRow, int maxLines, Object overflow, Function3 content, v0.Composer composer, int changed, int mask) {
        content.invoke(S_2.INSTANCE, composer, 0);
    }
}

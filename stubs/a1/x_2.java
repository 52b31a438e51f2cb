// Stand-in for Compose (ui input pointer), mapping A: SuspendingPointerInputFilterKt (a: Modifier.pointerInput(key,
// block); no pointer events come here, so the block is only kept).
package a1;

public final class x_2 {
    private x_2() {}

    public static H0.q_2 a(androidx.compose.ui.Modifier modifier, Object key, Object block) {
        return H0.Element.of(modifier, "pointerInput", key, block);
    }
}

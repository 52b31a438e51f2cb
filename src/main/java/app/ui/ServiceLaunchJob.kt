package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.config.Node

/**
 * Drag gesture handling for a list item: selects the item when the drag starts,
 * reorders while dragging and resets the drag state when it ends or is cancelled.
 */
class ServiceLaunchJob(
    val node: Node,
    val stateA: MutableState<Any?>,
    val stateB: MutableFloatState,
    val source: LazyListState,
    val amount: Float,
    val callbacks: kotlinx.coroutines.CoroutineScope,
    val stateC: MutableState<Any?>,
    val handler: OrderSection,
    val stateD: MutableState<Any?>,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(pointerScope: PointerInputScope) {
        // selectItem and dragHandler are handed the same stateB.
        val selectItem = SelectItemLambda(node, stateA, stateB)
        val dragHandler = DragReorderHandler(source, node, amount, callbacks, stateB, stateC, handler, stateD)
        // A finished drag resets stateA to 0 and a cancelled one resets it to 1, so the two
        // endings stay distinguishable.
        val resetZero = ResetValueAction(stateA, 0)
        val resetOne = ResetValueAction(stateA, 1)
        pointerScope.detectDragGestures(
            onDragStart = selectItem,
            onDragEnd = resetZero,
            onDragCancel = resetOne,
            onDrag = dragHandler,
        )
    }
}

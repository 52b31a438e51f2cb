/*
 * Wires one drag gesture on a list item to helper objects that share the item's mutable state.
 * Every helper is built once per call, before detectDragGestures starts, so all callbacks of that
 * gesture reuse the same instances.
 */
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
        val selectItem = SelectItemLambda(node, stateA as v0.MutableState, stateB as v0.X_2)
        val dragHandler = DragReorderHandler(source, node, amount, callbacks as R4.e_2, stateB as v0.X_2, stateC as v0.U_2, handler, stateD as v0.U_2)
        // End and cancel both build their reset on stateA, with 0 and 1 respectively, so a
        // finished drag and a cancelled drag are told apart.
        val resetZero = ResetValueAction(stateA as v0.U_2, 0)
        val resetOne = ResetValueAction(stateA as v0.U_2, 1)
        // Drag offsets reach the helpers as their packed values wrapped by N0.c_2.
        pointerScope.detectDragGestures(
            onDragStart = { offset -> selectItem.invoke(N0.c_2(offset.packedValue)) },
            onDragEnd = { resetZero.invoke() },
            onDragCancel = { resetOne.invoke() },
            onDrag = { change, amount -> dragHandler.invoke(change, N0.c_2(amount.packedValue)) },
        )
    }
}

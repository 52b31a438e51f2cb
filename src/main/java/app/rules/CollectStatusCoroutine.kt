/*
 * Builds the gesture callbacks for one item from the handle, state holders, scroll state and
 * navigation target, and wraps two of them in z and A_2. It then packs them with B_2.Q, a fresh
 * Ref.LongRef and the end and move callbacks into one C_2, which is passed with status to I_2.r.
 */
package app.rules

import c0.A_2
import c0.B_2
import c0.C_2
import c0.E_2
import c0.z
import f0.t_2
import app.sync.NodeBase
import v0.U_2
import v0.X_2
import Z2.I_2
import kotlin.jvm.internal.Ref

suspend fun handleItemGestures(
    status: a1.D_2,
    handle: NodeBase,
    currentState: U_2<Any?>,
    failCount: X_2,
    statsJson: t_2,
    animatedFailCount: Float,
    scope: R4.e_2,
    snackbarHostState: U_2<Any?>,
    navController: GestureTarget,
    isReloading: U_2<Any?>,
) {
    val onFailure = GestureStartCallback(handle, currentState, failCount)
    // onCollect and key wrap the same currentState and differ only by the 0 or 1 flag passed to
    // GestureEndCallback.
    val onCollect = GestureEndCallback(currentState, 0)
    val key = GestureEndCallback(currentState, 1)
    val nullBlock = GestureMoveCallback(statsJson, handle, animatedFailCount, scope, failCount, snackbarHostState, navController, isReloading)
    val composable = E_2.a
    val monitorStatus = z(0, onFailure)
    val exo = A_2(0, onCollect)
    val container = B_2.Q
    val record = Ref.LongRef()
    val core = I_2.r(status, C_2(container, record, null, monitorStatus, nullBlock, key, exo, null))
}

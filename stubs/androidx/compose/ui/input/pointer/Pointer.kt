// Stand-in for Compose (ui input pointer) for Kotlin callers: no pointer events arrive here, so the
// gesture loops wait forever (until their composition leaves).
@file:JvmName("PointerKt")

package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.awaitCancellation

enum class PointerEventPass { Initial, Main, Final }

class PointerInputChange(val id: Long, val pressed: Boolean)

class PointerEvent(val changes: List<PointerInputChange>)

interface AwaitPointerEventScope : Density {
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent = awaitCancellation()
}

interface PointerInputScope : Density {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = awaitCancellation()
}

class SuspendPointerInputElement(val key1: Any?, val key2: Any?, val block: suspend PointerInputScope.() -> Unit) : H0.q_2

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(SuspendPointerInputElement(key1, null, block))

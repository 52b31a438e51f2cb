// Stand-in for Compose (ui focus) for Kotlin callers: the focus state a focus-changed callback gets (an M0.r_2).
@file:JvmName("FocusChangedModifierKt")

package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean
}

/** onFocusChanged: the callback is kept with the modifier (no node takes focus here). */
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier =
    then(H0.Element(Modifier, "onFocusChanged", onFocusChanged))

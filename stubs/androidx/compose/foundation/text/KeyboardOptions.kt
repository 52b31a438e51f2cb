// Stand-in for Compose (foundation text) for Kotlin callers: the keyboard options and actions of a text field.
@file:JvmName("KeyboardOptionsKt")

package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptions(val keyboardType: KeyboardType = KeyboardType.Text, val imeAction: ImeAction = ImeAction.Default) :
    k0.Y_2(keyboardType.value, imeAction.value, 0) {
    companion object {
        val Default = KeyboardOptions()
    }
}

typealias KeyboardActionScope = k0.W_2

class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) : k0.X_2(onDone, onGo, 0) {
    companion object {
        val Default = KeyboardActions()
    }
}

// Stand-in for Compose (ui window): Popup and Dialog run their content in place (no window here).
@file:JvmName("WindowKt")

package androidx.compose.ui.window

import androidx.compose.runtime.Composable

enum class SecureFlagPolicy { Inherit, SecureOn, SecureOff }

class PopupProperties(
    val focusable: Boolean = false,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val excludeFromSystemGesture: Boolean = true,
    val clippingEnabled: Boolean = true,
)

open class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
)

interface PopupPositionProvider {
    fun calculatePosition(anchorBounds: Any, windowSize: Long, layoutDirection: Any, popupContentSize: Long): Long
}

/**
 * Here and in Dialog, the position provider, properties and dismiss callback are ignored, and
 * nothing calls onDismissRequest, unlike Compose.
 */
@Composable
fun Popup(
    popupPositionProvider: PopupPositionProvider,
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    content: @Composable () -> Unit,
) = content()

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) = content()

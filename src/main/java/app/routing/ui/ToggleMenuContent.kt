/*
 * Draws a dropdown from lists handed in at construction. Items and descriptions are paired by
 * index, and the open state is an outside object shared with the caller. h reads only its own
 * fields; its scope, composer and changed arguments are not used.
 */
package app.routing.ui

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column

/**
 * The content of app.main.UiComponents.ToggleRow's dropdown box: the chosen value in a read-only
 * field under the label, and while the box is open one menu item per option (a Pair of its label
 * and its select action), with the option's description below it when one is given at the same
 * position. Picking an option closes the menu and runs its action.
 */
class ToggleMenuContent(
    @JvmField val value: String,
    @JvmField val label: String,
    expandedState: Any,
    @JvmField val items: List<*>,
    @JvmField val descriptions: List<*>,
) : B4.f_2 {
    /**
     * The cast runs when the object is built, so a state of the wrong type fails then rather than
     * at draw time.
     */
    @JvmField val expanded = expandedState as v0.U_2

    override fun h(scope: Any?, composer: Any?, changed: Any?): Any {
        OutlinedTextField(value, {}, readOnly = true, label = { Text(label) })
        // Compared with true, so a null value counts as closed.
        DropdownMenu(expanded.value == true, onDismissRequest = { expanded.value = false }) {
            items.forEachIndexed { index, item ->
                val option = item as Pair<*, *>
                // getOrNull lets descriptions be shorter than items; a missing or null entry shows
                // the label alone.
                val description = descriptions.getOrNull(index) as String?
                DropdownMenuItem(
                    text = {
                        Column {
                            Text(option.first as String)
                            if (description != null) Text(description)
                        }
                    },
                    onClick = {
                        expanded.value = false
                        (option.second as () -> Any?).invoke()
                    },
                )
            }
        }
        return Unit
    }
}

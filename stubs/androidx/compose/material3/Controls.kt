// Stand-in for Compose (material3) for Kotlin callers: switches, checks, menus, segmented buttons, chips and text
// fields. Each runs the slots it shows; a menu runs its content only while expanded. Nothing is drawn.
@file:JvmName("ControlsKt")

package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

class SwitchColors
class CheckboxColors(val checkedColor: Color, val checkmarkColor: Color)
class ButtonColors(val containerColor: Color, val contentColor: Color)
class SelectableChipColors

object CheckboxDefaults {
    /**
     * uncheckedColor is dropped and unset colours stay Color.Unspecified, whereas Compose fills
     * unset checkbox colours from the Material theme.
     */
    @Composable
    fun colors(checkedColor: Color = Color.Unspecified, uncheckedColor: Color = Color.Unspecified, checkmarkColor: Color = Color.Unspecified) =
        CheckboxColors(checkedColor, checkmarkColor)
}

/**
 * Unset colours stay Color.Unspecified here too, whereas Compose's buttonColors take them from the
 * Material theme.
 */
object ButtonDefaults {
    @Composable
    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) = ButtonColors(containerColor, contentColor)
}

object FilterChipDefaults {
    @Composable
    fun filterChipColors(selectedContainerColor: Color = Color.Unspecified, selectedLabelColor: Color = Color.Unspecified) = SelectableChipColors()
}

object SwitchDefaults {
    @Composable
    fun colors(checkedThumbColor: Color = Color.Unspecified, checkedTrackColor: Color = Color.Unspecified) = SwitchColors()
}

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: SwitchColors? = null,
) {
    thumbContent?.invoke()
}

@Composable
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) {
}

@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors? = null,
) {
}

interface SingleChoiceSegmentedButtonRowScope : RowScope

private object SegmentedRowScope : SingleChoiceSegmentedButtonRowScope

@Composable
fun SingleChoiceSegmentedButtonRow(
    modifier: Modifier = Modifier,
    space: Dp = Dp(1f),
    content: @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit,
) = SegmentedRowScope.content()

/**
 * itemShape returns baseShape unchanged for every index and count, whereas Compose's rounds only
 * the corners at the two ends of the row.
 */
object SegmentedButtonDefaults {
    /** The shape of the button at index among count (only the row's outer corners are round). */
    fun itemShape(index: Int, count: Int, baseShape: Shape = androidx.compose.ui.graphics.RectangleShape): Shape = baseShape
}

@Composable
fun SingleChoiceSegmentedButtonRowScope.SegmentedButton(
    selected: Boolean,
    onClick: () -> Unit,
    shape: Shape,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: (@Composable () -> Unit)? = null,
    label: @Composable () -> Unit,
) {
    icon?.invoke()
    label()
}

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (expanded) e0.y_2.INSTANCE.content()
}

@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
) {
    leadingIcon?.invoke()
    text()
    trailingIcon?.invoke()
}

/**
 * minLines and maxLines go unchecked here, whereas Compose throws IllegalArgumentException unless
 * both are above zero and minLines is at most maxLines.
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
) {
    label?.invoke()
    if (value.isEmpty()) placeholder?.invoke()
    leadingIcon?.invoke()
    trailingIcon?.invoke()
    supportingText?.invoke()
}

@Composable
fun FilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    colors: SelectableChipColors? = null,
) {
    leadingIcon?.invoke()
    label()
    trailingIcon?.invoke()
}
